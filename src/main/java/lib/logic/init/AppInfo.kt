/*
 * Process-wide holder of the application, the app config and a start flag, plus the URL and id
 * helpers built on them.
 */
package lib.logic.init

import android.app.Application
import app.api.Hosts
import app.base.utils.DeviceUtils
import app.base.utils.PrefUtils
import java.util.UUID

/**
 * The application and its config service: the config and country URLs are
 * https://<config host>/config|country/<package>, the host read through Hosts (empty until the app
 * config is set, so no request goes out before).
 */
object AppInfo {

    /**
     * Set only through attach. serviceUrl (once appConfig is set) and getPrimaryId read it, and
     * they throw if attach has not run.
     */
    lateinit var application: Application
        private set

    var initDone = false
        private set

    var appConfig: AppConfig? = null

    fun attach(application: Application, initDone: Boolean) {
        this.application = application
        this.initDone = initDone
    }

    @JvmStatic
    fun getConfigUrl(): String = serviceUrl("/config")

    @JvmStatic
    fun getCountryUrl(): String = serviceUrl("/country")

    private fun serviceUrl(path: String): String {
        // A null appConfig returns the empty string before the application is touched.
        val host = appConfig?.host ?: return ""
        return "https://${Hosts.resolve(host)}$path/${application.packageName}"
    }

    /** The device's ids sent with config requests: the Android id and an id made once per install. */
    object IdProvider {
        private const val KEY_INSTALL_ID = "app_install_id"

        @JvmStatic
        fun getPrimaryId(): String = DeviceUtils.getDeviceId(application)

        @JvmStatic
        fun getSecondaryId(): String {
            // The first call finds no stored id, so it makes a random UUID and stores it. Later
            // calls return the stored id for as long as that key holds a value.
            PrefUtils.getString(KEY_INSTALL_ID, null)?.let { return it }
            val id = UUID.randomUUID().toString()
            PrefUtils.put(KEY_INSTALL_ID, id)
            return id
        }
    }
}
