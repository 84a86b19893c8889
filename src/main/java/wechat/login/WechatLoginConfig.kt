package wechat.login

import android.app.Application
import android.content.Context
import app.base.utils.JsonUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.module.WechatModuleFactory

object WechatLoginConfig {
    /**
     * 应用的微信 id
     */
    var wxAppId = ""

    /**
     * 绑定微信的接口
     */
    var bindWechatUrl = ""

    /**
     * Gives the shared factory its application before registering it with JsonUtils, then stores
     * the app id and bind URL.
     */
    fun init(application: Application, wxAppId: String, bindWechatUrl: String) {
        WechatModuleFactory.getInstance().application = application
        JsonUtils.addFactory(WechatModuleFactory.getInstance())
        this.wxAppId = wxAppId
        this.bindWechatUrl = bindWechatUrl
    }

    /**
     * The SDK's entry for this app id. checkSignature = false: the SDK does not compare WeChat's
     * certificate itself (WeChat checks the calling app on its side).
     */
    fun createApi(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, wxAppId, false)

    /**
     * Asks WeChat for an auth code; WeChat answers through WXEntryActivity with this state. False when
     * WeChat is not installed or the request could not be sent.
     */
    fun sendAuth(state: String): Boolean {
        val api = createApi(WechatModuleFactory.getInstance().application)
        if (!api.isWXAppInstalled) {
            return false
        }
        api.registerApp(wxAppId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        return api.sendReq(req)
    }
}
