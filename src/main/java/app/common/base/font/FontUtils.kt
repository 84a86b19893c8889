/*
 * The level, 0, 1 or 2, is stored in PrefUtils; it indexes both FONT_SIZE_NAMES and SCALES, and
 * every text size set here is the base size times that level's scale.
 */
package app.common.base.font

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import app.base.utils.PrefUtils

/**
 * The app's font size: one of a few levels, kept in the preferences store. Text sizes are scaled by
 * the current level's factor.
 */
object FontUtils {

    const val FONT_SIZE_STANDARD = 0
    const val FONT_SIZE_LARGE = 1
    const val FONT_SIZE_EXTRA_LARGE = 2

    /** The level names, in level order. */
    @JvmField
    val FONT_SIZE_NAMES = arrayOf("标准", "大", "特大")

    /**
     * At level 1, 1.2 turns a 30 px base into 36 px.
     */
    private val SCALES = floatArrayOf(1.0f, 1.2f, 1.4f)

    private const val KEY_FONT_SIZE = "font_size_level"

    @JvmStatic
    fun currentFontSize(): Int = PrefUtils.getInt(KEY_FONT_SIZE, FONT_SIZE_STANDARD)

    /**
     * Stores the level; whoever changes it posts "event_change_font_size" so shown text follows.
     */
    @JvmStatic
    fun setFontSize(level: Int) {
        // Clamping keeps the stored level a valid SCALES index, e.g. setFontSize(5) stores 2.
        PrefUtils.putInt(KEY_FONT_SIZE, level.coerceIn(FONT_SIZE_STANDARD, FONT_SIZE_EXTRA_LARGE))
    }

    @JvmStatic
    fun getFontScale(): Float = SCALES[currentFontSize()]

    /**
     * Sets the text to baseSizePx (pixels) scaled by the current level.
     */
    @JvmStatic
    fun changeFontSize(textView: TextView, baseSizePx: Float) {
        // Pixel units keep the scaled value from being scaled again by the system font size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSizePx * getFontScale())
    }

    /**
     * Sets the text to the dimen's size scaled by the current level.
     */
    @JvmStatic
    fun setTextSize(textView: TextView, @DimenRes res: Int) {
        changeFontSize(textView, textView.resources.getDimension(res))
    }

    /**
     * The name differs on the JVM because this extension and the static setTextSize would both
     * compile to setTextSize(TextView, int).
     */
    @JvmName("setTextSizeRes")
    fun TextView.setTextSize(@DimenRes res: Int) {
        FontUtils.setTextSize(this, res)
    }
}
