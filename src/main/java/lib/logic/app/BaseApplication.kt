/*
 * Template for the app's Application: subclasses supply the config and the hooks, and this class
 * fixes when each one is called.
 */
package lib.logic.app

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV
import corelib.ServiceLocator
import lib.logic.core.config.intf.ConfigApi
import lib.logic.init.AppConfig
import lib.logic.init.AppInfo

/**
 * Base of the app's Application. attachBaseContext joins the application to the ServiceLocator;
 * onCreate opens MMKV, builds the app config, loads the config kept from the last start and hands it
 * to loadConfig, then calls onInit. A subclass's onCreate runs its own setup after super.onCreate.
 */
abstract class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        // Set before super.attachBaseContext, so code that reaches the application through
        // ServiceLocator already works during attach and in every later callback.
        ServiceLocator.setApplication(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        val appConfig = createAppConfig()
        // Set before the config load, because AppInfo's config and country URLs stay empty while
        // appConfig is null.
        AppInfo.appConfig = appConfig
        // loadConfig runs whatever loadConfigSync returns.
        ServiceLocator.getInstance().createInstance(ConfigApi::class.java).loadConfigSync()
        loadConfig(appConfig.isMoneyApp)
        onInit()
    }

    abstract fun createAppConfig(): AppConfig

    /** Called with the config kept from the last start (none on a first start) already loaded. */
    abstract fun loadConfig(isMoneyApp: Boolean)

    abstract fun onInit()
}
