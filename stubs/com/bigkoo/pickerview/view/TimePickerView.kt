// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), not served: year..second wheels kept inside the asked range, giving back the chosen date.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

class TimePickerView internal constructor(private val builder: TimePickerBuilder) :
    BasePickerView(builder.context, builder.dialog) {

    private val start: Calendar = builder.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1, 0, 0, 0) }
    private val end: Calendar = builder.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31, 23, 59, 59) }
    private val startYear = start.get(Calendar.YEAR)
    private val endYear = maxOf(startYear, end.get(Calendar.YEAR))

    // The selected values; hidden wheels keep the values of the date last set.
    private var year = startYear
    private var month = 1
    private var day = 1
    private var hour = 0
    private var minute = 0
    private var second = 0

    private val wheels: Array<WheelView?>

    init {
        val names = arrayOf("year", "month", "day", "hour", "min", "second")
        val layout = inflateLayout(builder.layoutRes, builder.customListener, names)
        wheels = findWheels(layout, names)
        wheels.forEachIndexed { i, w ->
            if (w == null) return@forEachIndexed
            w.setTextSize(builder.textSize.toFloat())
            w.setLineSpacingMultiplier(builder.lineSpacingMultiplier)
            w.setLabel(builder.labels.getOrNull(i))
            w.isCenterLabel(builder.centerLabel)
            w.setTextXOffset(builder.textXOffsets.getOrElse(i) { 0 })
            // Wheels never loop here. In the library's TimePickerView, calling setCyclic(true) on
            // the builder makes every shown wheel loop.
            w.isCyclic = false
            w.visibility = if (builder.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
        }
        wheels[0]?.adapter = NumericWheelAdapter(startYear, endYear)
        wheels[3]?.adapter = NumericWheelAdapter(0, 23)
        wheels[4]?.adapter = NumericWheelAdapter(0, 59)
        wheels[5]?.adapter = NumericWheelAdapter(0, 59)
        wheels[0]?.setOnItemSelectedListener {
            year = startYear + it
            refreshMonths()
            changed()
        }
        wheels[1]?.setOnItemSelectedListener {
            month = minMonth() + it
            refreshDays()
            changed()
        }
        wheels[2]?.setOnItemSelectedListener {
            day = minDay() + it
            changed()
        }
        wheels[3]?.setOnItemSelectedListener { hour = it; changed() }
        wheels[4]?.setOnItemSelectedListener { minute = it; changed() }
        wheels[5]?.setOnItemSelectedListener { second = it; changed() }
        setDate(builder.date ?: Calendar.getInstance())
    }

    /** Moves the wheels to [date], held inside the picker's range. */
    fun setDate(date: Calendar?) {
        var c = date ?: Calendar.getInstance()
        if (!end.before(start)) {
            if (c.before(start)) c = start else if (c.after(end)) c = end
        }
        year = c.get(Calendar.YEAR).coerceIn(startYear, endYear)
        month = c.get(Calendar.MONTH) + 1
        day = c.get(Calendar.DAY_OF_MONTH)
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        second = c.get(Calendar.SECOND)
        wheels[0]?.currentItem = year - startYear
        refreshMonths()
        wheels[3]?.currentItem = hour
        wheels[4]?.currentItem = minute
        wheels[5]?.currentItem = second
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    fun returnData() {
        // The second argument is always null here, while the library passes the view that was
        // clicked to confirm.
        builder.timeSelectListener?.onTimeSelect(getTime(), null)
    }

    private fun getTime(): Date {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day, hour, minute, second)
        return c.time
    }

    private fun changed() {
        builder.timeSelectChangeListener?.onTimeSelectChanged(getTime())
    }

    private fun minMonth() = if (year == startYear) start.get(Calendar.MONTH) + 1 else 1

    private fun maxMonth() = if (year == endYear) end.get(Calendar.MONTH) + 1 else 12

    private fun minDay() =
        if (year == startYear && month == start.get(Calendar.MONTH) + 1) start.get(Calendar.DAY_OF_MONTH) else 1

    private fun maxDay(): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        val last = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        return if (year == endYear && month == end.get(Calendar.MONTH) + 1) minOf(last, end.get(Calendar.DAY_OF_MONTH)) else last
    }

    private fun refreshMonths() {
        val min = minMonth()
        val max = maxOf(min, maxMonth())
        month = month.coerceIn(min, max)
        wheels[1]?.adapter = NumericWheelAdapter(min, max)
        wheels[1]?.currentItem = month - min
        refreshDays()
    }

    private fun refreshDays() {
        val min = minDay()
        val max = maxOf(min, maxDay())
        day = day.coerceIn(min, max)
        wheels[2]?.adapter = NumericWheelAdapter(min, max)
        wheels[2]?.currentItem = day - min
    }
}
