/*
 * After init, lookups of IModelConfigMgr and UserModel through the ServiceLocator find
 * BaseModelFactory's entries.
 */
package module.model.app.utils

import android.app.Application
import app.base.utils.JsonUtils
import module.model.app.factory.BaseModelFactory

object ModuleInitializer {

    /** Joins the model module's factory to the ServiceLocator. */
    fun init(application: Application) {
        JsonUtils.addFactory(BaseModelFactory.sInstance)
    }
}
