/*
 * A TextView that steps an integer from startValue toward endValue once per second. The values
 * come from XML, with defaults of 3 and 1. Ticks run on a LifecycleHandler that
 * addLifecycleListener creates. Until that method is called, handler is null and startCountDown
 * only shows startValue without scheduling any tick. Each CountDownTicker run either finishes at
 * endValue or moves one step and reposts itself. Pausing only sets a flag that makes the next tick
 * return without reposting, so resumeCountDown has to post a fresh tick.
 */
package com.alvaza.couplet.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alvaza.couplet.R
import com.alvaza.couplet.utils.LifecycleHandler

open class CountDownView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var onTimerChangeListener: OnTimerChangeListener? = null
    var startValue = 3
    var endValue = 1
    var isNeedChangeText = true
    private var isPause = false
    private var currentNumber = 0
    private var handler: LifecycleHandler? = null
    private var runnable: Runnable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        startValue = typedArray.getInt(R.styleable.CountDownView_startValue, 3)
        endValue = typedArray.getInt(R.styleable.CountDownView_endValue, 1)
        isNeedChangeText = typedArray.getBoolean(R.styleable.CountDownView_isNeedChangeText, true)
        typedArray.recycle()
    }

    /**
     * The direction comes from this comparison: 3 to 1 counts down and 1 to 5 counts up. Equal
     * values finish on the first tick.
     */
    private fun isPositiveSequence() = startValue < endValue

    private fun resetCountDown() {
        setCurrentNumber(startValue)
    }

    private fun setCurrentNumber(number: Int) {
        currentNumber = number
        if (isNeedChangeText) {
            // The text is updated only when the flag is set, but the listener is always notified.
            text = "$number"
        }
        onTimerChangeListener?.onNumberChanged(number)
    }

    fun addLifecycleListener(lifecycleOwner: LifecycleOwner) {
        handler = LifecycleHandler(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // The countdown also stops on destroy, in addition to the handler clearing
                    // itself.
                    Lifecycle.Event.ON_DESTROY -> stopCountDown()
                    else -> {}
                }
            }
        })
    }

    open fun pauseCountDown() {
        isPause = true
    }

    open fun resumeCountDown() {
        isPause = false
        if (runnable == null) {
            runnable = CountDownTicker()
        }
        // A tick still pending from before the pause is dropped, so only one chain runs.
        handler?.removeCallbacks(runnable!!)
        handler?.postDelayed(runnable!!, 1000)
    }

    open fun startCountDown() {
        // Pending ticks are cleared first, so a restart never leaves two tick chains running.
        stopCountDown()
        resetCountDown()
        if (runnable == null) {
            runnable = CountDownTicker()
        }
        // With the defaults, 3 shows at once, then 2 at one second and 1 at two seconds, and the
        // finish callback fires at three seconds.
        handler?.postDelayed(runnable!!, 1000)
    }

    open fun stopCountDown() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * A hook for subclasses. It runs before the listener's onCountDownFinished.
     */
    open fun onCountDownEnd() {

    }

    fun setOnTimerChangeListener(listener: OnTimerChangeListener) {
        this.onTimerChangeListener = listener
    }

    interface OnTimerChangeListener {
        /**
         * The default is a no-op, so implementers only have to provide onCountDownFinished.
         */
        fun onNumberChanged(number: Int) {}

        fun onCountDownFinished()
    }

    // Steps the number once per second until endValue is reached.
    private inner class CountDownTicker : Runnable {
        override fun run() {
            // A paused tick returns without reposting, which ends the chain until resumeCountDown.
            if (isPause) {
                return
            }
            // This is checked before stepping, so endValue stays on screen for a full second
            // before the countdown finishes.
            if (currentNumber == endValue) {
                onCountDownEnd()
                onTimerChangeListener?.onCountDownFinished()
                return
            }
            if (isPositiveSequence()) {
                setCurrentNumber(currentNumber + 1)
            } else {
                setCurrentNumber(currentNumber - 1)
            }
            handler?.postDelayed(this, 1000)
        }
    }

}
