/*
 * A progress bar that drains over one second per step from startNum to endNum, with both numbers
 * and its two drawables read from XML attributes. restartProgress fills the bar, cancels any
 * earlier animation and starts a ValueAnimator whose updates go through updateProgress, which
 * swaps to the half drawable at half of the range.
 */
package com.alvaza.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alvaza.answer.R
import com.alvaza.answer.databinding.ViewCountDownProgressBinding
import kotlin.math.abs

/**
 * 自定义倒计时进度条控件
 */
class CountDownProgressView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: ViewCountDownProgressBinding? = null
    private var animator: ValueAnimator? = null

    // 倒计时的起始和结束数字
    private var startNum: Int = 10
    private var endNum: Int = 0

    // 自定义属性：背景图片资源
    private var maxProgressBackground: Drawable? = null
    private var halfProgressBackground: Drawable? = null

    init {
        val binding = ViewCountDownProgressBinding.inflate(LayoutInflater.from(context), this, false)
        this.binding = binding
        addView(binding.root)

        // 获取自定义属性的值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownProgressView)
        startNum = typedArray.getInt(R.styleable.CountDownProgressView_startNum, 10)
        endNum = typedArray.getInt(R.styleable.CountDownProgressView_endNum, 0)
        maxProgressBackground =
            typedArray.getDrawable(R.styleable.CountDownProgressView_maxProgressBackground)
        halfProgressBackground =
            typedArray.getDrawable(R.styleable.CountDownProgressView_halfProgressBackground)
        typedArray.recycle()

        // 设置进度条背景
        this.binding?.progressBar?.progressDrawable = maxProgressBackground
    }

    /**
     * 重置进度条
     */
    fun restartProgress() {
        binding?.progressBar?.apply {
            // The bar's max is the larger absolute end, so with the defaults 10 and 0 it is 10 and
            // the bar starts full.
            max = abs(startNum).coerceAtLeast(abs(endNum))
            progress = max
            // Restores the full drawable, since updateProgress may have left the half drawable on
            // the bar from an earlier run.
            progressDrawable = maxProgressBackground
        }

        // 停止之前的动画
        animator?.takeIf { it.isStarted }?.apply {
            cancel()
            removeAllUpdateListeners()
        }

        // 开始新的动画
        ValueAnimator.ofInt(startNum, endNum).apply {
            // One second per step, so 10 to 0 runs 10000 ms.
            duration = abs(startNum - endNum) * 1000L
            addUpdateListener { updateProgress(this@CountDownProgressView, it) }
            start()
        }.also { animator = it }
    }

    companion object {
        // 更新进度条
        private fun updateProgress(view: CountDownProgressView, animator: ValueAnimator) {
            val progress = animator.animatedValue as Int
            // 根据当前进度切换背景图片
            if (progress <= abs(view.startNum - view.endNum) / 2) {
                view.binding?.progressBar?.progressDrawable =
                    view.halfProgressBackground // 剩余一半时切换
            }
            view.binding?.progressBar?.progress = progress
        }
    }
}
