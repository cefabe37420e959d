package com.valratia.lipin.utils

import android.app.Activity
import android.util.DisplayMetrics

object Uitils {

    /** Whether the screen shows a navigation bar: the real display is taller than the app's area. */
    fun checkHasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics()
        display.getRealMetrics(real)
        val usable = DisplayMetrics()
        display.getMetrics(usable)
        return real.heightPixels - usable.heightPixels > 0 || real.widthPixels - usable.widthPixels > 0
    }

    /** The system's navigation bar height in pixels, 0 when the system names none. */
    fun getNavigationBarHeight(activity: Activity): Int {
        val resources = activity.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
