/*
 * Checks that the font-size dialog, opened by posting its event on Bus, lists FontUtils' size
 * names, and that picking one closes it, stores the choice and rescales a ChangeFontTextView
 * already on screen.
 */
package com.alvaza.ui.activity

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.base.font.FontUtils
import cm.lib.utils.Bus
import com.alvaza.couplet.view.ChangeFontTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Through the real HApplication.
@RunWith(RobolectricTestRunner::class)
class FontSizeDialogTest {

    @Test
    fun chosenSizeResizesTheShownText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val text = ChangeFontTextView(activity)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(text)
        // Size before any choice, the base for the expected scale.
        val base = (text as TextView).textSize

        // what a tab's font-size button does
        Bus.post("event_type_show_font_size_dialog")
        // Idling delivers the posted event on the main thread so the dialog is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView!!
        assertEquals(FontUtils.FONT_SIZE_NAMES.toList(), (0 until list.count).map { list.adapter.getItem(it).toString() })
        // Clicks item 2 with its child view, position and id; the asserts below expect that to be
        // FONT_SIZE_EXTRA_LARGE, scaling the text by 1.4.
        list.performItemClick(list.getChildAt(2), 2, 2L)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals(FontUtils.FONT_SIZE_EXTRA_LARGE, FontUtils.currentFontSize())
        // Allows half a pixel for rounding; from a 20 px base, for example, anything from 27.5 to
        // 28.5 passes.
        assertEquals(base * 1.4f, (text as TextView).textSize, 0.5f)
    }
}
