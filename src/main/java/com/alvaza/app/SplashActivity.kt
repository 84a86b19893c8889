/*
 * Drives the launch screen. Permissions and policy consent are collected through
 * CMSplashActivity's hooks, and the screen then waits for two conditions before leaving: a config
 * request tagged "permission_after_req_config" must complete, and login must succeed.
 * goMainProgress is the gate that both paths call; it proceeds only once mIsSplashConfigLoaded and
 * mIsLogin are both true, and may first show AuthDialog. goWechatBind then either opens the Unity
 * or main screen directly, or waits for the user to finish a WeChat bind. A login failure shows a
 * toast and, except for code 4000, opens a network dialog that retries login.
 */
package com.alvaza.app

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import cm.lib.utils.navigation
import cm.logic.tool.CMSplashActivity
import com.alvaza.app.dialog.AuthDialog
import com.alvaza.ui.NetworkAnomalyDialog
import com.alvaza.app.view.SplashProgressbar
import com.alvaza.bridge.R
import com.alvaza.bridge.UtilsUnityLog
import com.unity3d.player.UnityPlayerActivity
import app.base.utils.PrefUtils
import lib.base.utils.ToastUtils
import common.ktx.view.setVisible
import common.ktx.view.show
import corelib.ServiceLocator
import lib.logic.core.config.intf.ConfigApi
import lib.logic.core.config.intf.ConfigListener
import lib.mediation.core.ad.api.bean.AdInfo
import module.base.common.PolicyUtils
import app.agreement.AgreementDialogHelper
import app.login.LoginRequester
import app.stats.ActivityTracker
import wechat.module.WechatModuleFactory
import wechat.bind.WechatBindListener
import wechat.bind.WechatBindView
import wechat.stats.WxLoginTracker
import module.model.app.factory.BaseModelFactory
import module.model.app.factory.config.IModelConfigMgr
import app.util.net.http.ResponseUtil

class SplashActivity : CMSplashActivity() {

    /**
     * Preference key that is written true once permissions are handled, whether they were granted,
     * denied or answered with a rationale.
     */
    private val VALUE_STRING_GET_PERMISSION = "permissioned"

    private var mBtWechatBind: View? = null
    /**
     * Created when the activity is constructed and later used with !!, so a null from
     * ServiceLocator would throw in onCreate.
     */
    private var mConfigMgr: ConfigApi? = ServiceLocator.getInstance().createInstance(ConfigApi::class.java)
    private var progressBar: SplashProgressbar? = null
    /**
     * mIsSplashConfigLoaded and mIsLogin are the two flags goMainProgress requires. Each is set in
     * one place only: the config listener and login success.
     */
    private var mIsSplashConfigLoaded: Boolean = false
    private var mIsLogin: Boolean = false
    override fun getSplashAdKey(): String {
        return "splash_ad"
    }



    override fun getPermissions(): MutableList<String> {
        return PolicyUtils.getPermissionList()
    }

    override fun getPermissionDialogContent(): SpannableString {
        return PolicyUtils.getPermissionDialogContent()
    }

    override fun getPolicyDialogContent(): SpannableString {
        return PolicyUtils.getPolicyDialogContent()
    }

    override fun getSplashAdContainer(): ViewGroup {
        return findViewById<View>(R.id.fl_ad) as ViewGroup
    }

    override fun requestAd() {

    }

