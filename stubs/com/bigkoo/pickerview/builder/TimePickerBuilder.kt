// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview), not served: collects a time picker's settings and builds a TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(internal val context: Context, internal val timeSelectListener: OnTimeSelectListener?) {
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    /**
     * With 0, the picker builds a bare row of wheels, where the library inflates its own layout
     * with submit and cancel buttons.
     */
    internal var layoutRes = 0
    internal var customListener: CustomListener? = null
    internal var textSize = 18
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var labels = arrayOfNulls<String>(6)
    internal var lineSpacingMultiplier = 1.6f
    internal var textXOffsets = IntArray(6)
    internal var centerLabel = true
    internal var dialog = false
    internal var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    fun setDate(date: Calendar?): TimePickerBuilder {
        this.date = date
        return this
    }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder {
        this.startDate = startDate
        this.endDate = endDate
        return this
    }

    fun setLayoutRes(res: Int, customListener: CustomListener?): TimePickerBuilder {
        layoutRes = res
        this.customListener = customListener
        return this
    }

    fun setContentTextSize(textSizeContent: Int): TimePickerBuilder {
        textSize = textSizeContent
        return this
    }

    /** Which of year, month, day, hour, minute and second are shown. */
    fun setType(type: BooleanArray): TimePickerBuilder {
        this.type = type
        return this
    }

    fun setLabel(
        labelYear: String?, labelMonth: String?, labelDay: String?,
        labelHours: String?, labelMins: String?, labelSeconds: String?
    ): TimePickerBuilder {
        labels = arrayOf(labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds)
        return this
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float): TimePickerBuilder {
        this.lineSpacingMultiplier = lineSpacingMultiplier
        return this
    }

    fun setTextXOffset(
        xoffsetYear: Int, xoffsetMonth: Int, xoffsetDay: Int,
        xoffsetHours: Int, xoffsetMinutes: Int, xoffsetSeconds: Int
    ): TimePickerBuilder {
        textXOffsets = intArrayOf(xoffsetYear, xoffsetMonth, xoffsetDay, xoffsetHours, xoffsetMinutes, xoffsetSeconds)
        return this
    }

    fun isCenterLabel(isCenterLabel: Boolean): TimePickerBuilder {
        centerLabel = isCenterLabel
        return this
    }

    fun isDialog(isDialog: Boolean): TimePickerBuilder {
        dialog = isDialog
        return this
    }

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener?): TimePickerBuilder {
        timeSelectChangeListener = listener
        return this
    }

    fun build(): TimePickerView = TimePickerView(this)
}
