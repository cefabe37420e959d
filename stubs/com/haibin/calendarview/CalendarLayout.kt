// Stand-in for CalendarView's CalendarLayout (com.haibin.calendarview), not served: holds a CalendarView above its content and folds it to one week or opens the month.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** True while the whole month is shown, false while only a week is. */
    var isExpand: Boolean = true
        private set

    init {
        orientation = VERTICAL
    }

    /** Shows only the week of the selected day. */
    fun setModeOnlyWeekView() {
        shrink()
    }

    /** Shows the whole month. */
    fun setModeOnlyMonthView() {
        expand()
    }

    fun shrink(): Boolean {
        isExpand = false
        findCalendarView(this)?.setWeekMode(true)
        return true
    }

    fun expand(): Boolean {
        isExpand = true
        findCalendarView(this)?.setWeekMode(false)
        return true
    }

    private fun findCalendarView(v: View): CalendarView? {
        if (v is CalendarView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findCalendarView(v.getChildAt(i))?.let { return it }
        return null
    }
}
