/*
 * Sets up the application process. The companion's static block registers default header and
 * footer factories for every SmartRefreshLayout. onCreate stores the singleton and then, in the
 * main process only, fills AdConfig, loads the module application named in metadata, and runs
 * module, WeChat-login and ad-listener setup in that order. Config passed to loadConfig is parsed
 * into the IModelConfigMgr from BaseModelFactory, which SplashActivity later reads when deciding
 * where to go. Each rewarded-video impression reports an ad count to the server and clears a
 * first-reward preference once.
 */
package com.alvaza.app

import android.content.Context
import android.util.Log
import com.alvaza.app.utils.AppStatusMgr
import com.alvaza.bridge.R
import com.seldeto.lib.FooTools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import app.base.utils.Analytics
import lib.base.utils.DensityUtils
import app.base.utils.PrefUtils
import lib.base.utils.ProcessUtils
import corelib.ServiceLocator
import lib.logic.app.BaseApplication
import lib.logic.core.config.intf.ConfigApi
import lib.logic.core.policy.intf.IPolicyListener
import lib.logic.core.policy.intf.IPolicyMgr
import lib.logic.init.AppConfig
import lib.logic.init.AppInfo
import lib.mediation.core.ad.api.bean.AdInfo
import lib.mediation.core.ad.api.listener.IAdListener
import module.base.ad.AdConfig
import app.api.ApiUrls
import wechat.login.WechatLoginConfig
import module.model.app.ModelApplication
import module.model.app.factory.BaseModelFactory
import module.model.app.factory.config.IModelConfigMgr
import app.util.net.http.HttpRequestUtil
import module.model.app.utils.MetaDataUtils
import module.model.app.utils.ModuleInitializer

class HApplication : BaseApplication() {
    companion object {
        /**
         * Holds the module application created in initModules. It stays null until then, or when
         * MetaDataUtils yields none, so callers of findModelApplication must check for null.
         */
        private var modelApplication: ModelApplication? = null

        /**
         * Assigned at the very start of onCreate, before super.onCreate; reading it before that
         * throws UninitializedPropertyAccessException. SplashActivity reads it when the user
         * agrees to the policy.
         */
        lateinit var instance: HApplication
            private set

        /**
         * Registers process-wide defaults, used by each SmartRefreshLayout that is given no header
         * or footer of its own.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout? ->
                createRefreshHeader(
                    context,
                    layout
                )
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout? ->
                createRefreshFooter(
                    context,
                    layout
                )
            }
        }

        private fun createRefreshHeader(context: Context, layout: RefreshLayout?): RefreshHeader {
            // The primary colour is set to white only when a layout is passed; the header is built
            // either way.
            layout?.apply { setPrimaryColorsId(R.color.white) }
            return ClassicsHeader(context)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout?): RefreshFooter {
            return ClassicsFooter(context).setDrawableSize(20f)
        }

        fun findModelApplication(): ModelApplication? {
            return modelApplication
        }


    }
    /**
     * Only read within this class: its value is passed to AppInfo.attach and copied into
     * AdConfig.initDone.
     */
    var initDone : Boolean = false
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Runs in attachBaseContext, which comes before onCreate, so AppInfo is attached before
        // any other setup in this class.
        AppInfo.attach(this,initDone)
    }
    override
    fun createAppConfig(): AppConfig {
        // The channel "OTHER", promotion "campaign_1" and package type "q2" here match the values
        // written to AdConfig in initAdConfig.
        return AppConfig(
            true,
            "studio.example",
            "YOUR_APP_SECRET",
            FooTools.method01(this) ,
            "OTHER", "campaign_1",
            "q2",false
        )
    }

    override
    fun loadConfig(isMoneyApp: Boolean) {
        val config = ServiceLocator.getInstance().createInstance(ConfigApi::class.java).getConfig()
        // When ConfigApi has no config yet, nothing is parsed here. SplashActivity's listener
        // parses the config again after a later request completes.
        if (config != null) {
            val modelConfigMgr = BaseModelFactory.sInstance.createInstance(IModelConfigMgr::class.java)
            // init is called before parseConfig, on the same manager instance.
            modelConfigMgr.init()
            modelConfigMgr.parseConfig(config)
        }
    }

    override
    fun onInit() {

    }

