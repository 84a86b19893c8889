/*
 * Filters each edit code point by code point, keeping Han characters while they fit in the room
 * left.
 */
package app.ui.text

import android.text.InputFilter
import android.text.Spanned

/**
 * A couplet line is made of Chinese characters only: other input (letters, digits, spaces,
 * punctuation, emoji) is dropped, and at most maxLength characters stay in the field.
 */
class InputWordFilter(private val maxLength: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // room is the length left once the replaced range is gone: maxLength 7, a 5-character
        // field and one character selected give 7 - 4 = 3.
        val room = maxLength - (dest.length - (dend - dstart))
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            // Walking by code point keeps a surrogate pair whole, and such a character takes two
            // of room.
            val codePoint = Character.codePointAt(source, i)
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN &&
                kept.length + Character.charCount(codePoint) <= room
            ) {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // null keeps the source as it is (with its spans)
        return if (kept.length == end - start) null else kept
    }
}
