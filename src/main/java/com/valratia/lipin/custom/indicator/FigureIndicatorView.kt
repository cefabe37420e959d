/*
 * Draws the selected page as "n/total" on a dark translucent pill and sizes itself to that label.
 * currentPosition and pageSize come from BaseIndicatorView. onPageSelected asks for a new measure,
 * so the width follows the label.
 */
package com.valratia.lipin.custom.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * The banner's page figure: "current/total" in white on a translucent dark pill.
 */
class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
    }
    private val horizontalPadding = dp(10f)
    private val verticalPadding = dp(3f)
    private val rect = RectF()

    /**
     * currentPosition counts from 0, so position 0 of 5 shows "1/5".
     */
    private val label: String
        get() = "${currentPosition + 1}/$pageSize"

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetrics
        val w = paint.measureText(label) + 2 * horizontalPadding
        val h = fm.descent - fm.ascent + 2 * verticalPadding
        // The label's width and font height plus the padding on each side. resolveSize lets an
        // exact spec from the parent override this.
        setMeasuredDimension(resolveSize(w.toInt(), widthMeasureSpec), resolveSize(h.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // With one page or none, nothing is drawn, though the measured space is still taken.
        if (pageSize <= 1) return
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = Color.parseColor("#66000000")
        // A corner radius of half the height makes the ends fully round.
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint)
        paint.color = Color.WHITE
        val fm = paint.fontMetrics
        // The baseline is shifted by −(ascent + descent)/2 so the text centres vertically.
        canvas.drawText(label, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, paint)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The label's width can change, e.g. from 9/10 to 10/10.
        requestLayout()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
