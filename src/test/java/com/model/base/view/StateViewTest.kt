/*
 * Checks that StateView, attached to a container, switches between the loading, error and data
 * states. Loading and error hide the container's content view; data shows it and hides the state
 * view. The retry callback given to attach runs when its button is clicked.
 */
package com.model.base.view

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StateViewTest {

    /**
     * Depth-first and in child order, returning the first view of the type, however deep; null if
     * none is found.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) child.find(type)?.let { return it }
        }
        return null
    }

    @Test
    fun showsLoadingDataAndErrorAndRetryRuns() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val content = View(context)
        container.addView(content)
        var retries = 0
        val stateView = StateView(context)
        // Attaching hands StateView the container whose content it hides and the retry action,
        // which counts its calls here.
        stateView.attach(container) { retries++ }

        stateView.setState(StateView.State.STATE_LOADING)
        assertEquals(View.GONE, content.visibility)
        assertEquals(View.VISIBLE, stateView.visibility)
        // In loading the progress bar shows; the error step below expects it hidden.
        assertEquals(View.VISIBLE, stateView.find(ProgressBar::class.java)!!.visibility)

        stateView.setState(StateView.State.STATE_ERROR)
        assertEquals(View.GONE, stateView.find(ProgressBar::class.java)!!.visibility)
        // The retry button runs the action given to attach, once per click.
        stateView.find(Button::class.java)!!.performClick()
        assertEquals(1, retries)

        stateView.setState(StateView.State.STATE_DATA)
        // Data restores the content view that loading had hidden.
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, stateView.visibility)
    }
}
