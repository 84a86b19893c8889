/*
 * Poetry module setup that passes the shared factory to JsonUtils and stores the server host that
 * PoetryConfig.buildUrl puts into every URL.
 */
package poetry.init

import android.app.Application
import app.base.utils.JsonUtils
import poetry.config.PoetryConfig
import poetry.config.PoetryModuleFactory

object PoetryModule {
    fun init(application: Application, server: String) {
        PoetryModuleFactory.getInstance().setApplication(application)
        JsonUtils.addFactory(PoetryModuleFactory.getInstance())
        PoetryConfig.serverHost = server
    }
}
