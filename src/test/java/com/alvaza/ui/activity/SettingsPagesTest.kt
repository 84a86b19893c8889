/*
 * Walks the settings screen. The test reaches it through the router path, then opens each row's
 * page from the intent the row starts. It checks the about page's version and close button, and
 * for the three web pages it checks the loaded address and the title shown.
 */
package com.alvaza.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import cm.lib.utils.routeTo
import com.alvaza.bridge.WebViewActivity
import com.learning.show.bigword.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Through the real HApplication (its initAdConfig sets the questions page address).
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Checks the intent targets the expected class before building the activity from it, so its
     * extras reach the page.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Pairs the last URL the page's WebView loaded with the title bar text; the URL is null if
     * nothing was loaded.
     */
    private fun webPage(page: WebViewActivity): Pair<String?, String> =
        shadowOf(page.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl to
            page.findViewById<TextView>(R.id.tv_title)!!.text.toString()

    @Test
    fun eachRowOpensItsPage() {
        // the settings icon of a tab navigates to this path
        "/app/SettingActivity".routeTo()
        // The route is started from the application, so its intent is taken from the application's
        // shadow rather than an activity's.
        val settings = open(shadowOf(app).nextStartedActivity, SettingActivity::class.java)
        // Runs whatever the new screen posted to the main looper before its title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("我的", settings.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // Clicks a row by view id and pops the intent that click started from the settings
        // activity.
        fun tap(row: Int): Intent {
            settings.findViewById<View>(row)!!.performClick()
            return shadowOf(settings).nextStartedActivity
        }

        val about = open(tap(R.id.view_about), AboutActivity::class.java)
        assertEquals("1.0.1", about.findViewById<TextView>(R.id.tv_version)!!.text.toString())
        // The close icon only finishes the page; isFinishing is true at once, before any lifecycle
        // step runs.
        about.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(about.isFinishing)

        // Feedback opens SuggestActivity, which, like the two policy rows, shows a web page with a
        // title.
        assertEquals("https://h5.studio.example/h5/questions/zsdr/index.html" to "意见反馈",
            webPage(open(tap(R.id.view_feedback), SuggestActivity::class.java)))
        assertEquals("http://h5.pages.example/h5/Privacy/app/money_privacy_Q2.html" to "隐私政策",
            webPage(open(tap(R.id.view_privacy), WebViewActivity::class.java)))
        assertEquals("http://h5.pages.example/h5/User/app/money_use_Q2.html" to "用户协议",
            webPage(open(tap(R.id.view_user_service), WebViewActivity::class.java)))
    }
}
