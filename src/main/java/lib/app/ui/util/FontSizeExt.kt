/*
 * TextView helpers over FontUtils for level-scaled text size and for the font-size toggle's label.
 */
package lib.app.ui.util

import android.widget.TextView
import androidx.annotation.DimenRes
import app.common.base.font.FontUtils

/**
 * Text size from a dimen, scaled by the current font-size level.
 */
fun TextView.setFontSizeRes(@DimenRes res: Int) {
    FontUtils.setTextSize(this, res)
}

/**
 * Shows the font-size level on the font-size toggle.
 */
fun TextView.applyFontSize(level: Int = FontUtils.currentFontSize()) {
    // The label is the prefix followed by the level's entry in FONT_SIZE_NAMES.
    text = "字号：" + FontUtils.FONT_SIZE_NAMES[level]
}
