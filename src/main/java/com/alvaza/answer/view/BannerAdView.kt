package com.alvaza.answer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * @des BannerAdView
 */
class BannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
