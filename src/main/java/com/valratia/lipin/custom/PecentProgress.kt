/*
 * The max and progress setters keep 0 ≤ progress ≤ max and redraw. onMeasure sizes circle mode to
 * the ring's diameter plus its stroke, and bar mode to the thickest of the two lines and the text.
 * onDraw works out an integer percent and draws either the ring or the bar, and drawLabel centres
 * the text vertically on the given y. One Paint is shared; its style, colour and stroke width are
 * set again before each thing is drawn.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.valratia.lipin.R

/**
 * A progress bar showing progress out of max with its percentage. per_pb_mode circle draws a
 * ring with the percentage in the middle; the other modes draw a horizontal bar, reached part in
 * per_pb_reachedColor, the rest in per_pb_unReachedColor, the percentage text after the reached
 * part (unless per_pb_isHiddenText).
 */
class PecentProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Only 2 selects the ring; any other value, including the default 1, draws the bar.
         */
        const val MODE_CIRCLE = 2
    }

    var max: Int = 100
        set(value) {
            // Zero or negative falls back to 100, and a progress above the new max is pulled down
            // to it.
            field = if (value > 0) value else 100
            if (progress > field) progress = field
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Example with max 100: 120 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val mode: Int
    private val isCapRounded: Boolean
    private val isHiddenText: Boolean
    private val radius: Float
    private val reachedColor: Int
    private val reachedHeight: Float
    private val unReachedColor: Int
    private val unReachedHeight: Float
    private val textColor: Int
    private val textSize: Float
    private val textMargin: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PecentProgress)
        mode = ta.getInt(R.styleable.PecentProgress_per_pb_mode, 1)
        isCapRounded = ta.getBoolean(R.styleable.PecentProgress_per_pb_isCapRounded, false)
        isHiddenText = ta.getBoolean(R.styleable.PecentProgress_per_pb_isHiddenText, false)
        radius = ta.getDimension(R.styleable.PecentProgress_per_pb_radius, dp(30f))
        reachedColor = ta.getColor(R.styleable.PecentProgress_per_pb_reachedColor, Color.parseColor("#FF4081"))
        reachedHeight = ta.getDimension(R.styleable.PecentProgress_per_pb_reachedHeight, dp(2f))
        unReachedColor = ta.getColor(R.styleable.PecentProgress_per_pb_unReachedColor, Color.LTGRAY)
        unReachedHeight = ta.getDimension(R.styleable.PecentProgress_per_pb_unReachedHeight, dp(1f))
        // Text colour defaults to the reached colour.
        textColor = ta.getColor(R.styleable.PecentProgress_per_pb_textColor, reachedColor)
        textSize = ta.getDimension(
            R.styleable.PecentProgress_per_pb_textSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        textMargin = ta.getDimension(R.styleable.PecentProgress_per_pb_textMargin, dp(4f))
        ta.recycle()
        paint.textSize = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The label takes about 1.3 times its size; example: textSize 36 px needs 46.8 px.
        val barHeight = maxOf(reachedHeight, unReachedHeight, if (isHiddenText) 0f else textSize * 1.3f)
        // Example: radius 90 and a reached stroke of 6 ask for 186 px, so the stroke fits on both
        // sides.
        val wanted = if (mode == MODE_CIRCLE) (2 * radius + reachedHeight).toInt() else barHeight.toInt()
        // For the bar, an exact width spec gives that width; other specs give at most
        // suggestedMinimumWidth.
        val desiredWidth = if (mode == MODE_CIRCLE) wanted + paddingLeft + paddingRight else suggestedMinimumWidth
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(wanted + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division truncates: 2 of 3 shows 66%.
        val percent = progress * 100 / max
        val label = "$percent%"
        paint.strokeCap = if (isCapRounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        if (mode == MODE_CIRCLE) {
            val cx = width / 2f
            val cy = height / 2f
            // Clamps the radius so the reached stroke stays inside the view; example: a 120 by 100
            // view with stroke 6 allows at most 47.
            val r = minOf(radius, minOf(width, height) / 2f - reachedHeight / 2)
            rect.set(cx - r, cy - r, cx + r, cy + r)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = unReachedHeight
            paint.color = unReachedColor
            canvas.drawArc(rect, 0f, 360f, false, paint)
            paint.strokeWidth = reachedHeight
            paint.color = reachedColor
            // Starts at the top (-90 degrees) and sweeps clockwise progress/max of a full turn; 25
            // of 100 is 90 degrees.
            canvas.drawArc(rect, -90f, 360f * progress / max, false, paint)
            if (!isHiddenText) drawLabel(canvas, label, cx - paint.measureText(label) / 2, cy)
            return
        }
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val cy = height / 2f
        val textWidth = if (isHiddenText) 0f else paint.measureText(label)
        // The track leaves room for the label and a margin on each side of it, so the label moves
        // along with reachedEnd and stays inside the view. Example: width 300 with no padding,
        // label 40 and margin 4 give a track of 252; at progress 50 reachedEnd is 126, the label
        // spans 130 to 170 and the unreached line starts at 174.
        val track = right - left - if (isHiddenText) 0f else textWidth + 2 * textMargin
        val reachedEnd = left + track * progress / max
        paint.style = Paint.Style.STROKE
        // At 0 the reached line is skipped, so not even a round cap's dot is drawn.
        if (progress > 0) {
            paint.strokeWidth = reachedHeight
            paint.color = reachedColor
            canvas.drawLine(left, cy, reachedEnd, cy, paint)
        }
        val unreachedStart = if (isHiddenText) reachedEnd else reachedEnd + textWidth + 2 * textMargin
        // At full progress unreachedStart equals right and no unreached line is drawn.
        if (unreachedStart < right) {
            paint.strokeWidth = unReachedHeight
            paint.color = unReachedColor
            canvas.drawLine(unreachedStart, cy, right, cy, paint)
        }
        if (!isHiddenText) drawLabel(canvas, label, reachedEnd + textMargin, cy)
    }

    private fun drawLabel(canvas: Canvas, label: String, x: Float, cy: Float) {
        paint.style = Paint.Style.FILL
        paint.color = textColor
        val fm = paint.fontMetrics
        // Ascent is negative, so shifting the baseline by half of ascent plus descent centres the
        // glyphs on cy.
        canvas.drawText(label, x, cy - (fm.ascent + fm.descent) / 2, paint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