    fun initAdConfig(){
        AdConfig.host="elimination.studio.example";
        AdConfig.appPackage="com.learning.show.bigword";
        AdConfig.appSecret="YOUR_APP_SECRET";
        // channelCode joins the package type, the channel and the promotion, in that order.
        AdConfig.channelCode="q2OTHERCampaign_1";//q1+渠道号
        AdConfig.packageType="q2";//包体
        AdConfig.channel="OTHER";//渠道
        AdConfig.promotion="campaign_1";//推广
        AdConfig.questionUrl="https://h5.studio.example/h5/questions/zsdr/index.html"
        AdConfig.privacyUrl="http://h5.reader.example/h5/Privacy/studio/money_privacy_Q2.html"
        AdConfig.userAgreementUrl="http://h5.reader.example/h5/User/studio/money_use_Q2.html"

        AdConfig.initDone=initDone;
        // signKey takes the same FooTools.method01 value that is passed to AppConfig.
        AdConfig.signKey=FooTools.method01(this);
    }

    override
    fun onCreate() {
        // instance is set first so that code run from super.onCreate and from the module setup
        // below can use HApplication.instance.
        instance = this;
        super.onCreate();
        // Everything below runs only in the main process; other processes of the app skip ad,
        // module, WeChat and listener setup.
        if (ProcessUtils.isMainProcess(this)) {
            AppStatusMgr.init(this);
            // initAdConfig runs before initModules, so AdConfig is already filled when the module
            // application's onApplicationCreate runs.
            initAdConfig();
            initModules();
            ModuleInitializer.init(this);
            initWechat();
            initAdListener();
            val key = FooTools.method01(this);
            // the key itself is never written to the log
            Log.i("devlog","getKey:"+ if (key.isNullOrEmpty()) "empty" else "***");
        }
    }

    fun initWechat() {
        // Registers the WeChat app id together with the bind endpoint, which ApiUrls.buildUrl
        // resolves from a path.
        WechatLoginConfig
            .init(this, "YOUR_WECHAT_APP_ID",ApiUrls.buildUrl("/api/v1/elimination/wechat_bind" ))
    }


    fun initAdListener() {
        HttpRequestUtil.getAdMgr().addListener(object : IAdListener {
            override fun onAdImpression(adinfo: AdInfo) {
                // Keys starting with "page" are reported as page ads, and keys starting with
                // "view" as view ads with a size; any other key sends no impression request.
                // getAdKey() must be non-null, or the !! throws.
                if (adinfo.getAdKey()!!.startsWith("page")) {
                    HttpRequestUtil.getAdMgr().requestPageAd(adinfo.getAdKey(), "impression")
                } else if (adinfo.getAdKey()!!.startsWith("view")) {
                    // Width is the screen width in dp, and the height keeps a 16:9 ratio. For
                    // example, a 360 dp wide screen sends 360 and (360*9/16) = 202.5, which is
                    // truncated to 202.
                    val width = DensityUtils.px2dp(this@HApplication, DensityUtils.getScreenWidth(
                        this@HApplication))
                    HttpRequestUtil.getAdMgr().requestViewAd(adinfo.getAdKey(), "impression", width,
                        (width * 9f / 16).toInt())
                }

                // Rewarded videos are counted separately from the key checks above, so a rewarded
                // ad can trigger both requests.
                if (adinfo.getAdType() == "rewarded_video") {
                    // Posts to the ad-count endpoint with no parameters; the response callback
                    // ignores the result.
                    HttpRequestUtil.request(ApiUrls.buildUrl("/api/v1/elimination/ad_count"),
                        emptyMap(),
                        true) { }
                    // The "is_first_r" flag defaults to true. The first rewarded impression with
                    // no stored flag sets it to false and calls Analytics.setFirstReward(false);
                    // later impressions skip this block.
                    if (PrefUtils.getBoolean("is_first_r", true)) {
                        PrefUtils.putBoolean("is_first_r", false)
                        Analytics.setFirstReward(false)
                    }
                }
            }
        })
    }

    fun initModules() {
        // Created from metadata under the "ModelApplication" name. If this yields null,
        // onApplicationCreate is skipped, and so is the agree-policy callback.
        modelApplication =
            MetaDataUtils.newInstance(
                this,
                ModelApplication::class.java,
                "ModelApplication"
            )
        if (modelApplication != null) {
            modelApplication!!.onApplicationCreate(this)
        }
        // The policy listener is registered even when no module application exists, because it
        // looks up findModelApplication again at callback time.
        ServiceLocator.getInstance().createInstance(IPolicyMgr::class.java)
            .addListener(object : IPolicyListener {
                override fun onPolicyAgreed() {
                    if (findModelApplication() != null) {
                        findModelApplication()!!.onAgreePolicy(this@HApplication)
                    }
                }
            })
    }
}
