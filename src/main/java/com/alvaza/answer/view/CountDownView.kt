/*
 * A text view that counts one step per second from startValue toward endValue, up or down, showing
 * each number and reporting it to an optional listener. addLifecycleListener must be called first,
 * since it creates the handler every tick is posted to; before that, starting only shows the first
 * number.
 */
package com.alvaza.answer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alvaza.answer.R
import com.alvaza.answer.utils.LifecycleHandler

/**
 * @des CountDownView
 */
open class CountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var isNeedChangeText = true

    var startValue: Int = 3
    var endValue: Int = 1
    private var currentNumber: Int = 0

    private var handler: LifecycleHandler? = null

    private var runnable: Runnable? = null

    private var onTimerChangeListener: OnTimerChangeListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CountDownView).apply {
            startValue = getInt(
                R.styleable.CountDownView_startValue, 3
            )
            endValue = getInt(
                R.styleable.CountDownView_endValue, 1
            )
            isNeedChangeText = getBoolean(
                R.styleable.CountDownView_isNeedChangeText, true
            )
        }.recycle()
    }

    /**
     * Direction is checked on every tick: 3 to 1 counts down, 1 to 3 counts up, and equal values
     * finish on the first tick.
     */
    private val isPositiveSequence: Boolean
        get() = startValue < endValue

    private fun resetCountDown() {
        currentNumber = startValue
        setCurrentNumber(currentNumber)
    }

    fun setOnTimerChangeListener(listener: OnTimerChangeListener) {
        onTimerChangeListener = listener
    }

    /**
     * 务必调用
     */
    fun addLifecycleListener(lifecycleOwner: LifecycleOwner) {
        handler = LifecycleHandler(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Stops ticks on destroy; the LifecycleHandler also clears its own queue on
                    // the same event.
                    stopCountDown()
                }
            }
        })
    }

    open fun startCountDown() {
        // Clearing first keeps a restart from leaving two tick chains posted at once.
        stopCountDown()
        resetCountDown()
        if (runnable == null) {
            runnable = TickRunnable()
        }
        // The first tick comes one second after the start number is shown, so with 3 and 1 the
        // view shows 3, then 2, then 1, and finishes one second after that.
        handler?.postDelayed(runnable!!, 1000L)
    }

    open fun stopCountDown() {
        handler?.removeCallbacksAndMessages(null)
    }

    private fun setCurrentNumber(number: Int) {
        currentNumber = number
        if (isNeedChangeText) {
            text = number.toString()
        }
        onTimerChangeListener?.onTimerChanged(number)
    }

    open fun onCountDownEnd() {}

    inner class TickRunnable : Runnable {
        override fun run() {
            // Reaching endValue ends the chain: onCountDownEnd runs for subclasses before the
            // listener's onTimerFinished, and no further tick is posted.
            if (currentNumber != endValue) {
                if (isPositiveSequence) {
                    currentNumber++
                } else {
                    currentNumber--
                }
                setCurrentNumber(currentNumber)
                handler?.postDelayed(this, 1000L)
            } else {
                onCountDownEnd()
                onTimerChangeListener?.onTimerFinished()
            }
        }
    }

    interface OnTimerChangeListener {
        /**
         * 监听 Timer 变化
         *
         * @param time 时间
         */
        fun onTimerChanged(time: Int) {
            // 默认不做任何操作
        }

        fun onTimerFinished()
    }
}
