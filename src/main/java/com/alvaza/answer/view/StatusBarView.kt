/*
 * A blank view whose height is measured exactly to getStatusBarHeight(), while its width follows
 * the parent's usual measure spec.
 */
package com.alvaza.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.answer.core.system.getStatusBarHeight

/**
 * @des StatusBarView
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyle:Int=0) : View(context, attrs, defStyle){
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getStatusBarHeight(), MeasureSpec.EXACTLY))
    }
}
