/*
 * Robolectric test of FontUtils scaling: the same dimen is sized at the standard and extra-large
 * levels, and each result is compared with the raw pixel size.
 */
package app.common.base.font

import android.app.Application
import android.widget.TextView
import app.common.base.font.FontUtils.setTextSize
import corelib.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontUtilsTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Lets code that uses the ServiceLocator's application run under Robolectric.
        ServiceLocator.setApplication(app)
    }

    @Test
    fun levelScalesTextSizeFromDimen() {
        val dimen = android.R.dimen.app_icon_size
        val basePx = app.resources.getDimension(dimen)
        val view = TextView(app)

        // The level is global state, so the test sets the standard level first instead of
        // depending on an earlier one.
        FontUtils.setFontSize(FontUtils.FONT_SIZE_STANDARD)
        view.setTextSize(dimen)
        // At the standard level the size equals the dimen's pixel size; the 0.5f delta absorbs
        // rounding.
        assertEquals(basePx, view.textSize, 0.5f)

        FontUtils.setFontSize(FontUtils.FONT_SIZE_EXTRA_LARGE)
        assertEquals(FontUtils.FONT_SIZE_EXTRA_LARGE, FontUtils.currentFontSize())
        view.setTextSize(dimen)
        val extraLarge = view.textSize
        assertEquals(basePx * FontUtils.getFontScale(), extraLarge, 0.5f)
        assertTrue(extraLarge > basePx)

        // the views that keep their own base size scale the same way
        FontUtils.changeFontSize(view, basePx)
        // changeFontSize with an explicit base must give the same size as the dimen route at the
        // same level.
        assertEquals(extraLarge, view.textSize, 0.5f)
    }
}
