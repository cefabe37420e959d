// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview), not served: receives the date a time picker gives back.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
