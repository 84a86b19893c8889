/*
 * Reads results and keeps login data: getBody and isError judge an answer, while the login body,
 * token and flags live in their own SharedPreferences file "http_login", apart from PrefUtils'
 * store.
 */
package app.util.net.http

import android.content.Context
import android.content.SharedPreferences
import app.base.core.service.HttpResponse
import com.model.base.bean.BaseBean
import corelib.ServiceLocator

object ResponseUtil {

    /** The code the server gives a request that succeeded. */
    private const val CODE_SUCCESS = 1

    private const val PREFS_NAME = "http_login"
    private const val KEY_BODY = "login_body"
    private const val KEY_TOKEN = "access_token"
    private const val KEY_LOGGED_IN = "logged_in"
    private const val KEY_WECHAT_BOUND = "wechat_bound"

    /** The body of a 200 answer; "" for any other answer or none. */
    fun getBody(response: HttpResponse): String =
        if (response.isSuccess) response.getBodyText() else ""

    /** True when there is no bean or its code is not the success code. */
    fun isError(bean: BaseBean<*>?): Boolean = bean == null || bean.code != CODE_SUCCESS

    fun doOnSuccess(bean: BaseBean<*>?, block: () -> Unit) {
        // A null bean or code 0 skips block; it runs at once, on the caller's thread, only for
        // code 1.
        if (!isError(bean)) {
            block()
        }
    }

    fun cacheBody(body: String) {
        // apply makes the value readable at once while the disk write happens in the background.
        prefs().edit().putString(KEY_BODY, body).apply()
    }

    fun saveToken(token: String) {
        prefs().edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * null until saveToken has run; HttpRequestUtil.request then sends no token.
     */
    fun getToken(): String? = prefs().getString(KEY_TOKEN, null)

    fun setLoggedIn(loggedIn: Boolean) {
        prefs().edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    fun setWechatBound(bound: Boolean) {
        prefs().edit().putBoolean(KEY_WECHAT_BOUND, bound).apply()
    }

    fun isWechatBound(): Boolean = prefs().getBoolean(KEY_WECHAT_BOUND, false)

    private fun prefs(): SharedPreferences =
        ServiceLocator.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
