/*
 * Stands in for WeChat during tests, and the calls come in a set order. install must run before
 * the app checks for WeChat. After the app's login starts, takeAuthRequest drains the started
 * activities to find the request. answer, or send, then replies, copying the request's state and
 * transaction so the app can match the reply to its request.
 */
package wechat

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.learning.show.bigword.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wechat.login.WechatLoginConfig

/**
 * Plays the WeChat app's part in tests (WeChat is not on this machine): it makes WeChat look
 * installed, reads the auth request the app's SDK sent to WeChat, and answers it the way WeChat does,
 * by opening the app's WXEntryActivity through the SDK's own message channel (MMessageActV2, with the
 * sender named com.tencent.mm and WeChat's token key), so the SDK's checks in handleIntent run.
 */
object PlayWeChat {

    const val PACKAGE = "com.tencent.mm"

    /** A package com.tencent.mm; the SDK (checkSignature = false) then sees WeChat installed. */
    fun install() {
        // Registered with Robolectric's package manager, so an installed-package lookup by this
        // name finds it.
        val info = PackageInfo()
        info.packageName = PACKAGE
        info.applicationInfo = ApplicationInfo().also { it.packageName = PACKAGE }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** The last auth request the app sent to WeChat, or null when none was sent. */
    fun takeAuthRequest(): SendAuth.Req? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // Drains the whole queue of started activities and keeps the last one aimed at WeChat's
        // package. Intents for other packages are consumed as well, so they are gone for later
        // reads.
        while (true) {
            val intent = app.nextStartedActivity ?: break
            if (intent.component?.packageName == PACKAGE) found = intent
        }
        // Rebuilds the request from the intent's extras; it is null when there is no such intent
        // or it carries no extras.
        return found?.extras?.let { SendAuth.Req(it) }
    }

    /**
     * WeChat's answer to req: a code (errCode 0) or a refusal (e.g. BaseResp.ErrCode.ERR_AUTH_DENIED).
     * Starts the app's WXEntryActivity with it and returns that activity.
     */
    fun answer(req: SendAuth.Req, code: String?, errCode: Int = 0): WXEntryActivity {
        send(req, code, errCode)
        // The intent the SDK's send started, popped here; answer has to follow send directly,
        // before anything else starts an activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    /** Sends WeChat's answer to req, as answer does, leaving the start of WXEntryActivity to the caller. */
    fun send(req: SendAuth.Req, code: String?, errCode: Int = 0) {
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.code = code
        // state and transaction are copied from the request, so the reply pairs with the request
        // that was sent.
        resp.state = req.state
        resp.transaction = req.transaction
        val bundle = Bundle()
        resp.toBundle(bundle)
        // The token marks the bundle as a message from WeChat for the SDK's check on receipt.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val app = RuntimeEnvironment.getApplication()
        // Reports WeChat's package name, so the message goes out with WeChat as its sender.
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = PACKAGE
        }
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        args.targetClassName = WXEntryActivity::class.java.name
        // The content line carries the app's WeChat app id.
        args.content = "weixin://sendresp?appid=" + WechatLoginConfig.wxAppId
        args.bundle = bundle
        args.launchMode = 0
        MMessageActV2.send(weChat, args)
    }
}
