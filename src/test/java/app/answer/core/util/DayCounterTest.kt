/*
 * Robolectric test showing that a PrefUtils counter keyed by DateUtils.dayOf carries across one
 * day and starts again the next.
 */
package app.answer.core.util

import android.app.Application
import app.base.utils.PrefUtils
import corelib.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The day's power counter: ChallengeMgr adds to it under DateUtils.dayOf(now) and
 * PowerPresenterImpl reads it under DateUtils.dayOf(now), both through PrefUtils.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayCounterTest {

    @Before
    fun setUp() {
        // Gives code that reaches the application through ServiceLocator a context under
        // Robolectric.
        ServiceLocator.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun counterIsKeptForTheDay() {
        // Noon, so adding a second cannot cross midnight, and adding 24 hours lands on the next
        // calendar day even across a daylight-saving change.
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        val count = PrefUtils.getInt(DateUtils.dayOf(now))
        PrefUtils.putInt(DateUtils.dayOf(now), count + 5)

        // Holds only if the counter started at 0, since count + 5 is what was stored.
        assertEquals(5, PrefUtils.getInt(DateUtils.dayOf(now)))
        // later the same day: same counter; the next day starts from 0
        assertEquals(5, PrefUtils.getInt(DateUtils.dayOf(now + 1000)))
        assertEquals(0, PrefUtils.getInt(DateUtils.dayOf(now + 24 * 3600 * 1000L)))
    }
}
