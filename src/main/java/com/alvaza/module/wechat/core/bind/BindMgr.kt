package com.alvaza.module.wechat.core.bind

import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.model.base.bean.BaseBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.bind.WechatBindListener
import wechat.bind.WechatBindView
import wechat.login.WechatLoginConfig
import wechat.module.WechatModuleFactory

/**
 * The WeChat bind: showBindUrl asks WeChat for an auth code (the state names where the bind started);
 * bind sends a code to the server's bind API for the signed-in device and tells the listeners.
 */
class BindMgr : CMObserver<WechatBindListener>(), WechatBindView {

    override fun showBindUrl(url: String) {
        val api = WXAPIFactory.createWXAPI(WechatModuleFactory.getInstance().application, WechatLoginConfig.wxAppId, true)
        api.registerApp(WechatLoginConfig.wxAppId)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = url
        })
    }

    override fun bind(code: String, type: Int) {
        HttpRequestUtil.request(WechatLoginConfig.bindWechatUrl, mapOf("code" to code, "type" to type), true) { response ->
            val bean = try {
                Gson().fromJson<BaseBean<Any>>(ResponseUtil.getBody(response), object : TypeToken<BaseBean<Any>>() {}.type)
            } catch (e: Exception) {
                null
            }
            if (ResponseUtil.isError(bean)) {
                notifyListener { it.onBindFailed(bean?.code ?: response.responseCode, bean?.msg ?: "") }
            } else {
                ResponseUtil.setWechatBound(true)
                notifyListener { it.onBindSuccess() }
            }
        }
    }
}
