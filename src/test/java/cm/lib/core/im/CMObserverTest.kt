/*
 * Checks that a lifecycle-bound listener added to a CMObserver subclass hears both direct and
 * posted notifications while its owner is resumed, and hears neither kind once the owner is
 * destroyed. ScoreMgr wraps notifyListener and postNotifyListener around onScore. Screen is a
 * lifecycle owner that the test moves by hand. The main looper is idled after each pair of calls,
 * so anything postUpdate queued runs before the next step.
 */
package cm.lib.core.im

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CMObserverTest {

    interface ScoreListener {
        fun onScore(score: Int)
    }

    class ScoreMgr : CMObserver<ScoreListener>() {
        fun update(score: Int) = notifyListener { it.onScore(score) }
        fun postUpdate(score: Int) = postNotifyListener { it.onScore(score) }
    }

    class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun listenerIsNotifiedUntilItsOwnerIsDestroyed() {
        val mgr = ScoreMgr()
        val screen = Screen()
        val scores = mutableListOf<Int>()
        mgr.addListener(screen, object : ScoreListener {
            override fun onScore(score: Int) {
                scores += score
            }
        })

        mgr.update(1)
        mgr.postUpdate(2)
        // This idle delivers whatever postUpdate(2) queued while the owner is still resumed, so 2
        // is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        screen.registry.currentState = Lifecycle.State.DESTROYED
        // After DESTROYED, neither path may deliver, so 3 and 4 must stay out of the list even
        // though the looper is idled again.
        mgr.update(3)
        mgr.postUpdate(4)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2), scores)
    }
}
