/*
 * Holds TestOwner, a lifecycle owner that starts RESUMED and is destroyed by hand. It also tests
 * CountDownView: counting down one second at a time from its startValue to its endValue attribute,
 * reporting each value and then the end, and stopping once the owner it follows is destroyed. Each
 * second is one idleFor of the main looper clock.
 */
package com.alvaza.answer.view

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.alvaza.answer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A lifecycle owner for views that need one, moved by hand. */
class TestOwner : LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    override val lifecycle: Lifecycle get() = registry
    /**
     * Setting DESTROYED on the registry dispatches the destroy event to every observer registered
     * on it.
     */
    fun destroy() { registry.currentState = Lifecycle.State.DESTROYED }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountDownViewTest {
    private fun second() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun countsDownFromItsAttributesAndReportsEachTickAndTheEnd() {
        // startValue 3 and endValue 1 give ticks 3 at start, 2 after one second and 1 after two.
        // The finish comes one second after the last tick, so it is still 0 after two seconds and
        // 1 after three.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.startValue, "3")
            .addAttribute(R.attr.endValue, "1")
            .build()
        val view = CountDownView(RuntimeEnvironment.getApplication(), attrs)
        val ticks = mutableListOf<Int>()
        var finished = 0
        view.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onTimerChanged(time: Int) { ticks += time }
            override fun onTimerFinished() { finished++ }
        })
        view.addLifecycleListener(TestOwner())
        view.startCountDown()
        assertEquals("3", view.text.toString())
        second(); second()
        assertEquals(listOf(3, 2, 1), ticks)
        assertEquals(0, finished)
        second()
        assertEquals(1, finished)
    }

    @Test
    fun stopsTickingWhenItsOwnerIsDestroyed() {
        // Without attributes the text stays 3 after four seconds, because destroying the owner
        // stopped the ticks.
        val view = CountDownView(RuntimeEnvironment.getApplication())
        val owner = TestOwner()
        view.addLifecycleListener(owner)
        view.startCountDown()
        owner.destroy()
        repeat(4) { second() }
        assertEquals("3", view.text.toString())
    }
}
