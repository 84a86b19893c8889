package app.feature.wechat.login.module.loginview

import cm.lib.core.im.CMObserver
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.login.WechatLoginConfig
import wechat.loginview.WechatLoginListener
import wechat.loginview.WechatLoginView
import wechat.module.WechatModuleFactory

/** The WeChat login: showLoginView asks WeChat for an auth code for the login. */
class WechatLoginMgr : CMObserver<WechatLoginListener>(), WechatLoginView {

    override fun showLoginView() {
        val api = WXAPIFactory.createWXAPI(WechatModuleFactory.getInstance().application, WechatLoginConfig.wxAppId, true)
        api.registerApp(WechatLoginConfig.wxAppId)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }
}
