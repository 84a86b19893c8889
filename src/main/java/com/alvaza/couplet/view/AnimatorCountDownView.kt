/*
 * A CountDownView that pulses its own scale while it counts. startCountDown first starts the base
 * tick chain, then a looping AnimatorSet of scaleX and scaleY. Both the natural end and an
 * explicit stop cancel that set.
 */
package com.alvaza.couplet.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnticipateInterpolator

class AnimatorCountDownView @JvmOverloads constructor(
        context: Context,  attrs: AttributeSet? = null) : CountDownView(context, attrs) {
    /**
     * Each one-second cycle shrinks the view from 1.2 to 0.5, then restarts from 1.2. It repeats
     * until it is cancelled.
     */
    val animScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.2f, 0.8f, 0.5f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }
    val animScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.2f, 0.8f, 0.5f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }
    private val animatorSet by lazy {
        AnimatorSet().apply {
            playTogether(animScaleX, animScaleY)
            // The interpolator is set on the AnimatorSet, so it applies to both child animators.
            interpolator = AnticipateInterpolator()
        }
    }

    private fun startAnimator() {
        animatorSet.start()
    }

    private fun stopAnimator() {
        animatorSet.cancel()
    }

    override fun onCountDownEnd() {
        super.onCountDownEnd()
        stopAnimator()
    }

    override fun startCountDown() {
        super.startCountDown()
        startAnimator()
    }

    override fun stopCountDown() {
        stopAnimator()
        super.stopCountDown()
    }

}
