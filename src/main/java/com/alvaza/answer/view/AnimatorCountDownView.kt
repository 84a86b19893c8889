/*
 * A countdown text view that pulses by scaling X and Y together while the count runs. Starting the
 * count starts the animation, and both stopping and reaching the end cancel it.
 */
package com.alvaza.answer.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnticipateInterpolator

/**
 * @des AnimatorCountDownView
 */
class AnimatorCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CountDownView(context, attrs) {
    /**
     * Each scale animation repeats forever, so it keeps running until the set is cancelled.
     */
    val animScaleX = ObjectAnimator.ofFloat(
        this, "scaleX", 1.2f, 0.8f, 0.5f
    ).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
    }

    val animScaleY = ObjectAnimator.ofFloat(
        this, "scaleY", 1.2f, 0.8f, 0.5f
    ).apply {
        duration = 1000
        repeatCount = ObjectAnimator.INFINITE
    }

    private val animatorSet by lazy {
        AnimatorSet().apply {
            playTogether(animScaleX, animScaleY)
            interpolator = AnticipateInterpolator()
        }
    }

    /**
     * 开始动画
     */
    private fun startAnimator() {
        animatorSet.start()
    }

    /**
     * 停止动画
     */
    private fun stopAnimator() {
        animatorSet.cancel()
    }

    override fun onCountDownEnd() {
        super.onCountDownEnd()
        stopAnimator()
    }

    override fun startCountDown() {
        // The parent's start first calls the overridden stopCountDown, which cancels any running
        // animation before it is started again here.
        super.startCountDown()
        startAnimator()
    }

    override fun stopCountDown() {
        stopAnimator()
        super.stopCountDown()
    }
}
