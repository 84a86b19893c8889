/*
 * sInstance is the object that ModuleInitializer hands to JsonUtils.addFactory. Because addFactory
 * shares entries, the locator and this factory hand out the same instances.
 */
package module.model.app.factory

import lib.core.component.factory.CMFactory
import modelbase.factory.user.UserModel
import modelbase.factory.user.UserModelImpl
import module.model.app.factory.config.IModelConfigMgr
import module.model.app.factory.config.ModelConfigMgr

/**
 * The model module's factory (IModelConfigMgr, UserModel ...), one shared instance.
 */
open class BaseModelFactory : CMFactory() {

    /**
     * Runs after CMFactory's field initializer, and a subclass's init runs after this one, so a
     * subclass can add or replace entries.
     */
    init {
        // Registrations, one line each:
        //   mCMFactoryInterfaceMap[Api::class.java] = CMFactory.Entry(arrayOf(ApiImpl::class.java), arrayOfNulls(1))
        // Only implementations present in the app are registered.
        mCMFactoryInterfaceMap = HashMap()
        mCMFactoryInterfaceMap[IModelConfigMgr::class.java] = CMFactory.Entry(arrayOf(ModelConfigMgr::class.java), arrayOfNulls(1))
        mCMFactoryInterfaceMap[UserModel::class.java] = CMFactory.Entry(arrayOf(UserModelImpl::class.java), arrayOfNulls(1))
    }

    companion object {
        @JvmField
        val sInstance = BaseModelFactory()
    }
}
