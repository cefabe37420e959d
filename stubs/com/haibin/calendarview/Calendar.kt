// Stand-in for CalendarView's Calendar (com.haibin.calendarview), not served: one day (month 1-12) with its mark colour.
package com.haibin.calendarview

import java.io.Serializable
import java.util.Locale

class Calendar : Serializable {
    var year = 0
    var month = 0
    var day = 0

    /** The colour of the day's mark; 0 uses the view's default. */
    var schemeColor = 0

    override fun equals(other: Any?): Boolean =
        other is Calendar && other.year == year && other.month == month && other.day == day

    override fun hashCode(): Int = (year * 100 + month) * 100 + day

    /** The day as yyyyMMdd. */
    override fun toString(): String = String.format(Locale.US, "%04d%02d%02d", year, month, day)
}
