/*
 * Checks how CMFactory creates and caches instances. A subclass fills the factory's interface map
 * with one entry, which maps an interface to its implementing class and a matching slot for a base
 * factory. createInstance must give that class and give the same object each time. Once the
 * factory is added through JsonUtils, ServiceLocator must answer the interface with that same
 * object.
 */
package lib.core.component.factory

import android.app.Application
import app.base.utils.JsonUtils
import corelib.ServiceLocator
import lib.core.component.api.BaseFactory
import lib.core.component.api.Manager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CMFactoryTest {

    /**
     * Test-only interface and implementation; the map is keyed by the interface, and the class is
     * what gets instantiated.
     */
    interface CounterView : Manager
    class CounterMgr : CounterView

    // Registers the way the app's module factories do.
    class CounterFactory : CMFactory() {
        init {
            // A fresh map, so the entry below is the factory's only mapping.
            mCMFactoryInterfaceMap = HashMap()
            mCMFactoryInterfaceMap[CounterView::class.java] =
                CMFactory.Entry(arrayOf(CounterMgr::class.java), arrayOfNulls<BaseFactory>(1))
        }
    }

    @Test
    fun createInstanceGivesTheRegisteredClassAndTheSameInstanceEachTime() {
        val factory = CounterFactory()
        val first = factory.createInstance(CounterView::class.java)
        assertTrue(first is CounterMgr)
        // The second call gives the same object, so the first result is kept and reused.
        assertSame(first, factory.createInstance(CounterView::class.java))
    }

    @Test
    fun aFactoryAddedThroughJsonUtilsIsFoundByTheServiceLocatorWithTheSameInstance() {
        val factory = CounterFactory()
        JsonUtils.addFactory(factory)
        // Both ServiceLocator lookups return the object the factory made. The locator therefore
        // consults added factories and shares their cached instances rather than making its own.
        assertSame(factory.createInstance(CounterView::class.java), ServiceLocator[CounterView::class.java])
        assertSame(factory.createInstance(CounterView::class.java),
            ServiceLocator.getInstance().createInstance(CounterView::class.java))
    }
}
