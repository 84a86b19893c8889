/*
 * A blank view whose measured height is always exactly getStatusBarHeight(). Its width follows the
 * parent's spec as usual, so it reserves a status-bar-tall strip.
 */
package com.alvaza.couplet.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import couplet.statusbar.getStatusBarHeight

class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
              getStatusBarHeight(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
