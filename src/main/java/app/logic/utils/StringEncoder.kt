/*
 * Base64-encodes text without line breaks, e.g. "ab" gives "YWI=".
 */
package app.logic.utils

import android.util.Base64

object StringEncoder {
    /** The value as Base64 of its UTF-8 bytes, as sent in config requests. */
    @JvmStatic
    fun encode(value: String): Any = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
