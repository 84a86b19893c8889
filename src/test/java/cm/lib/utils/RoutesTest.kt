/*
 * Checks the String.routeTo extension: a known route path starts its activity from the application
 * context, and an unknown path starts nothing.
 */
package cm.lib.utils

import android.app.Application
import android.content.Intent
import corelib.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RoutesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The application is handed to ServiceLocator before each test, and the assertions read
     * started intents from that same application's shadow.
     */
    @Before
    fun setUp() = ServiceLocator.setApplication(app)

    @Test
    fun anUnknownPathDoesNothing() {
        "/app/NoSuchPage".routeTo()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRoutePathStartsItsActivity() {
        "/home/MainActivity".routeTo()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.alvaza.ui.activity.MainActivity", intent.component?.className)
        // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK; masking
        // lets other flags be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
