/*
 * Extends CMFactory with the platform registrations below and gives Java callers static access to
 * one shared object. Every lookup goes through createInstance, so each interface yields one lazily
 * made instance.
 */
package corelib

import android.app.Application
import app.base.core.service.HttpService
import app.config.ConfigManager
import app.plugin.api.PluginApi
import app.base.core.service.HttpServiceImpl
import corelib.core.api.CMHttp
import corelib.core.api.ICMHttp
import corelib.core.api.TaskExecutor
import corelib.core.api.TaskExecutorImpl
import lib.core.component.factory.CMFactory
import lib.logic.core.config.intf.ConfigApi
import lib.logic.core.policy.PolicyMgr
import lib.logic.core.policy.intf.IPolicyMgr

/**
 * The app-wide service locator: the application and the platform services.
 *
 * The application is set once by the app at start (setApplication, from Application.attachBaseContext).
 * createInstance makes a registered implementation on first use and then returns the same instance.
 * Module factories join through JsonUtils.addFactory, after which their interfaces are found here too.
 */
object ServiceLocator : CMFactory() {

    /**
     * Reading it before setApplication throws UninitializedPropertyAccessException, so callers
     * such as BuildEnv and ToastUtils need it set first.
     */
    private lateinit var app: Application

    /**
     * Runs when the object is first touched, after CMFactory's own field initializer, so the fresh
     * map replaces the base one.
     */
    init {
        // Platform services, interface -> implementation, one line each:
        //   mCMFactoryInterfaceMap[Api::class.java] = CMFactory.Entry(arrayOf(ApiImpl::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap = HashMap()
        // arrayOfNulls(1) is the single instance slot that createInstance fills on first use.
        mCMFactoryInterfaceMap[TaskExecutor::class.java] = CMFactory.Entry(arrayOf(TaskExecutorImpl::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[ICMHttp::class.java] = CMFactory.Entry(arrayOf(CMHttp::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[HttpService::class.java] = CMFactory.Entry(arrayOf(HttpServiceImpl::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[ConfigApi::class.java] = CMFactory.Entry(arrayOf(ConfigManager::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[IPolicyMgr::class.java] = CMFactory.Entry(arrayOf(PolicyMgr::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[PluginApi::class.java] = CMFactory.Entry(arrayOf(PluginApi::class.java), arrayOfNulls(1))
    }

    /**
     * A later call replaces the stored application, and nothing rejects a second call.
     */
    @JvmStatic
    fun setApplication(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    /**
     * Lets Kotlin write ServiceLocator[Api::class.java]. An unregistered interface yields whatever
     * createInstance returns, which is null.
     */
    @JvmStatic
    operator fun <T> get(type: Class<T>): T = createInstance(type)
}
