// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview), not served: handed the picker's own inflated layout to wire its buttons.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
