/*
 * Every touch goes to one GestureDetector. A single tap is reported only after the detector has
 * ruled out a double tap, so play/pause fires after the double-tap timeout. Each double tap adds
 * its own heart view, kept in hearts until its animation ends or removeImg clears it. The two
 * listeners are optional and may be null.
 */
package com.valratia.lipin.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.valratia.lipin.R

/**
 * The tap layer over a playing video: a single tap toggles play/pause ([OnPlayPauseListener]), a
 * double tap shows a heart (R.mipmap.ic_like) where it was tapped and reports a like
 * ([OnLikeListener]).
 */
class LikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnLikeListener {
        fun onLikeListener()
    }

    fun interface OnPlayPauseListener {
        fun onPlayOrPause()
    }

    private var onLikeListener: OnLikeListener? = null
    private var onPlayPauseListener: OnPlayPauseListener? = null
    private val hearts = ArrayList<ImageView>()

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down keeps the detector receiving the rest of the gesture, so it can
        // tell taps from double taps.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onPlayPauseListener?.onPlayOrPause()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            addHeart(e.x, e.y)
            // Called once per double tap, after the heart for it is added.
            onLikeListener?.onLikeListener()
            return true
        }
    })

    init {
        isClickable = true
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        onLikeListener = listener
    }

    fun setOnPlayPauseListener(listener: OnPlayPauseListener?) {
        onPlayPauseListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Always consumes the touch, so views beneath this layer get none while it receives
        // touches.
        return true
    }

    /** Removes the hearts still on screen. */
    fun removeImg() {
        hearts.forEach { removeView(it) }
        hearts.clear()
    }

    private fun addHeart(x: Float, y: Float) {
        val heart = ImageView(context)
        heart.setImageResource(R.mipmap.ic_like)
        // 100 dp in pixels; example: density 3 gives a 300 px square.
        val size = (resources.displayMetrics.density * 100).toInt()
        addView(heart, LayoutParams(size, size))
        // The heart's bottom centre sits at the tap point.
        heart.x = x - size / 2f
        heart.y = y - size
        // Tilt is one of five angles from -30 to 30 degrees, picked at random.
        heart.rotation = listOf(-30f, -15f, 0f, 15f, 30f).random()
        hearts.add(heart)
        // First the heart shrinks from twice to 0.9 of its size in 150 ms.
        val appear = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(heart, SCALE_X, 2f, 0.9f),
                ObjectAnimator.ofFloat(heart, SCALE_Y, 2f, 0.9f)
            )
            duration = 150
        }
        // After a 400 ms pause it grows to 1.8, fades out and rises by one heart height over 500
        // ms, about 1050 ms in all.
        val vanish = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(heart, SCALE_X, 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, SCALE_Y, 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(heart, TRANSLATION_Y, heart.y, heart.y - size)
            )
            startDelay = 400
            duration = 500
        }
        AnimatorSet().apply {
            playSequentially(appear, vanish)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // remove is false if removeImg already took this heart, so it is not removed
                    // from the layout twice.
                    if (hearts.remove(heart)) removeView(heart)
                }
            })
            start()
        }
    }
}
