/*
 * A reusable settings row that inflates its layout into itself and takes its look from XML
 * attributes: arrow, divider line, title, description, icon and an optional switch. Taps on the
 * inner row go to lambdas that callers assign after construction. The switch state is the selected
 * flag of the switch ImageView. When showSwitch is set, each tap flips that flag, then calls
 * onClickListener, then passes the new state to onSwitchClick.
 */
package com.alvaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.learning.show.bigword.R
import com.pdxgame.cutedog.money.R.styleable
import common.ktx.view.setVisible

class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All three lambdas are read when the tap happens, so callers can assign them any time after
     * construction.
     */
    var onClickListener: (() -> Unit)? = null
    var onLongClickListener: (() -> Unit)? = null
    /**
     * Called on every row tap, even when showSwitch is false, with isSwitchOn() read after any
     * toggle.
     */
    var onSwitchClick: ((Boolean) -> Unit)? = null

    /**
     * Public, so callers can change the description text after inflation.
     */
    var tvDescribe: TextView? = null
    var ivSwitch: ImageView? = null

    init {
        View.inflate(context, R.layout.view_setting_item, this)
        val ta = context.obtainStyledAttributes(attrs, styleable.SettingItemView)
        // Defaults when an attribute is absent: the arrow is shown, and the line and the switch
        // are hidden.
        val showArrow = ta.getBoolean(styleable.SettingItemView_showArrow, true)
        val showLine = ta.getBoolean(styleable.SettingItemView_showLine, false)
        val showSwitch = ta.getBoolean(styleable.SettingItemView_showSwitch, false)
        val title = ta.getString(styleable.SettingItemView_title_1)
        val describe = ta.getString(styleable.SettingItemView_describe)
        val icon = ta.getDrawable(styleable.SettingItemView_icon)

        // The !! makes construction throw if the inflated layout lacks this view.
        findViewById<View>(R.id.iv_enter)!!.visibility = if (showArrow) View.VISIBLE else View.GONE
        findViewById<View>(R.id.iv_line)!!.visibility = if (showLine) View.VISIBLE else View.GONE
        findViewById<TextView>(com.unity3d.player.R.id.tv_title)!!.text = title
        tvDescribe = findViewById(R.id.tv_describe)
        tvDescribe?.text = describe
        val iconView = findViewById<ImageView>(com.alvaza.bridge.R.id.iv_icon)!!
        if (icon != null) {
            iconView.visibility = View.VISIBLE
            // Set as the background, so the drawable is stretched to the view's bounds.
            iconView.background = icon
        } else {
            iconView.visibility = View.GONE
        }
        // Looked up without !!, so a layout with no switch is allowed; every switch access is
        // null-safe, and isSwitchOn then returns false.
        val switchView = findViewById<ImageView>(R.id.rb_switch)
        ivSwitch = switchView
        if (switchView != null) {
            switchView.setVisible(showSwitch)
        }

        // Recycled only after every attribute has been read, since a TypedArray must not be used
        // after recycle.
        ta.recycle()
        isClickable = true
        findViewById<View>(R.id.rl_item)
                .run {
                    setOnClickListener {
                        //如果显示开关，点击开关状态变化
                        if (showSwitch) {
                            ivSwitch?.run {
                                // Flips the selected flag: an unselected switch becomes selected
                                // on the first tap and unselected on the next.
                                isSelected = ivSwitch?.let { !it.isSelected } ?: false
                            }
                        }
                        onClickListener?.invoke()
                        // Called after the toggle, so a tap that turns the switch on passes true.
                        onSwitchClick?.invoke(isSwitchOn())
                    }
                    setOnLongClickListener {
                        onLongClickListener?.invoke()
                        // Returning false leaves the long press unconsumed, so releasing the
                        // finger still fires the click listener, toggling the switch and calling
                        // both click lambdas.
                        false
                    }
                }
    }

    /**
     * Returns false when the layout has no switch view.
     */
    fun isSwitchOn(): Boolean = ivSwitch?.isSelected?:false
}
