// Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview), not served: told each date the time wheels move to.
package com.bigkoo.pickerview.listener

import java.util.Date

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