    /**
     * Called by the base class. Without a login it starts login, whose success path calls
     * goMainProgress itself.
     */
    override fun goToMain() {

        if (mIsLogin) {
            goMainProgress()
        } else {
            login()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature must be requested before super.onCreate and setContentView; Android
        // throws if it is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(com.learning.show.bigword.R.layout.activity_splash)
        // Immersive sticky flags hide the status and navigation bars after the layout is set; a
        // swipe shows the bars only briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        ActivityTracker.reportStart()
        findViewById<View>(R.id.cl_root)?.background = null
        // Registers for async config results; only results tagged "permission_after_req_config"
        // move the flow forward.
        mConfigMgr!!.addListener(this, mIConfigMgrListener)
        progressBar = findViewById<SplashProgressbar>(com.learning.show.bigword.R.id.splash_pb)
        mBtWechatBind = findViewById<View>(com.learning.show.bigword.R.id.bt_wechat_bind)
        progressBar?.let {
            it.show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Denial and rationale are handled like a grant: the preference is stored and the flow
     * continues to the splash ad step.
     */
    override fun onPermissionDenied(permission: MutableList<String?>?) {
        onSplashPermissionGet()
    }

    override fun onPermissionRation(permission: MutableList<String?>?) {
        onSplashPermissionGet()
    }

    override fun onSplashPermissionGet() {
        PrefUtils.putBoolean(VALUE_STRING_GET_PERMISSION, true)
        showSplashAd()
    }

    override fun onUserAgreePolicy() {
        // Shows the agreement dialog through the application instance that HApplication.onCreate
        // set.
        AgreementDialogHelper.showOnce(HApplication.instance)
    }

    override fun onUserRefusePolicy() {
        // Refusing the policy still proceeds to goToMain, which means either login or progress.
        goToMain()
    }

    override fun onAdClicked(adinfo: AdInfo) {
        super.onAdClicked(adinfo)
    }

    override fun onAdComplete(adinfo: AdInfo) {
        super.onAdComplete(adinfo)
    }

    override fun onAdReward(adinfo: AdInfo) {
        super.onAdReward(adinfo)
    }

    override fun onSdkInitComplete() {
        super.onSdkInitComplete()
    }

    override fun canRequestSplashAd(): Boolean {
        return false
    }

    override fun getDelayTime(): Long {
        return 0
    }




    private val mIConfigMgrListener: ConfigListener = object : ConfigListener {
        override fun onRequestConfigAsyncComplete(success: Boolean, from: String?) {
            // Results with an empty from tag, or with any other tag, are ignored.
            if (!TextUtils.isEmpty(from)) {
                if (TextUtils.equals("permission_after_req_config", from)) {
                    val config = mConfigMgr!!.getConfig()
                    if (config != null) {
                        BaseModelFactory.sInstance
                            .createInstance(IModelConfigMgr::class.java)
                            .parseConfig(config)
                    }
                    // The flag is set whether or not the request succeeded or a config exists, so
                    // goMainProgress can still proceed after a failed request.
                    mIsSplashConfigLoaded = true
                    UtilsUnityLog.sendLog()
                    goMainProgress()
                }
            }
        }
    }

    private fun checkNet(next: () -> Unit) {
        val dialog =
            NetworkAnomalyDialog(this) { next() }
        // The dialog cannot be dismissed by the back key or an outside touch; next runs from the
        // dialog's own callback.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show(true, true)
    }

    private fun goMainProgress() {
        // Called from both the config listener and login success. Whichever of the two finishes
        // second passes this check, and the earlier call returns without effect.
        if (mIsSplashConfigLoaded && mIsLogin) {
            mBtWechatBind?.let {
                // The bind button shows only when bind is enabled in the config and the account is
                // not yet bound. goWechatBind applies the same test to decide whether to wait for
                // a bind.
                it.setVisible(
                    BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java).isWechatBindEnabled()
                            && !ResponseUtil.isWechatBound())
            }
            if (mBtWechatBind != null && mBtWechatBind!!.visibility == View.VISIBLE) {
                WxLoginTracker.reportShow("sign_in_wx")
            }
            // AuthDialog appears when it is enabled and the user has not yet agreed; its callback
            // continues to goWechatBind. Otherwise goWechatBind runs directly.
            if (BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java).isAuthDialogEnabled()
                && !AuthDialog.hasAgreed()
            ) {
                AuthDialog(this) { goWechatBind() }.show(true, true)
            } else {
                goWechatBind()
            }
        }
    }

    private fun goToUnityActivity() {
        if ("q2" == "q1" || "q2" == "q2") {
            // When Unity is disabled in the config, the flow goes to the /home/MainActivity route;
            // otherwise it starts UnityPlayerActivity. Both paths finish this activity and switch
            // off the transition animation.
            if (!BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java).isUnityEnabled()) {
                navigation("/home/MainActivity")
                finish()
                overridePendingTransition(0, 0)
                return
            }
        }
        startActivity(Intent(this, UnityPlayerActivity::class.java))
        finish()
        overridePendingTransition(0, 0)
    }

    private fun goWechatBind() {
        val config = BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java)
        // With bind disabled or the account already bound, no button interaction is needed and the
        // flow leaves at once.
        if (!config.isWechatBindEnabled() || ResponseUtil.isWechatBound()) {
            goToUnityActivity()
            return
        }
        mBtWechatBind?.let {
            // Two endless one-second animations pulse the button's scale 1.0 → 1.1 → 1.0, one on
            // each axis.
            val objectAnimator = ObjectAnimator.ofFloat(it, "scaleY", 1.0F, 1.1f, 1.0f)
            objectAnimator.duration = 1000
            objectAnimator.repeatCount = ValueAnimator.INFINITE
            objectAnimator.start()
            val objectAnimatorX = ObjectAnimator.ofFloat(it, "scaleX", 1.0F, 1.1f, 1.0f)
            objectAnimatorX.duration = 1000
            objectAnimatorX.repeatCount = ValueAnimator.INFINITE
            objectAnimatorX.start()
        }
        mBtWechatBind?.let {
            // Each click gets a WechatBindView from WechatModuleFactory and adds a listener to it.
            // Only onBindSuccess leaves the splash; a failure is just reported, so the user can
            // tap again.
            it.setOnClickListener {
                WxLoginTracker.reportClick("sign_in_wx")
                val bindView: WechatBindView =
                    WechatModuleFactory.getInstance().createInstance(WechatBindView::class.java)
                bindView.addListener(this@SplashActivity, object : WechatBindListener {
                    override fun onBindFailMessage(msg: String?) {
                        // A null failure message is replaced by a fixed fallback text before it is
                        // reported.
                        WxLoginTracker.reportFail("sign_in_wx",
                            msg ?: "服务器信息为null")
                    }

                    override fun onBindSuccess() {
                        WxLoginTracker.reportSuccess("sign_in_wx")
                        goToUnityActivity()
                    }
                })
                bindView.startBind("splash")
            }
        }
    }

    fun login() {
        // Code 4000 only shows a toast and stops. Any other failure shows the code and opens
        // checkNet, whose action calls login again, so retries repeat until login succeeds or
        // returns 4000.
        LoginRequester.login { code: Int, success: Boolean ->
            if (!success) {
                if (code == 4000) {
                    ToastUtils.show("设备异常")
                } else {
                    ToastUtils.show("返回错误:$code")
                    checkNet { login() }
                }
            } else {
                // Set before goMainProgress so the gate sees the login. If the config has not
                // loaded yet, the listener's later call moves the flow on.
                mIsLogin = true
                goMainProgress()
            }
        }
    }


}
