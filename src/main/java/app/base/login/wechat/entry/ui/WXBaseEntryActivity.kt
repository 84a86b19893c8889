/*
 * Both a first start and a relaunch of the running screen pass their intent to the SDK's
 * handleIntent, which calls back onReq or onResp. Each callback ends in finish, so the screen
 * closes once the answer has been routed. The SDK api is created anew for every intent. Only auth
 * answers are acted on; which manager gets one depends solely on the state string it carries.
 */
package app.base.login.wechat.entry.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.feature.wechat.login.module.loginview.WechatLoginMgr
import com.alvaza.module.wechat.core.bind.BindMgr
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.bind.WechatBindView
import wechat.login.WechatLoginConfig
import wechat.loginview.WechatLoginView
import wechat.module.WechatModuleFactory

/**
 * The screen WeChat opens with its answer (the app's package.wxapi.WXEntryActivity extends this). The
 * SDK checks the intent and calls onResp; an auth answer goes to the manager whose request it answers
 * (by the state WeChat sends back). It shows nothing and finishes.
 */
open class WXBaseEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this latest intent rather than the one the screen was
        // created with.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // An intent that is not WeChat's answer is dropped.
        if (!WechatLoginConfig.createApi(this).handleIntent(intent, this)) {
            finish()
        }
    }

    /**
     * WeChat's requests to the app are not served; the screen just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            val factory = WechatModuleFactory.getInstance()
            // An answer whose state is neither constant, or is null, is dropped. The factory's
            // result is cast, so it must return a BindMgr for WechatBindView and a WechatLoginMgr
            // for WechatLoginView or a ClassCastException follows; only listeners on that returned
            // instance hear the answer.
            when (resp.state) {
                BindMgr.STATE -> (factory.createInstance(WechatBindView::class.java) as BindMgr).onAuthResp(resp)
                WechatLoginMgr.STATE -> (factory.createInstance(WechatLoginView::class.java) as WechatLoginMgr).onAuthResp(resp)
            }
        }
        // Any other answer type is ignored, and the screen closes either way.
        finish()
    }
}
