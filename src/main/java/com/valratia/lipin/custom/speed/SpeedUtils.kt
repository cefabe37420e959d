package com.valratia.lipin.custom.speed

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * Sets how fast a ViewPager scrolls to a page it is sent to.
 */
object SpeedUtils {

    /**
     * Makes [viewPager]'s page changes (setCurrentItem with smooth scroll, and settling after a
     * drag) take [duration] ms. ViewPager has no setter for this, so its scroller field is
     * replaced; if that field cannot be reached the pager keeps its own speed.
     */
    @JvmStatic
    fun controlViewPagerSpeed(context: Context, viewPager: ViewPager, duration: Int) {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(viewPager, FixedSpeedScroller(context, DecelerateQuintic, duration))
        } catch (e: ReflectiveOperationException) {
            // Keeps ViewPager's own scroller.
        }
    }

    private object DecelerateQuintic : Interpolator {
        override fun getInterpolation(input: Float): Float {
            val t = input - 1f
            return t * t * t * t * t + 1f
        }
    }

    private class FixedSpeedScroller(context: Context, interpolator: Interpolator, private val duration: Int) :
        Scroller(context, interpolator) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }
}
