/*
 * Opens the privacy policy or the user agreement in WebViewActivity with a Chinese title, taking a
 * remote page URL and falling back to a bundled asset page.
 */
package app.agreement

import android.content.Context
import android.text.TextUtils
import com.alvaza.bridge.WebViewActivity

object AgreementLinks {

    private fun privacyUrl(): String = "http://h5.example/h5/Privacy/money_privacy_Q2.html"

    private fun userUrl(): String = "http://h5.example/h5/User/money_use_Q2.html"

    fun openPrivacyPolicy(context: Context) {
        // An empty or null URL from the getter is replaced by the local asset copy, so the web
        // view always gets a non-empty address.
        var raw = privacyUrl()
        if (TextUtils.isEmpty(raw)) {
            raw = "file:///android_asset/privacy.html"
        }
        WebViewActivity.start(context, raw, "隐私政策")
    }

    fun openUserAgreement(context: Context) {
        var raw = userUrl()
        if (TextUtils.isEmpty(raw)) {
            raw = "file:///android_asset/use.html"
        }
        WebViewActivity.start(context, raw, "用户协议")
    }
}
