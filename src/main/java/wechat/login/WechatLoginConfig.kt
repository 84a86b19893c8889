package wechat.login

import android.app.Application
import app.base.utils.JsonUtils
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
        WechatModuleFactory.getInstanceInternal().application = application
        JsonUtils.addFactory(WechatModuleFactory.getInstance())
        this.wxAppId = wxAppId
        this.bindWechatUrl = bindWechatUrl
    }
}
