/*
 * Login runs in two steps: showLoginView sends the request, and WXBaseEntryActivity later calls
 * onAuthResp with WeChat's answer, which is passed on to the listeners.
 */
package app.feature.wechat.login.module.loginview

import cm.lib.core.im.CMObserver
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.login.WechatLoginConfig
import wechat.loginview.WechatLoginListener
import wechat.loginview.WechatLoginView

/**
 * Signs in with WeChat: asks WeChat for an auth code. Listeners get the state (WeChat's errCode,
 * 0 = granted) and, when granted, the code.
 */
class WechatLoginMgr : CMObserver<WechatLoginListener>(), WechatLoginView {

    companion object {
        /** The auth request's state; WeChat sends it back, so WXBaseEntryActivity hands the answer here. */
        const val STATE = "wechat_login"
    }

    override fun showLoginView() {
        if (!WechatLoginConfig.sendAuth(STATE)) {
            // When the request cannot be sent no answer will come, so listeners hear
            // ERR_SENT_FAILED right away.
            notifyListener { it.onLoginState(BaseResp.ErrCode.ERR_SENT_FAILED) }
        }
    }

    /** WeChat's answer to showLoginView. */
    fun onAuthResp(resp: SendAuth.Resp) {
        // Copying the platform-typed code into a val lets the null check below smart-cast it
        // inside the lambda; a cancelled or denied answer reaches listeners only as its errCode.
        val code = resp.code
        notifyListener {
            it.onLoginState(resp.errCode)
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && !code.isNullOrEmpty()) {
                it.onLoginCode(code)
            }
        }
    }
}
