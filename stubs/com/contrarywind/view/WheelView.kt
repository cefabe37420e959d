// Stand-in for Android-PickerView's WheelView (com.contrarywind.view), not served: a vertical wheel of items that scrolls, flings and snaps to one item.
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The items; a new adapter keeps the current index where it still fits. */
    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            scroller.forceFinished(true)
            flinging = false
            position = clampIndex(position.roundToInt()).toFloat()
            lastSelected = currentItem
            requestLayout()
            invalidate()
        }

    var isCyclic: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var itemsVisibleCount: Int = 7
        set(value) {
            field = maxOf(1, value)
            requestLayout()
            invalidate()
        }

    var currentItem: Int
        get() {
            val count = itemsCount()
            if (count == 0) return 0
            val i = position.roundToInt()
            return if (isCyclic) Math.floorMod(i, count) else i.coerceIn(0, count - 1)
        }
        set(value) {
            scroller.forceFinished(true)
            flinging = false
            position = clampIndex(value).toFloat()
            lastSelected = currentItem
            invalidate()
        }

    /** Scroll position in items: 0 is the first item at the centre. */
    private var position = 0f
    private var lastSelected = 0
    private var flinging = false
    private var textSizePx = sp(20f)
    private var lineSpacingMultiplier = 1.6f
    private var textXOffset = 0
    private var label: String? = null
    private var centerLabel = true
    private var dividerColor = 0xFFD5D5D5.toInt()
    private val textColorCenter = 0xFF2A2A2A.toInt()
    private val textColorOut = 0xFFA8A8A8.toInt()
    private var onItemSelectedListener: OnItemSelectedListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1f }
    private val scroller = OverScroller(context)

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            flinging = false
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            position = limit(position + distanceY / itemHeight())
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val h = itemHeight()
            val count = itemsCount()
            val minY = if (isCyclic) Int.MIN_VALUE / 2 else 0
            val maxY = if (isCyclic) Int.MAX_VALUE / 2 else ((count - 1) * h).toInt()
            scroller.fling(0, (position * h).toInt(), 0, -velocityY.toInt(), 0, 0, minY, maxY)
            flinging = true
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap above or below the centre brings the tapped item to the centre.
            val steps = ((e.y - height / 2f) / itemHeight()).roundToInt()
            if (steps != 0) smoothScrollTo(limit(position.roundToInt() + steps.toFloat()).roundToInt())
            return true
        }
    })

    fun setTextSize(size: Float) {
        if (size > 0f) {
            // The size is turned into pixels as sp, so it follows the system font scale. The
            // library's WheelView multiplies it by the screen density alone, as dp.
            textSizePx = sp(size)
            requestLayout()
            invalidate()
        }
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        if (lineSpacingMultiplier > 0f) {
            // Any positive multiplier is kept as given, while the library holds it between 1 and
            // 4.
            this.lineSpacingMultiplier = lineSpacingMultiplier
            requestLayout()
            invalidate()
        }
    }

    fun setDividerColor(dividerColor: Int) {
        this.dividerColor = dividerColor
        invalidate()
    }

    fun setTextXOffset(textXOffset: Int) {
        this.textXOffset = textXOffset
        invalidate()
    }

    fun setLabel(label: String?) {
        this.label = label
        invalidate()
    }

    fun isCenterLabel(isCenterLabel: Boolean) {
        centerLabel = isCenterLabel
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun getItemsCount(): Int = itemsCount()

    private fun itemsCount(): Int = adapter?.getItemsCount() ?: 0

    private fun itemHeight(): Float = maxOf(1f, textSizePx * lineSpacingMultiplier)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private fun clampIndex(index: Int): Int {
        val count = itemsCount()
        if (count == 0) return 0
        return if (isCyclic) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
    }

    private fun limit(pos: Float): Float {
        if (isCyclic) return pos
        val count = itemsCount()
        return pos.coerceIn(0f, maxOf(0, count - 1).toFloat())
    }

    private fun itemText(index: Int): String {
        // Items are shown by toString alone. The library writes integers 0 to 9 with a leading
        // zero, so a minute of 5 shows as 05 there and as 5 here, and it shows IPickerViewData
        // items by getPickerViewText.
        val text = adapter?.getItem(index)?.toString() ?: ""
        val l = label
        return if (!centerLabel && !l.isNullOrEmpty()) text + l else text
    }

    private fun smoothScrollTo(index: Int) {
        val h = itemHeight()
        val from = (position * h).toInt()
        scroller.startScroll(0, from, 0, (index * h).toInt() - from, 250)
        flinging = true
        postInvalidateOnAnimation()
    }

    /** Snaps to the nearest item, then reports it if it changed. */
    private fun settle() {
        val target = limit(position.roundToInt().toFloat()).roundToInt()
        if (abs(target - position) * itemHeight() > 1f) {
            smoothScrollTo(target)
            return
        }
        position = target.toFloat()
        invalidate()
        val selected = currentItem
        if (selected != lastSelected) {
            lastSelected = selected
            onItemSelectedListener?.onItemSelected(selected)
        }
    }

    override fun computeScroll() {
        if (!flinging) return
        if (scroller.computeScrollOffset()) {
            position = limit(scroller.currY / itemHeight())
            postInvalidateOnAnimation()
        } else {
            flinging = false
            settle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || itemsCount() == 0) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        gestureDetector.onTouchEvent(event)
        if ((event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) && !flinging) {
            settle()
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = textSizePx
        var maxText = 0f
        for (i in 0 until minOf(itemsCount(), 200)) maxText = maxOf(maxText, paint.measureText(itemText(i)))
        if (centerLabel && !label.isNullOrEmpty()) maxText += paint.measureText(label) * 2
        val w = (maxText + abs(textXOffset) * 2 + paddingLeft + paddingRight).toInt()
        val h = (itemHeight() * itemsVisibleCount + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = itemsCount()
        val h = itemHeight()
        val cy = height / 2f
        val cx = width / 2f + textXOffset
        if (dividerColor != Color.TRANSPARENT) {
            dividerPaint.color = dividerColor
            canvas.drawLine(0f, cy - h / 2, width.toFloat(), cy - h / 2, dividerPaint)
            canvas.drawLine(0f, cy + h / 2, width.toFloat(), cy + h / 2, dividerPaint)
        }
        if (count == 0) return
        paint.textSize = textSizePx
        val half = itemsVisibleCount / 2 + 1
        val base = floor(position).toInt()
        for (k in base - half..base + half + 1) {
            val index = if (isCyclic) Math.floorMod(k, count) else k
            if (index !in 0 until count) continue
            val y = cy + (k - position) * h
            if (y < -h || y > height + h) continue
            val distance = abs(y - cy) / h
            paint.color = if (distance < 0.5f) textColorCenter else textColorOut
            paint.alpha = (255 * (1f - minOf(distance / (half + 1), 0.8f))).toInt()
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(itemText(index), cx, baseline, paint)
        }
        val l = label
        if (centerLabel && !l.isNullOrEmpty()) {
            paint.color = textColorCenter
            paint.alpha = 255
            val textWidth = paint.measureText(itemText(currentItem))
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(l, cx + textWidth / 2 + textSizePx / 4, cy - (paint.descent() + paint.ascent()) / 2, paint)
            paint.textAlign = Paint.Align.CENTER
        }
    }
}
