package com.alvaza.module.wechat.core.bind

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.api.ApiUrls
import app.feature.wechat.login.module.loginview.WechatLoginMgr
import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wechat.PlayWeChat
import wechat.bind.WechatBindListener
import wechat.bind.WechatBindView
import wechat.login.WechatLoginConfig
import wechat.loginview.WechatLoginListener
import wechat.loginview.WechatLoginView
import wechat.module.WechatModuleFactory
import java.util.UUID

/** Needs the stand-in server: bash tools/with-server.sh mvn -B -o test -Dtest=BindMgrTest */
/** Runs in the real HApplication, whose start inits WechatLoginConfig (initWechat). */
@RunWith(RobolectricTestRunner::class)
class BindMgrTest {

    private val owner = object : LifecycleOwner {
        // Set to RESUMED at once, so callbacks reach the listener without any activity.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }
    /**
     * Callbacks are recorded as "success", "failed:<code>", "msg:<text>", "state:<n>" and
     * "code:<c>", so an assertion checks both which callbacks came and their order.
     */
    private val events = mutableListOf<String>()
    private lateinit var bindMgr: WechatBindView

    @Before
    fun setUp() {
        bindMgr = WechatModuleFactory.getInstance().createInstance(WechatBindView::class.java)
        bindMgr.addListener(owner, object : WechatBindListener {
            override fun onBindFailMessage(msg: String?) { events += "msg:$msg" }
            override fun onBindFailed(code: Int, msg: String) { events += "failed:$code" }
            override fun onBindSuccess() { events += "success" }
        })
    }

    @After
    fun tearDown() {
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }

    /** The server's login for a new device, as LoginRequester does it. */
    private fun login(device: String): JSONObject {
        // The request completes asynchronously: the callback fills data, and waitFor runs the
        // looper until it has.
        var data: JSONObject? = null
        HttpRequestUtil.request(ApiUrls.buildUrl("/api/v1/elimination/login"), mapOf("device_id" to device)) {
            data = JSONObject(ResponseUtil.getBody(it)).getJSONObject("data")
        }
        waitFor { data != null }
        return data!!
    }

    /**
     * Unlike the other tests' waitFor, this one does not fail on its own after 10 s. It simply
     * returns, and the caller's later assertion or !! fails instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun bindsWithWeChatsCodeAndKeepsTheBoundState() {
        val device = UUID.randomUUID().toString()
        // The token is stored first so that the bind request is made as this device's account.
        ResponseUtil.saveToken(login(device).getString("access_token"))
        PlayWeChat.install()

        bindMgr.startBind("splash")
        val req = PlayWeChat.takeAuthRequest()!!
        // The request carries BindMgr's state and asks for the snsapi_userinfo scope.
        assertEquals(BindMgr.STATE, req.state)
        assertEquals("snsapi_userinfo", req.scope)
        val entry = PlayWeChat.answer(req, "code-$device")
        // The WeChat entry activity finishes as soon as it has handed on the answer.
        assertTrue(entry.isFinishing)
        waitFor { events.isNotEmpty() }

        assertEquals(listOf("success"), events)
        assertTrue(ResponseUtil.isWechatBound())
        // A new login for the same device now reports the account as bound.
        assertEquals(1, login(device).getInt("wechat_bind"))
    }

    @Test
    fun refusedAuthOrUsedCodeFailsAndStaysUnbound() {
        // The code is spent first by binding it to another account (type 2), so the bind under
        // test gets it as already used.
        val used = "used-" + UUID.randomUUID()
        var first: String? = null
        val other = login(UUID.randomUUID().toString()).getString("access_token")
        HttpRequestUtil.request(WechatLoginConfig.bindWechatUrl, mapOf("code" to used, "type" to 2, "access_token" to other)) {
            first = ResponseUtil.getBody(it)
        }
        waitFor { first != null }
        ResponseUtil.saveToken(login(UUID.randomUUID().toString()).getString("access_token"))
        PlayWeChat.install()

        bindMgr.startBind("splash")
        PlayWeChat.answer(PlayWeChat.takeAuthRequest()!!, null, BaseResp.ErrCode.ERR_AUTH_DENIED)
        // A refusal is reported at once, with no server call, so no wait is needed: the failure
        // code comes first and then a null message.
        assertEquals(listOf("failed:-4", "msg:null"), events)

        events.clear()
        bindMgr.startBind("splash")
        PlayWeChat.answer(PlayWeChat.takeAuthRequest()!!, used)
        waitFor { events.isNotEmpty() }
        // The server's answer for a reused code arrives as failure 1003 followed by its message.
        assertEquals(listOf("failed:1003", "msg:微信授权码已使用"), events)
        assertFalse(ResponseUtil.isWechatBound())
    }

    @Test
    fun weChatNotInstalledReportsFailure() {
        // Without PlayWeChat.install no request reaches WeChat, and the failure is reported
        // straight away as ERR_SENT_FAILED.
        bindMgr.startBind("splash")
        assertNull(PlayWeChat.takeAuthRequest())
        assertEquals(listOf("failed:${BaseResp.ErrCode.ERR_SENT_FAILED}", "msg:未安装微信或无法打开微信"), events)
        assertFalse(ResponseUtil.isWechatBound())
    }

    @Test
    fun loginViewHandsOnWeChatsCode() {
        PlayWeChat.install()
        val login = WechatModuleFactory.getInstance().createInstance(WechatLoginView::class.java)
        login.addListener(owner, object : WechatLoginListener {
            override fun onLoginState(status: Int) { events += "state:$status" }
            override fun onLoginCode(code: String) { events += "code:$code" }
        })
        login.showLoginView()
        val req = PlayWeChat.takeAuthRequest()!!
        assertEquals(WechatLoginMgr.STATE, req.state)
        PlayWeChat.answer(req, "c1")
        // The login view reports state 0 first and then hands on WeChat's code unchanged.
        assertEquals(listOf("state:0", "code:c1"), events)
    }
}
