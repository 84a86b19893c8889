/*
 * Runs the WeChat bind in three steps: startBind sends the auth request tagged with STATE,
 * onAuthResp takes the answer, and bind posts the code and type with the login token to
 * WechatLoginConfig.bindWechatUrl. Every failure, whether sending, auth or server, ends in fail,
 * and success ends in onBindSuccess; both go to the listeners registered through CMObserver.
 */
package com.alvaza.module.wechat.core.bind

import app.util.net.http.HttpRequestUtil
import app.util.net.http.ResponseUtil
import cm.lib.core.im.CMObserver
import com.google.gson.Gson
import com.model.base.bean.BaseBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.bind.WechatBindListener
import wechat.bind.WechatBindView
import wechat.login.WechatLoginConfig

/**
 * Binds the signed-in user's WeChat: asks WeChat for an auth code, sends the code with the login token
 * to the server's bind path, and keeps the bound state so a later start skips the bind.
 */
class BindMgr : CMObserver<WechatBindListener>(), WechatBindView {

    companion object {
        /** The auth request's state; WeChat sends it back, so WXBaseEntryActivity hands the answer here. */
        const val STATE = "wechat_bind"
    }

    /** from names the screen that asks (e.g. "splash"). The answer comes back through onAuthResp. */
    override fun startBind(from: String) {
        if (!WechatLoginConfig.sendAuth(STATE)) {
            fail(BaseResp.ErrCode.ERR_SENT_FAILED, "未安装微信或无法打开微信")
        }
    }

    /** WeChat's answer to startBind: a code is bound, a refused auth is a failure. */
    fun onAuthResp(resp: SendAuth.Resp) {
        val code = resp.code
        // Success needs both ERR_OK and a non-empty code; an ERR_OK answer without a code is
        // reported through fail with ERR_OK as its code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && !code.isNullOrEmpty()) {
            bind(code)
        } else {
            fail(resp.errCode, resp.errStr)
        }
    }

    override fun bind(code: String, type: Int) {
        val params = mapOf("code" to code, "type" to type)
        HttpRequestUtil.request(WechatLoginConfig.bindWechatUrl, params, withToken = true) { response ->
            val bean = try {
                // A body Gson cannot parse leaves bean null rather than throwing out of the
                // response callback.
                Gson().fromJson(ResponseUtil.getBody(response), BaseBean::class.java)
            } catch (e: Exception) {
                null
            }
            if (ResponseUtil.isError(bean)) {
                // With no parsed bean, the failure carries the HTTP response code in place of the
                // server's code.
                fail(bean?.code ?: response.responseCode, bean?.msg)
            } else {
                // The flag is stored before listeners are notified, so a listener that reads it
                // already sees the bind.
                ResponseUtil.setWechatBound(true)
                notifyListener { it.onBindSuccess() }
            }
        }
    }

    /** A bind that did not succeed; onBindFailMessage carries the message (null when none came). */
    private fun fail(code: Int, msg: String?) {
        notifyListener {
            it.onBindFailed(code, msg ?: "")
            it.onBindFailMessage(msg)
        }
    }
}
