/*
 * Wires up shared services at startup: the module registry, JSON factories and the server host.
 */
package app.bootstrap

import android.app.Application
import app.config2.CoupletModuleRegistry
import app.config2.ServerConfig
import app.base.utils.JsonUtils

object Bootstrap {

    fun init(application: Application, serverUrl: String) {
        CoupletModuleRegistry.getInstance().setApplication(application)
        JsonUtils.addFactory(CoupletModuleRegistry.getInstance())
        ServerConfig.setServerHost(serverUrl)
    }
}
