/*
 * Draws two idioms as a crossing grid of rounded cells, one read across and one down, that share a
 * single gap cell where the player's guess goes. setData pairs the two IdiomBean objects so each
 * records the other's gap index, buildRects turns that into cell rectangles, onMeasure sizes the
 * view from the cell counts, and onDraw paints each idiom through drawRects. setInputWord writes
 * the guess into both proverbs at their gap positions and redraws, after which the gap cell is
 * colored by whether the guess equals the keyword. Nothing is laid out or drawn unless exactly two
 * idioms are held.
 */
package com.alvaza.answer.view.idiom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alvaza.answer.R
import com.alvaza.answer.bean.IdiomBean
import app.common.base.font.FontUtils

class IdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var baseTextSize = 16f
    private var keyword: String? = null
    private var inputWord: String? = null
    private var textStrokeWidth = 0f
    private var rectWidth = 2f
    private var rectHeight = 2f
    private var cornerRadius = 0f
    private var space = 20f
    /**
     * Property initializers set the backing field without running these setters, so paint only
     * takes the text size and stroke width when init assigns them.
     */
    private var textSize = 16f
        set(value) {
            field = value
            paint.textSize = value
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        textAlign = Paint.Align.CENTER
    }
    private val defaultColor = Color.parseColor("#0000ff")
    private val whiteColor = Color.parseColor("#ffffff")
    private val wrongColor = Color.parseColor("#ff0000")

    private var normalStyle = Paint.Style.STROKE
    private var gapFillingStyle = Paint.Style.FILL
    private var noInputStrokeColor = defaultColor
    private var noInputBgColor = defaultColor
    private var normalBgColor = defaultColor
    private var rightGapFillingBgColor = whiteColor
    private var wrongGapFillingBgColor = wrongColor
    private var normalTextColor = defaultColor
    private var rightGapFillingTextColor = whiteColor
    private var wrongGapFillingTextColor = wrongColor
    private var strokeWidth = 2f
        set(value) {
            field = value
            paint.strokeWidth = value
        }
    /**
     * Holds exactly two beans once setData succeeds; they are the caller's objects, and setData
     * and setInputWord change them in place.
     */
    private val idioms = mutableListOf<IdiomBean>()
    private val horizontalRects = mutableListOf<RectF>()
    private val verticalRects = mutableListOf<RectF>()
    /**
     * Overlay for a wrongly filled gap cell, rendered once in init at the cell size truncated to
     * whole pixels and scaled into the cell rect when drawn.
     */
    private var wrongBitmap: Bitmap? = null

    init {
        val t = context.obtainStyledAttributes(attrs, R.styleable.IdiomView)
        cornerRadius = t.getDimension(R.styleable.IdiomView_corner, 0f)

        rectWidth = t.getDimension(R.styleable.IdiomView_rectWidth, 2f)
        rectHeight = t.getDimension(R.styleable.IdiomView_rectHeight, 2f)
        strokeWidth = t.getDimension(R.styleable.IdiomView_strokeWidth, 2f)
        space = t.getDimension(R.styleable.IdiomView_space, 20f)
        textSize = t.getDimension(R.styleable.IdiomView_textSize, 16f)
        textStrokeWidth = t.getDimension(R.styleable.IdiomView_textStrokeWidth, 0f)

        normalStyle = toStyle(t.getInt(R.styleable.IdiomView_normalStyle, Paint.Style.STROKE.ordinal))
        gapFillingStyle = toStyle(t.getInt(R.styleable.IdiomView_gapFillingStyle, Paint.Style.FILL.ordinal))

        noInputStrokeColor = t.getColor(R.styleable.IdiomView_noInputStrokeColor, defaultColor)
        noInputBgColor = t.getColor(R.styleable.IdiomView_noInputBgColor, whiteColor)
        normalBgColor = t.getColor(R.styleable.IdiomView_normalBgColor, defaultColor)
        rightGapFillingBgColor = t.getColor(R.styleable.IdiomView_rightGapFillingBgColor, whiteColor)
        wrongGapFillingBgColor = t.getColor(R.styleable.IdiomView_wrongGapFillingBgColor, wrongColor)

        normalTextColor = t.getColor(R.styleable.IdiomView_normalTextColor, defaultColor)
        rightGapFillingTextColor = t.getColor(R.styleable.IdiomView_rightGapFillingTextColor, whiteColor)
        wrongGapFillingTextColor = t.getColor(R.styleable.IdiomView_wrongGapFillingTextColor, whiteColor)

        val src = R.styleable.IdiomView_wrongSrc
        if (src != 0) {
            val drawable = t.getDrawable(src)
            if (drawable != null) {
                wrongBitmap = Bitmap.createBitmap(rectWidth.toInt(), rectHeight.toInt(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(wrongBitmap!!)
                drawable.setBounds(0, 0, rectWidth.toInt(), rectHeight.toInt())
                drawable.draw(canvas)
            }
        }

        t.recycle()

        // baseTextSize keeps the unscaled attribute value, and the painted size is that value
        // times FontUtils.getFontScale(), e.g. 16 × 1.25 = 20 px.
        baseTextSize = textSize
        textSize = FontUtils.getFontScale() * baseTextSize
    }

    /**
     * Plain string equality, so it is also true while both are null; the color getters and
     * drawRects check hasInputWord before relying on it.
     */
    fun isAnswerCorrect(): Boolean = keyword == inputWord

    /**
     * Maps an integer attribute to a Paint.Style by enum ordinal: values equal to the FILL or
     * STROKE ordinal map to those, and any other value becomes FILL_AND_STROKE.
     */
    fun toStyle(style: Int): Paint.Style {
        return when {
            style == Paint.Style.FILL.ordinal -> Paint.Style.FILL
            style == Paint.Style.STROKE.ordinal -> Paint.Style.STROKE
            else -> Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Only the gap cell with a guess gets the right or wrong color; every other case uses
     * normalBgColor.
     */
    fun getCellBgColor(index: Int, coordinatesIndex: Int?): Int {
        return if (isPositionMatch(index, coordinatesIndex)) {
            if (hasInputWord()) {
                if (isAnswerCorrect()) rightGapFillingBgColor else wrongGapFillingBgColor
            } else normalBgColor
        } else normalBgColor
    }

    fun getCellStyle(index: Int, coordinatesIndex: Int?): Paint.Style {
        return if (isPositionMatch(index, coordinatesIndex) && hasInputWord()) {
            gapFillingStyle
        } else normalStyle
    }

    fun getCellTextColor(index: Int, coordinatesIndex: Int?): Int {
        return if (isPositionMatch(index, coordinatesIndex)) {
            if (hasInputWord()) {
                if (isAnswerCorrect()) rightGapFillingTextColor else wrongGapFillingTextColor
            } else normalTextColor
        } else normalTextColor
    }

    fun hasInputWord(): Boolean {
        return inputWord != null
    }

    fun isPositionMatch(index: Int, coordinatesIndex: Int?): Boolean {
        return coordinatesIndex != null && index == coordinatesIndex
    }

    fun isTwoIdioms(size: Int): Boolean = size == 2

    /**
     * Cell i lies i cells plus i spaces from the start, because the index gives the cell offset
     * and x or y grows by space after each cell. The fixed coordinate comes from the other idiom's
     * gap index, so the two lines cross there. Example with rectWidth 40, space 10,
     * coordinatesIndex 2: the vertical column spans x0+100 to x0+140, and horizontal cell 2 starts
     * at x0 + 2*40 + 2*10 = x0+100.
     */
    fun buildRects() {
        horizontalRects.clear()
        verticalRects.clear()
        if (isTwoIdioms(idioms.size)) {
            idioms.forEach {
                if (it.proverb != null) {
                    var x = paddingLeft + strokeWidth / 2
                    var y = paddingTop + strokeWidth / 2
                    it.proverb?.forEachIndexed { index, _ ->
                        // coordinatesIndex 为另一成语的空格位置，决定本成语所在的行或列
                        val coordinatesIndex = it.coordinatesIndex ?: 0
                        val next = coordinatesIndex + 1
                        if (it.isVertical) {
                            verticalRects.add(RectF(x + (space + rectWidth) * coordinatesIndex, y + index * rectHeight, x + rectWidth * next + space * coordinatesIndex, y + rectHeight * (index + 1)))
                            y += space
                        } else {
                            horizontalRects.add(RectF(x + index * rectWidth, y + (space + rectHeight) * coordinatesIndex, x + rectWidth * (index + 1), y + rectHeight * next + space * coordinatesIndex))
                            x += space
                        }
                    }
                }
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * Ignored unless exactly two idioms are given, so the previous puzzle stays. Clears any
     * earlier guess and sets each bean's coordinatesIndex to the other's position, which
     * buildRects needs to place the row and column.
     */
    fun setData(idioms: List<IdiomBean>, keyword: String): IdiomView {
        if (isTwoIdioms(idioms.size)) {
            this.inputWord = null
            this.keyword = keyword
            this.idioms.clear()
            idioms[0].coordinatesIndex = idioms[1].position
            idioms[1].coordinatesIndex = idioms[0].position
            this.idioms.addAll(idioms)
            buildRects()
        }
        return this
    }

    fun drawRects(rects: List<RectF>, idiom: IdiomBean, canvas: Canvas) {
        // Unlike in buildRects, this is the drawn idiom's own gap position, so the getters below
        // find its gap cell.
        val coordinatesIndex = idiom.position
        // Half the sum of the font's top and bottom; subtracting it from the cell's vertical
        // center centers the glyphs. With top -30 and bottom 8 it is -11, putting the baseline 11
        // px below center.
        val distance = ((paint.fontMetrics.bottom + paint.fontMetrics.top) / 2)
        rects.forEachIndexed { index, rect ->
            paint.strokeWidth = strokeWidth
            // An unanswered gap cell is filled and then outlined in two passes, so its background
            // and border can differ in color.
            if (isPositionMatch(index, coordinatesIndex) && !hasInputWord()) {
                paint.color = noInputBgColor
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

                paint.color = noInputStrokeColor
                paint.style = Paint.Style.STROKE
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            } else {
                paint.color = getCellBgColor(index, coordinatesIndex)
                paint.style = getCellStyle(index, coordinatesIndex)
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            }
            val text = idiom.proverb?.get(index)
            if (!text.isNullOrEmpty()) {
                paint.color = getCellTextColor(index, coordinatesIndex)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = textStrokeWidth
                canvas.drawText(text, rect.left + rect.width() / 2, rect.bottom - rect.height() / 2 - distance, paint)
            }
            wrongBitmap?.let {
                if (isPositionMatch(index, coordinatesIndex) && hasInputWord() && !isAnswerCorrect()) {
                    paint.style = Paint.Style.FILL
                    canvas.drawBitmap(it, null, rect, paint)
                }
            }
        }
    }

    /**
     * Horizontal cells are drawn first, so the vertical idiom's copy of the shared cell ends up on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        if (isTwoIdioms(idioms.size)) {
            val verticalIdiom: IdiomBean
            val horizontalIdiom: IdiomBean
            if (idioms[0].isVertical) {
                verticalIdiom = idioms[0]
                horizontalIdiom = idioms[1]
            } else {
                horizontalIdiom = idioms[0]
                verticalIdiom = idioms[1]
            }
            drawRects(horizontalRects, horizontalIdiom, canvas)
            drawRects(verticalRects, verticalIdiom, canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isTwoIdioms(idioms.size)) {
            // Width is n cells, n-1 spaces, half a stroke on each side and padding: four cells of
            // 40 with space 10 and stroke 2 give 2+160+30 = 192 px plus padding. Both specs are
            // EXACTLY, so the parent's limits are not applied.
            val horizontalWidth: Float = strokeWidth + horizontalRects.size * rectWidth + (horizontalRects.size - 1) * space + paddingLeft + paddingRight
            val verticalHeight: Float = strokeWidth + verticalRects.size * rectHeight + (verticalRects.size - 1) * space + paddingTop + paddingBottom
            val widthSpec = MeasureSpec.makeMeasureSpec(horizontalWidth.toInt(), MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(verticalHeight.toInt(), MeasureSpec.EXACTLY)
            super.onMeasure(widthSpec, heightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        buildRects()
    }

    /**
     * Stores the guess, then writes it into each proverb at that idiom's gap position (0 when
     * unset), skipping positions past the proverb's end, so both lines show it in the shared cell.
     * With other than two idioms the guess is kept but nothing is redrawn.
     */
    fun setInputWord(word: String) {
        this.inputWord = word
        if (isTwoIdioms(idioms.size)) {
            idioms.forEach {
                if ((it.proverb?.size ?: 0) > (it.position ?: 0)) {
                    it.proverb?.set(it.position ?: 0, word)
                }
            }
            buildRects()
        }
    }
}
