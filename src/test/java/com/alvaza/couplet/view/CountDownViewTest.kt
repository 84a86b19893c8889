/*
 * Checks that CountDownView's pause stops its ticks and that resume starts them again without
 * running two tick chains. The view counts down from startValue, one step per second, on the main
 * looper, which the test moves forward by hand. A TestOwner is added as the lifecycle listener
 * before the countdown starts. The finish listener counts calls so the test can show it fires
 * exactly once, at the end.
 */
package com.alvaza.couplet.view

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alvaza.answer.view.TestOwner
import com.alvaza.couplet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountDownViewTest {
    /**
     * Both helpers move the main looper's clock forward and run whatever falls due.
     */
    private fun seconds(n: Long) = millis(n * 1000)
    private fun millis(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n))

    @Test
    fun pauseHoldsTheNumberAndResumeGoesOnToTheEnd() {
        // The count starts at 3.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.startValue, "3").build()
        val view = CountDownView(RuntimeEnvironment.getApplication(), attrs)
        var finished = 0
        view.setOnTimerChangeListener(object : CountDownView.OnTimerChangeListener {
            override fun onCountDownFinished() { finished++ }
        })
        view.addLifecycleListener(TestOwner())
        view.startCountDown()
        // paused and resumed before the pending tick: one tick chain, the next step a second after resume
        view.pauseCountDown()
        millis(500)
        view.resumeCountDown()
        millis(500)
        // 500 ms after resume is still too early for a step. The step comes at 1000 ms, a full
        // second after resume.
        assertEquals("3", view.text.toString())
        millis(500)
        assertEquals("2", view.text.toString())
        view.pauseCountDown()
        // While paused, 5 s pass with no change.
        seconds(5)
        assertEquals("2", view.text.toString())
        view.resumeCountDown()
        seconds(1)
        assertEquals("1", view.text.toString())
        // Showing 1 does not finish the countdown. One more second does, and the listener is
        // called exactly once.
        assertEquals(0, finished)
        seconds(1)
        assertEquals(1, finished)
    }
}
