/*
 * Keeps one eagerly created registry that maps a main view class to related manager classes. Each
 * entry holds the related classes and an equally sized array of instances, all null at first.
 * Bootstrap hands this registry to the application and to JsonUtils.
 */
package app.config2

import android.app.Application
import com.alvaza.couplet.core.couplet.CoupletKnowledgeMgr
import com.alvaza.couplet.core.couplet.inputword.CoupletInputPowerMgr
import couplet.menu.CoupletMenuView
import couplet.wordquestion.WordQuestionView
import lib.core.component.factory.CMFactory
import lib.core.component.api.BaseFactory
import java.util.Arrays

class CoupletModuleRegistry : CMFactory() {

    init {
        // Replaces the inherited map with a fresh one, so the registry starts with only the two
        // entries below.
        mCMFactoryInterfaceMap = HashMap()
        registerFactory(CoupletMenuView::class.java, CoupletKnowledgeMgr::class.java)
        registerFactory(WordQuestionView::class.java, CoupletInputPowerMgr::class.java)
    }

    fun setApplication(application: Application) {
    }

    /**
     * Registering the same main class again replaces its earlier entry, because the map is keyed
     * by that class.
     */
    fun <T : BaseFactory> registerFactory(main: Class<T>, vararg related: Class<out T>?) {
        @Suppress("UNCHECKED_CAST")
        val relatedArray = Arrays.copyOf(related, related.size) as Array<Class<out BaseFactory>?>
        // Each slot here lines up by index with a class in relatedArray.
        val instances = arrayOfNulls<BaseFactory>(relatedArray.size)
        mCMFactoryInterfaceMap
            .put(main, CMFactory.Entry(relatedArray, instances))
    }

    companion object {
        /**
         * Created eagerly. getInstance always returns this same object.
         */
        private val instance = CoupletModuleRegistry()

        @JvmStatic
        fun getInstance(): CoupletModuleRegistry {
            return instance
        }
    }
}
