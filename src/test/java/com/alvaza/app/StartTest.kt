package com.alvaza.app

import android.content.Context
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import cm.logic.utils.ShuMengInit
import com.unity3d.player.UnityPlayerActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The app starts from its launcher through the splash (policy, permissions, login, config, auth
 * dialog) to the WeChat bind step, the main screen or the Unity stand-in, as the server's config says.
 * Runs against the stand-in server (tools/with-server.sh); each test reads the server's flags, so the
 * class can be run with any data folder (tests that need other data skip).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val devices = ArrayList<Device>()
    /**
     * Read once when the test object is built. failedLogin… changes the property for a moment and
     * sets it back to this value.
     */
    private val server: String = System.getProperty("bigword.server") ?: error("run through tools/with-server.sh")

    private fun device() = Device().also { devices.add(it) }

    @After
    fun closeDevices() = devices.forEach { it.close() }

    private fun post(path: String, body: String): JSONObject = JSONObject(
        HttpRequestUtil.execute("https://$server$path/com.learning.show.bigword", body, null, 5000, 5000, true, true).getBodyText()
    )

    /**
     * Fetched on first use and then kept for the rest of the test. The flags sit three objects
     * deep: data.config.config.
     */
    private val flags by lazy { post("/config", "").getJSONObject("data").getJSONObject("config").getJSONObject("config") }

    private fun loggedIn(d: Device) = d.app.getSharedPreferences("http_login", Context.MODE_PRIVATE).getBoolean("logged_in", false)

    private fun policyShown(d: Device) = d.texts().contains("用户协议与隐私政策")

    /**
     * The order matters: agree to the policy, confirm the next dialog, then answer the permission
     * request that follows.
     */
    private fun agreeAndAllow(d: Device) {
        d.tap("同意")
        d.tap("确定")
        d.answerPermissions(true)
    }

    /** Where the splash ends for the server's flags (the auth dialog already answered). */
    private fun assertEndState(d: Device) {
        // The bind flag is checked before the Unity flag, so with both on the test expects the
        // bind button. With neither on, Unity must never have been started and MainActivity must
        // be the last activity started.
        when {
            flags.getBoolean("wechat_bind_enabled") -> assertTrue("bind button", d.settleUntil {
                d.current is SplashActivity && d.find("bt_wechat_bind") != null
            })
            flags.getBoolean("unity_enabled") -> assertTrue("Unity stand-in", d.settleUntil { d.current is UnityPlayerActivity })
            else -> {
                assertTrue("splash left", d.settleUntil { d.current !is SplashActivity })
                assertFalse(d.started.any { it.component?.className == UnityPlayerActivity::class.java.name })
                assertEquals("com.alvaza.ui.activity.MainActivity", d.started.last().component?.className)
            }
        }
    }

    @Test
    fun firstStartAgreesThenSecondStartSkipsPolicyAndAuthDialogs() {
        val first = device().launch()
        assertTrue(policyShown(first))
        agreeAndAllow(first)
        // The auth dialog only appears when the server's flag asks for it, and the end state is
        // checked after it has been answered.
        if (flags.getBoolean("auth_dialog_enabled")) {
            assertTrue("auth dialog", first.settleUntil { first.find("tv_auth_agree") != null })
            first.tap("tv_auth_agree")
        }
        assertEndState(first)
        assertTrue(loggedIn(first))
        // The first Device is closed before the second one launches. The second must then skip the
        // policy and the auth dialog because of what the first stored.
        first.close()

        val second = device().launch()
        assertFalse(policyShown(second))
        assertEndState(second)
        assertNull(second.find("tv_auth_agree"))
    }

    @Test
    fun refusedPolicyGoesOnAndIsAskedAgain() {
        val first = device().launch()
        // Refusing the policy does not stop the start. It reaches the auth dialog or the end
        // state, and a later launch shows the policy again.
        first.tap("不同意")
        if (flags.getBoolean("auth_dialog_enabled")) {
            assertTrue("auth dialog", first.settleUntil { first.find("tv_auth_agree") != null })
        } else {
            assertEndState(first)
        }
        first.close()
        assertTrue(policyShown(device().launch()))
    }

    @Test
    fun failedLoginShowsNoNetworkDialogWhoseButtonRetries() {
        // Points the app at a port where nothing listens, so its login fails. The finally block
        // restores the real server before the retry tap, whatever happens in between.
        System.setProperty("bigword.server", "127.0.0.1:1")
        val d = try {
            device().launch().also {
                agreeAndAllow(it)
                assertTrue("no-network dialog", it.settleUntil { it.find("close") != null })
            }
        } finally {
            System.setProperty("bigword.server", server)
        }
        assertEquals("返回错误:0", ShadowToast.getTextOfLatestToast())
        // No token is stored after the failed login. One appears only after the retry.
        assertNull(ResponseUtil.getToken())
        d.tap("重试")
        assertTrue("logged in", d.settleUntil { ResponseUtil.getToken() != null })
        assertNull(d.find("close"))
    }

    @Test
    fun blockedDeviceShowsToastAndStays() {
        val blocked = "sm-blocked-test"
        // Skips unless the server answers this id with code 4000, the code the test takes as a
        // blocked device.
        assumeTrue("the server's data does not block $blocked",
            post("/api/v1/elimination/login", "shumeng_data=$blocked").getInt("code") == 4000)
        val d = device()
        // Stored with commit, which writes at once, before launch, so the app reads this id when
        // it starts.
        d.app.getSharedPreferences(ShuMengInit.PREFS, Context.MODE_PRIVATE).edit().putString(ShuMengInit.KEY_ID, blocked).commit()
        d.launch()
        agreeAndAllow(d)
        assertTrue("toast", d.settleUntil { ShadowToast.getTextOfLatestToast() == "设备异常" })
        // The extra settle shows that nothing moves on after the toast.
        d.settle()
        assertTrue(d.current is SplashActivity)
        assertFalse(loggedIn(d))
        assertNull(d.find("close"))
        assertNull(d.find("tv_auth_agree"))
    }
}
