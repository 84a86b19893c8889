/*
 * Formats times as text: dayOf builds a new SimpleDateFormat on each call, so threads share no
 * formatter, and formatSeconds does not cap the minutes, so 3725 gives "62:05".
 */
package app.answer.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * The day key of a time in the device's time zone, e.g. "2024-05-01".
     */
    fun dayOf(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /**
     * Seconds as minutes and seconds, e.g. 75 -> "01:15".
     */
    fun formatSeconds(seconds: Int): CharSequence =
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
