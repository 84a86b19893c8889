/*
 * Factory mapping PoetryView to PoetryMgr; the single shared instance fills its table when it is
 * created, and PoetryModule passes that instance to JsonUtils.
 */
package poetry.config

import android.app.Application
import com.alvaza.poetry.core.poetry.PoetryMgr
import lib.core.component.api.BaseFactory
import lib.core.component.factory.CMFactory
import poetry.view.PoetryView

class PoetryModuleFactory : CMFactory() {

    /**
     *  初始化实现数据
     */
    init {
        mCMFactoryInterfaceMap = HashMap()
        registerFactory(PoetryView::class.java, PoetryMgr::class.java)
    }

    fun setApplication(application: Application) {

    }

    /**
     * Pairs the implementation classes with a null-filled array of the same length, so one class
     * gives one slot; registering an interface again replaces its entry.
     */
    fun <T : BaseFactory> registerFactory(
        interfaces: Class<T>, vararg implClass: Class<out T>
    ) {
        mCMFactoryInterfaceMap[interfaces] = CMFactory.Entry(
            arrayOf(*implClass), arrayOfNulls<BaseFactory>(implClass.size)
        )
    }

    companion object {

        /**
         * Single shared instance, returned by getInstance.
         */
        private val INSTANCE = PoetryModuleFactory()

        @JvmStatic
        fun getInstance(): PoetryModuleFactory {
            return INSTANCE
        }
    }
}
