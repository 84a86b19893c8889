/*
 * Contract of the config manager. As a Manager, the factory keeps one shared instance; as an
 * Observable, it holds ConfigListeners for the lifetime of their owners. The getConfig result is
 * the control object that IModelConfigMgr.parseConfig reads.
 */
package lib.logic.core.config.intf

import lib.core.component.api.Manager
import lib.core.component.api.Observable
import org.json.JSONObject

/**
 * The server config: requested from the config service, kept for the next start, read by the app.
 * Listeners hear when a request ends.
 */
interface ConfigApi : Manager, Observable<ConfigListener> {
    fun getRetryTimes(): Int
    fun getRetryLimit(): Int
    fun requestConfigWithTag(tag: Int, rdid: String): Boolean
    fun isSdkEnabled(): Boolean
    fun postLoad(permissionType: Int, tag: Int): Boolean
    /**
     * Called by BaseApplication.onCreate before the subclass's loadConfig hook.
     */
    fun loadConfigSync(): Boolean
    fun requestConfigForTag(tag: Int): Boolean
    fun getChannelId(): String
    fun isConfigLoaded(): Boolean
    fun requestCountry(): Boolean
    fun isAdEnabled(): Boolean
    fun getOaidTime(): Long
    fun refreshConfig(force: Boolean): Boolean
    fun getUserConfigId(): String
    fun isConfigMatchSuccess(): Boolean
    fun isPersistEnabled(): Boolean
    fun getIcTime(): Long
    fun isReportEnabled(): Boolean
    fun getPageUrl(): String
    fun isCloudEnabled(): Boolean

    /** The config's control object (null until one was loaded). */
    fun getConfig(): JSONObject?
}
