/*
 * Runs the login request on a TaskExecutor and reports the server's result code to a callback.
 * login creates a LoginTask. Its run builds the parameters, posts them, parses the response,
 * stores the token and login state, then posts a Message. onMessage turns that Message into the
 * callback's (code, success) pair.
 */
package app.login

import android.os.Message
import android.text.TextUtils
import app.api.ApiUrls
import cm.logic.utils.ShuMengInit
import com.alvaza.app.bean.LoginResult
import com.google.gson.Gson
import com.model.base.bean.BaseBean
import corelib.ServiceLocator
import corelib.core.api.ICMHttp
import corelib.core.api.Task
import corelib.core.api.TaskExecutor
import app.base.utils.Analytics
import app.base.utils.JsonUtils
import app.base.utils.PrefUtils
import lib.core.utils.StringUtils
import com.google.gson.reflect.TypeToken
import module.model.app.factory.BaseModelFactory
import modelbase.factory.user.UserModel
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import org.json.JSONObject

/**
 * 登录请求封装类
 */
object LoginRequester {

    /**
     * 登录逻辑
     */
    fun login(next: (Int, Boolean) -> Unit) {

        Analytics.log("login", "request", null)

        val taskExecutor = ServiceLocator.getInstance().createInstance(TaskExecutor::class.java)

        // The executor given to the task is the same one it later posts its result back to.
        taskExecutor.execute(LoginTask(taskExecutor, next))
    }

    /**
     * Task：执行登录请求
     */
    class LoginTask(
        private val executor: TaskExecutor,
        private val next: (Int, Boolean) -> Unit
    ) : Task() {

        override fun onMessage(msg: Message?) {
            super.onMessage(msg)

            // Only code 1 counts as success. A null message gives (0, false).
            when (msg?.what) {

                1 -> {
                    next.invoke(1, true)
                }

                4000 -> {
                    next.invoke(4000, false)
                }

                else -> {
                    next.invoke(msg?.what ?: 0, false)
                }
            }
        }

        override fun run() {

            // 请求参数
            val params = mutableMapOf<String, String?>()
            params["referrer_source"] = "OTHER"
            params["login_time"] = System.currentTimeMillis().toString()

            // Device data is added only when the user model asks for it. Otherwise shumeng_data
            // stays absent, and the analytics entry below records null.
            if (BaseModelFactory.sInstance
                    .createInstance(UserModel::class.java)
                    .needShuMeng()
            ) {
                params["shumeng_data"] = ShuMengInit.h("login")
            }

            params["edition"] = "1"

            val param = JSONObject()
            JsonUtils.put(param, "param", params["shumeng_data"])
            Analytics.log("login", "para", param)

            val url = ApiUrls.buildUrl("/api/v1/elimination/login")

            val postData = HttpRequestUtil.buildParams(params)

            Analytics.debug(
                "requestData",
                "request:$url\n para:$postData"
            )

            val response = ServiceLocator
                .getInstance()
                .createInstance(ICMHttp::class.java)
                .request(url, postData, null,
                    HttpRequestUtil.TIMEOUT,
                    HttpRequestUtil.TIMEOUT, true, true)

            val msg = Message()

            // For logging, this uses the parsed body when it is non-empty and otherwise the raw
            // body text.
            val debug = if (StringUtils.isNotEmpty(ResponseUtil.getBody(response))) {
                ResponseUtil.getBody(response)
            } else {
                response.getBodyText()
            }

            Analytics.info(
                "requestData",
                "response:$url \n $debug "
            )

            ResponseUtil.cacheBody(ResponseUtil.getBody(response))

            /** JSON 解析 */
            val baseBean = try {
                val json = ResponseUtil.getBody(response)
                // An empty body or a parse exception both give null, which becomes code 0.
                if (json.isNotEmpty()) {
                    val type = object : TypeToken<BaseBean<LoginResult>>() {}.getType()
                    Gson().fromJson<BaseBean<LoginResult>>(json, type)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            /** 返回 code */
            msg.what = baseBean?.code ?: 0

            val param1 = JSONObject()
            JsonUtils.put(param1, "msg", msg.what.toString())
            Analytics.log("login", if (msg.what == 1) "success" else "failed", param1)

            /** access_token */
            val accessToken = baseBean?.data?.access_token ?: ""

            // Only whether a token exists is logged, never its value.
            Analytics.log("login", "token::${if (accessToken.isEmpty()) "" else "***"}", null)
            Analytics.log("login", "wechat_bind::${baseBean?.data?.wechat_bind}", null)

            // An empty token leaves the stored one untouched, so a failed login keeps any previous
            // token.
            if (!TextUtils.isEmpty(accessToken)) {
                PrefUtils.put("access_token_key", accessToken)
                ResponseUtil.saveToken(accessToken)
            }

            // This is set on every attempt, so a failure clears an earlier logged-in state.
            ResponseUtil.setLoggedIn(msg.what == 1)

            // This is true only when wechat_bind equals 1. A missing value counts as not bound.
            ResponseUtil.setWechatBound(baseBean?.data?.wechat_bind == 1)

            // Posted last, so the stored token and flags are already updated when the callback
            // runs.
            executor.postResult(this, msg)
        }
    }
}
