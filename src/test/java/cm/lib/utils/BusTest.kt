/*
 * Checks that Bus.post for a key delivers its value only to observers of that key whose owner is
 * still alive. One live and one destroyed Screen observe the same key, and the live one also
 * observes a second key. Only the live observer of the posted key may record anything.
 */
package cm.lib.utils

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BusTest {

    class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun postReachesLiveObserversOfTheKeyOnly() {
        val live = Screen()
        val closed = Screen()
        val received = mutableListOf<String>()
        Bus.observe(live, "event_change_font_size") { received += "live:$it" }
        Bus.observe(closed, "event_change_font_size") { received += "closed:$it" }
        Bus.observe(live, "event_change_tab") { received += "other:$it" }
        // The owner is destroyed after observe, so this covers an observer whose owner dies while
        // it is registered.
        closed.registry.currentState = Lifecycle.State.DESTROYED

        Bus.post("event_change_font_size", 2)

        assertEquals(listOf("live:2"), received)
    }
}
