/*
 * Draws one row of option cells, lets the player tap one, and then highlights the choice together
 * with the correct option. setOptions loads the texts and finds the keyword's index, updateRects
 * lays out the cells, onMeasure sizes the view to them, and onDraw colors each cell from the
 * selection and reveal state. A tap on ACTION_DOWN selects the cell under the finger, notifies the
 * listener and turns on the reveal; showAnswer turns it on without a tap.
 */
package com.alvaza.answer.view.idiom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.alvaza.answer.R
import app.common.base.font.FontUtils

/**
 * 选项
 */
class OptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        textAlign = Paint.Align.CENTER
    }
    private val defaultColor = Color.parseColor("#0000ff")
    private val blackColor = Color.parseColor("#000000")

    private var baseTextSize = 16f
    private var listener: OptionClickListener? = null
    /**
     * -1 means nothing is selected; setOptions resets to it.
     */
    private var selectedIndex: Int = -1
    /**
     * Index of the first option equal to the keyword, or -1 when none matches, in which case no
     * cell is marked as the answer.
     */
    private var answerIndex: Int = -1

    // 上次点击时间，两次点击需间隔 clickInterval 毫秒
    private var lastClickTime: Long = 0
    private var textStrokeWidth: Float = 0f
    private var rectWidth: Float = 2f
    private var rectHeight: Float = 2f
    private var cornerRadius: Float = 0f
    private var space = 20f
    private var textSize: Float = 16f
        set(value) {
            field = value
            paint.textSize = value
        }

    private var selectedStyle = Paint.Style.FILL
    private var unselectedStyle = Paint.Style.STROKE
    /**
     * Option count at the last layout request; -1 makes the first updateRects request one.
     */
    private var lastOptionCount = -1
    private var selectedBgColor = defaultColor
    private var unselectedBgColor = blackColor
    private var selectedTextColor = defaultColor
    private var unselectedTextColor = blackColor
    private var rightBgColor = blackColor
    /**
     * Set by showAnswer or by any accepted tap, cleared by setOptions.
     */
    private var answerShown = false
    /**
     * While true, taps go straight to View's default handling.
     */
    private var interceptTouch = false
    var clickInterval: Int = 1000

    private var strokeWidth = 2f
        set(value) {
            field = value
            paint.strokeWidth = value
        }
    private val options = mutableListOf<String>()
    private val optionRects = mutableListOf<RectF>()

    init {
        val t = context.obtainStyledAttributes(attrs, R.styleable.OptionsView)
        cornerRadius = t.getDimension(R.styleable.OptionsView_corner, 0f)

        rectWidth = t.getDimension(R.styleable.OptionsView_rectWidth, 2f)
        rectHeight = t.getDimension(R.styleable.OptionsView_rectHeight, 2f)
        strokeWidth = t.getDimension(R.styleable.OptionsView_strokeWidth, 2f)
        space = t.getDimension(R.styleable.OptionsView_space, 20f)
        textSize = t.getDimension(R.styleable.OptionsView_textSize, 16f)
        textStrokeWidth = t.getDimension(R.styleable.OptionsView_textStrokeWidth, 0f)

        selectedStyle = toStyle(t.getInt(R.styleable.OptionsView_selectedStyle, Paint.Style.FILL.ordinal))
        unselectedStyle = toStyle(t.getInt(R.styleable.OptionsView_unselectedStyle, Paint.Style.STROKE.ordinal))

        selectedBgColor = t.getColor(R.styleable.OptionsView_selectedBgColor, defaultColor)
        unselectedBgColor = t.getColor(R.styleable.OptionsView_unselectedBgColor, blackColor)
        selectedTextColor = t.getColor(R.styleable.OptionsView_selectedTextColor, defaultColor)
        unselectedTextColor = t.getColor(R.styleable.OptionsView_unselectedTextColor, blackColor)
        rightBgColor = t.getColor(R.styleable.OptionsView_rightBgColor, blackColor)

        t.recycle()

        baseTextSize = textSize
        textSize = FontUtils.getFontScale() * baseTextSize
    }

    fun toStyle(style: Int): Paint.Style {
        return when {
            style == Paint.Style.FILL.ordinal -> Paint.Style.FILL
            style == Paint.Style.STROKE.ordinal -> Paint.Style.STROKE
            else -> Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Once revealed, if the selection is not the answer (a wrong pick or none), the answer cell
     * gets rightBgColor while the selected cell keeps selectedBgColor. Example: answer 2, tap on 0
     * gives cell 2 rightBgColor and cell 0 selectedBgColor; a tap on 2 just gives it
     * selectedBgColor.
     */
    fun getBgColor(index: Int): Int {
        return when {
            !isAnswerIndex(selectedIndex) && isAnswerIndex(index) && answerShown -> rightBgColor
            isSelected(index) -> selectedBgColor
            else -> unselectedBgColor
        }
    }

    /**
     * The revealed answer cell is drawn with the selected style, and getTextColor below gives it
     * the selected text color the same way.
     */
    fun getStrokeStyle(index: Int): Paint.Style {
        return when {
            !isAnswerIndex(selectedIndex) && isAnswerIndex(index) && answerShown -> selectedStyle
            isSelected(index) -> selectedStyle
            else -> unselectedStyle
        }
    }

    fun getTextColor(index: Int): Int {
        return when {
            !isAnswerIndex(selectedIndex) && isAnswerIndex(index) && answerShown -> selectedTextColor
            isSelected(index) -> selectedTextColor
            else -> unselectedTextColor
        }
    }

    fun isSelected(index: Int): Boolean = index == selectedIndex

    fun isAnswerIndex(index: Int): Boolean {
        return index == answerIndex
    }

    /**
     * Cell i starts i*(rectWidth+space) past the padding and half stroke, since x grows by space
     * after each cell. Layout is requested only when the count changes, because the measured size
     * depends on the count alone; new texts need only a redraw.
     */
    fun updateRects() {
        optionRects.clear()
        if (options.size > 0) {
            var x = paddingLeft + strokeWidth / 2
            val y = paddingTop + strokeWidth / 2
            options.forEachIndexed { index, _ ->
                optionRects.add(RectF(x + index * rectWidth, y, x + rectWidth * (index + 1), y + rectHeight))
                x += space
            }
        }
        if (lastOptionCount != options.size) {
            lastOptionCount = options.size
            requestLayout()
        }
        invalidate()
    }

    fun setOnOptionClickListener(listener: OptionClickListener): OptionsView {
        this.listener = listener
        return this
    }

    /**
     * Starts a new question with no selection and no reveal; with duplicate texts indexOf picks
     * the first match as the answer.
     */
    fun setOptions(texts: List<String>, keyword: String): OptionsView {
        answerShown = false
        selectedIndex = -1
        this.options.clear()
        this.options.addAll(texts)
        this.answerIndex = this.options.indexOf(keyword)
        updateRects()
        return this
    }

    fun showAnswer() {
        answerShown = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (optionRects.size > 0) {
            // Same vertical-centering offset as in IdiomView.drawRects.
            val distance = ((paint.fontMetrics.bottom + paint.fontMetrics.top) / 2)
            optionRects.forEachIndexed { index, rect ->
                paint.color = getBgColor(index)
                paint.style = getStrokeStyle(index)
                paint.strokeWidth = strokeWidth
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

                val text = options[index]
                if (text.isNotEmpty()) {
                    paint.color = getTextColor(index)
                    paint.style = Paint.Style.FILL_AND_STROKE
                    paint.strokeWidth = textStrokeWidth
                    canvas.drawText(text, rect.left + rect.width() / 2, rect.bottom - rect.height() / 2 - distance, paint)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (optionRects.size > 0) {
            // Width = stroke + n*rectWidth + (n-1)*space + padding, e.g. four cells of 60 with
            // space 12 and stroke 2 give 2+240+36 = 278 px plus padding; height holds one row.
            val horizontalWidth: Float = strokeWidth + optionRects.size * rectWidth + (optionRects.size - 1) * space + paddingLeft + paddingRight
            val verticalHeight: Float = strokeWidth + rectHeight + paddingTop + paddingBottom
            val widthSpec = MeasureSpec.makeMeasureSpec(horizontalWidth.toInt(), MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(verticalHeight.toInt(), MeasureSpec.EXACTLY)
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateRects()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN counts, and only after more than clickInterval ms; lastClickTime is
        // updated before hit-testing, so a tap that misses every cell still restarts the interval.
        if (options.size > 0 && !interceptTouch && event.action == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - lastClickTime > clickInterval) {
            lastClickTime = System.currentTimeMillis()
            optionRects.forEachIndexed { index, rect ->
                if (rect.contains(event.x, event.y)) {
                    // forEachIndexed is inline, so return true leaves onTouchEvent at the first
                    // hit cell. The listener runs before answerShown is set, and the tap itself
                    // switches on the reveal after the listener returns.
                    selectedIndex = index
                    listener?.onOptionClick(this, index, options[index])
                    answerShown = true
                    invalidate()
                    return true
                }
            }
        }
        // Misses, taps within the interval, intercepted taps and other actions fall back to View's
        // handling.
        return super.onTouchEvent(event)
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        interceptTouch = intercept
    }

    interface OptionClickListener {
        fun onOptionClick(view: View, index: Int, option: String)
    }
}
