/*
 * Builds a vertical icon-and-label view in code; bind fills it from a TabType, and setState marks
 * it selected.
 */
package app.main.home.tab.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tabs.TabType
import com.learning.show.bigword.R
import lib.base.utils.DensityUtils

/**
 * One tab of the main screen: an icon above a label. Its selected state colours both (see
 * color/tab_item).
 */
class TabItemView(context: Context) : LinearLayout(context) {

    val iconView = ImageView(context)
    val labelView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 24 dp converted to pixels, for a square icon.
        val size = DensityUtils.dp2px(context, 24f)
        addView(iconView, LayoutParams(size, size))
        labelView.textSize = 15f
        // A colour state list, so the label's colour follows the selected state.
        labelView.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_item))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(type: TabType) {
        iconView.setImageResource(type.icon)
        labelView.text = type.label
    }

    /** Lays the icon and label out from the bottom of the bar. */
    fun applyBottomLayout() {
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    fun setState(selected: Boolean) {
        // setSelected on a ViewGroup passes the state down to the icon and label, which is what
        // recolours them; applyBottomLayout replaces the centred gravity set in init.
        isSelected = selected
    }
}
