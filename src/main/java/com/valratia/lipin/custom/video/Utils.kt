package com.valratia.lipin.custom.video

import android.view.View
import android.view.ViewGroup

object Utils {

    /** Takes [v] out of its parent, if it has one, so it can be added elsewhere. */
    @JvmStatic
    fun removeViewFormParent(v: View?) {
        (v?.parent as? ViewGroup)?.removeView(v)
    }
}
