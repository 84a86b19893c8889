/*
 * Checks the length filter and the character filter together on an EditText, through setText,
 * append and insert.
 */
package app.ui.text

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The filters limitInputLength puts on a couplet line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoupletInputFiltersTest {

    private fun line(maxLength: Int) = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf<InputFilter>(InputLengthFilter(maxLength), InputWordFilter(maxLength))
    }

    @Test
    fun lengthIsCapped() {
        val edit = line(4)
        edit.setText("春风吹柳绿")
        // setText runs the filters, so the fifth character is cut.
        assertEquals("春风吹柳", edit.text.toString())
        edit.text.append("花")
        assertEquals("春风吹柳", edit.text.toString())
    }

    @Test
    fun onlyChineseCharactersAreKept() {
        val edit = line(10)
        edit.setText("春 风a1,吹!")
        // Spaces, Latin letters, digits and punctuation are removed; only the three Han characters
        // remain.
        assertEquals("春风吹", edit.text.toString())
        edit.text.insert(1, "b雨")
        // Filtering applies only to the inserted text: the Latin letter is removed and the Han
        // character lands at index 1.
        assertEquals("春雨风吹", edit.text.toString())
    }
}
