package module.model.app.factory

import lib.core.component.factory.CMFactory

/**
 * The model module's factory (IModelConfigMgr, UserModel ...), one shared instance.
 */
open class BaseModelFactory : CMFactory() {

    init {
        // Registrations, one line each:
        //   mCMFactoryInterfaceMap[Api::class.java] = CMFactory.Entry(arrayOf(ApiImpl::class.java), arrayOfNulls(1))
        // Only implementations present in the app are registered; none is yet.
        mCMFactoryInterfaceMap = HashMap()
    }

    companion object {
        @JvmField
        val sInstance = BaseModelFactory()
    }
}
