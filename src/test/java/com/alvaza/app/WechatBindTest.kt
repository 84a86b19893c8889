/*
 * Drives the splash up to its WeChat bind button on a Device and plays WeChat's side through
 * PlayWeChat. tapBind returns the Device together with the auth request rebuilt from the last
 * intent sent to WeChat. Each test then answers that request with a code or a refusal.
 */
package com.alvaza.app

import app.util.net.http.ResponseUtil
import com.alvaza.ui.activity.MainActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wechat.PlayWeChat
import java.util.UUID

/**
 * With WeChat bind on in the server's config (the server's own data), the splash shows the bind
 * button; WeChat's part is played by PlayWeChat (a package com.tencent.mm, and its answer to the app's
 * WXEntryActivity).
 */
@RunWith(RobolectricTestRunner::class)
class WechatBindTest {

    private val devices = ArrayList<Device>()

    @After
    fun closeDevices() = devices.forEach { it.close() }

    /** Starts the app, agrees to the policy and the auth dialog, and taps the bind button. */
    private fun tapBind(): Pair<Device, SendAuth.Req> {
        val d = Device().also { devices.add(it) }.launch()
        d.tap("同意")
        d.tap("确定")
        d.answerPermissions(true)
        assertTrue("auth dialog", d.settleUntil { d.find("tv_auth_agree") != null })
        d.tap("tv_auth_agree")
        assertTrue("bind button", d.settleUntil { d.find("bt_wechat_bind") != null })
        // WeChat is installed just before the tap so the app finds it when it sends its request.
        PlayWeChat.install()
        d.tap("bt_wechat_bind")
        // The app's request leaves as an intent to WeChat's package, and its extras carry the
        // SendAuth fields.
        val request = d.started.last { it.component?.packageName == PlayWeChat.PACKAGE }
        return d to SendAuth.Req(request.extras)
    }

    @Test
    fun bindFromTheSplashGoesOnToTheMainScreenAndTheNextStartSkipsIt() {
        val (d, req) = tapBind()
        // A random code keeps every run's code new to the server.
        PlayWeChat.answer(req, "code-" + UUID.randomUUID())
        assertTrue("main screen", d.settleUntil { d.current is MainActivity })
        assertTrue(ResponseUtil.isWechatBound())
        d.close()

        // A second Device started after a successful bind. It must reach the main screen without
        // ever sending an intent to WeChat.
        val next = Device().also { devices.add(it) }.launch()
        assertTrue("main screen", next.settleUntil { next.current is MainActivity })
        assertFalse(next.started.any { it.component?.packageName == PlayWeChat.PACKAGE })
    }

    @Test
    fun refusedAuthStaysOnTheSplashWithTheButton() {
        val (d, req) = tapBind()
        PlayWeChat.answer(req, null, BaseResp.ErrCode.ERR_AUTH_DENIED)
        d.settle()
        assertTrue(d.current is SplashActivity)
        assertNotNull(d.find("bt_wechat_bind"))
        assertFalse(ResponseUtil.isWechatBound())
        // MainActivity must never have been started, not just be off screen now.
        assertNull(d.started.firstOrNull { it.component?.className == MainActivity::class.java.name })
    }
}
