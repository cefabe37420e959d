/*
 * Builds preconfigured view animations (scale, rotate, translate and fade) from a duration, start
 * and end values and, for most, a start delay. Each method only sets up a new Animation and
 * returns it. The caller attaches it to a view and starts it.
 */
package com.valratia.lipin.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object AnimUtils {
    fun scaleAnim(time: Long,from:Float,to:Float,offsetTime: Long):ScaleAnimation{
        // Both axes use the same from and to factors, and the 0.5 relative pivots keep the view's
        // centre fixed while it grows or shrinks.
        val scaleAnim =
            ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.startOffset = offsetTime
        scaleAnim.interpolator = DecelerateInterpolator()
        scaleAnim.duration = time
        return scaleAnim
    }
    /**
     * Unlike the other builders, this one sets no interpolator and no start offset, so the
     * rotation begins at once with the platform's default easing.
     */
    fun rotateAnim(time: Long, from:Int,to:Float):RotateAnimation{
        val rotateAnim =
            RotateAnimation(from.toFloat(), to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.duration = time
        return rotateAnim
    }

    fun translationAnim( time: Long,fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float,offsetTime: Long):TranslateAnimation{
        // This constructor treats all four deltas as absolute pixel offsets from the view's
        // laid-out position.
        val translateAnim = TranslateAnimation(fromXDelta,toXDelta,fromYDelta,toYDelta)
        translateAnim.duration = time
        translateAnim.interpolator = DecelerateInterpolator()
        translateAnim.startOffset = offsetTime
        return translateAnim
    }

    fun alphaAnim(fromAlpha: Float, toAlpha: Float, duration: Long,offsetTime: Long):AlphaAnimation{
        val alpha = AlphaAnimation(fromAlpha, toAlpha)
        alpha.duration = duration
        alpha.startOffset = offsetTime
       return alpha
    }
}
