package com.valratia.lipin.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.valratia.lipin.R

/**
 * The page dots under the emoji pager: one dot per page, the current page's dot selected.
 */
class EmojiIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dots = ArrayList<ImageView>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows [count] dots with the first one selected. */
    fun init(count: Int) {
        removeAllViews()
        dots.clear()
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        for (i in 0 until count) {
            val dot = ImageView(context)
            dot.setImageResource(if (i == 0) R.mipmap.ease_dot_emojicon_selected else R.mipmap.ease_dot_emojicon_unselected)
            addView(dot, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = margin
                rightMargin = margin
            })
            dots.add(dot)
        }
    }

    /** Moves the selection from page [startPosition] to page [nextPosition]. */
    fun playBy(startPosition: Int, nextPosition: Int) {
        if (startPosition in dots.indices) dots[startPosition].setImageResource(R.mipmap.ease_dot_emojicon_unselected)
        if (nextPosition in dots.indices) dots[nextPosition].setImageResource(R.mipmap.ease_dot_emojicon_selected)
    }
}
