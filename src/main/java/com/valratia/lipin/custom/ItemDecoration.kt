/*
 * getItemOffsets reserves the gaps around each item from its adapter position. onDraw then fills
 * those offsets with paint. The column is position mod spanCount, so the layout holds only if each
 * item takes one span, and any non-grid manager counts as one column. The two border flags are
 * read only in getItemOffsets.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [color] between the items of a list or grid: [width] dp between columns, [height] dp
 * between rows. setDrawBorderTopAndBottom adds a row gap above the first and below the last row,
 * setDrawBorderLeftAndRight a column gap at the left and right edges.
 */
class ItemDecoration(context: Context, color: Int, width: Float, height: Float) :
    RecyclerView.ItemDecoration() {

    /**
     * Converted once to whole pixels; toInt drops the fraction.
     */
    private val widthPx = dp(context, width)
    private val heightPx = dp(context, height)
    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }
    private var drawBorderTopAndBottom = false
    private var drawBorderLeftAndRight = false

    fun setDrawBorderTopAndBottom(draw: Boolean) {
        drawBorderTopAndBottom = draw
    }

    fun setDrawBorderLeftAndRight(draw: Boolean) {
        drawBorderLeftAndRight = draw
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets; outRect is returned as it came in.
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val row = position / spanCount
        // Example: 7 items in 3 columns give rows 0 to 2, so lastRow is 2.
        val lastRow = (count - 1) / spanCount

        // Example, widthPx 30 and 3 columns: the lefts are 30, 20, 10 and the rights 10, 20, 30.
        // Each column gives up 40 px, and each gap between columns is 10 + 20 = 30.
        if (drawBorderLeftAndRight) {
            // Every column keeps the same width: (spanCount + 1) gaps shared out.
            outRect.left = widthPx - column * widthPx / spanCount
            outRect.right = (column + 1) * widthPx / spanCount
        } else {
            // Same example without the edge gaps: the lefts are 0, 10, 20 and the rights 20, 10,
            // 0. Each column gives up 20 px, and gaps between columns are still 30.
            outRect.left = column * widthPx / spanCount
            outRect.right = widthPx - (column + 1) * widthPx / spanCount
        }
        outRect.top = if (row == 0 && drawBorderTopAndBottom) heightPx else 0
        // Every row but the last gets a bottom gap; with the border flag the last row does too,
        // and row 0 also gets a top gap.
        outRect.bottom = if (row < lastRow || drawBorderTopAndBottom) heightPx else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Colour 0 is fully transparent, so drawing is skipped.
        if (paint.color == 0) return
        val layoutManager = parent.layoutManager ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // bounds covers the child, its margins and all its decoration offsets.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            // The child's edges pushed out by its margins; the four strips between these and
            // bounds cover only the offsets.
            val left = child.left - child.marginLeftOf()
            val right = child.right + child.marginRightOf()
            val top = child.top - child.marginTopOf()
            val bottom = child.bottom + child.marginBottomOf()
            // The four offset strips around the child.
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), top.toFloat(), left.toFloat(), bottom.toFloat(), paint)
            c.drawRect(right.toFloat(), top.toFloat(), bounds.right.toFloat(), bottom.toFloat(), paint)
        }
    }

    /**
     * Any other params count as a 0 margin.
     */
    private fun View.marginLeftOf() = (layoutParams as? RecyclerView.LayoutParams)?.leftMargin ?: 0
    private fun View.marginRightOf() = (layoutParams as? RecyclerView.LayoutParams)?.rightMargin ?: 0
    private fun View.marginTopOf() = (layoutParams as? RecyclerView.LayoutParams)?.topMargin ?: 0
    private fun View.marginBottomOf() = (layoutParams as? RecyclerView.LayoutParams)?.bottomMargin ?: 0

    private fun dp(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
