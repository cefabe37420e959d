// Stand-in for Curtain (com.qw.curtain.lib), not served: a dimmed overlay over the activity with holes around the highlighted views and the guide's own top view.
package com.qw.curtain.lib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qw.curtain.lib.shape.RoundShape
import com.qw.curtain.lib.shape.Shape

class Curtain(private val activity: Activity) {

    fun interface OnViewInTopClickListener {
        fun onClick(current: View, guide: IGuide)
    }

    private class HighLight(var shape: Shape, var padding: Padding)

    private val highLights = LinkedHashMap<View, HighLight>()
    private var topLayoutId = 0
    private val topClicks = LinkedHashMap<Int, OnViewInTopClickListener>()

    /** Cuts a hole around [view]. */
    fun with(view: View): Curtain {
        highLight(view)
        return this
    }

    fun withShape(view: View, shape: Shape): Curtain {
        highLight(view).shape = shape
        return this
    }

    fun withPadding(view: View, padding: Padding): Curtain {
        highLight(view).padding = padding
        return this
    }

    /** The guide's own layout, shown over the dimmed screen. */
    fun setTopView(layoutId: Int): Curtain {
        topLayoutId = layoutId
        return this
    }

    fun addOnTopViewClickListener(id: Int, listener: OnViewInTopClickListener): Curtain {
        topClicks[id] = listener
        return this
    }

    fun show() {
        if (activity.isFinishing) return
        val decor = activity.window.decorView as ViewGroup
        val guide = GuideView(activity, highLights.map { it.key to it.value })
        if (topLayoutId != 0) {
            val top = LayoutInflater.from(activity).inflate(topLayoutId, guide, false)
            guide.addView(top)
            for ((id, listener) in topClicks) {
                top.findViewById<View>(id)?.setOnClickListener { listener.onClick(it, guide) }
            }
        }
        // This stub adds the guide straight into the activity's decor view, where Curtain shows it
        // in a DialogFragment, so here a back press reaches the activity and leaves the guide in
        // place; only dismissGuide, called from a top-view click listener, removes it.
        decor.addView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun highLight(view: View): HighLight =
        highLights.getOrPut(view) { HighLight(RoundShape(0f), Padding.only(0)) }

    @SuppressLint("ViewConstructor")
    private class GuideView(context: Context, private val highLights: List<Pair<View, HighLight>>) :
        FrameLayout(context), IGuide {

        private val dimPaint = Paint().apply { color = 0x99000000.toInt() }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val rect = RectF()
        private val own = IntArray(2)
        private val target = IntArray(2)

        init {
            setWillNotDraw(false)
            // The guide takes every touch, so the screen under it cannot be used until it is closed.
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            getLocationInWindow(own)
            val density = resources.displayMetrics.density
            for ((view, h) in highLights) {
                if (!view.isShown) continue
                view.getLocationInWindow(target)
                val x = (target[0] - own[0]).toFloat()
                val y = (target[1] - own[1]).toFloat()
                rect.set(
                    x - h.padding.left * density, y - h.padding.top * density,
                    x + view.width + h.padding.right * density, y + view.height + h.padding.bottom * density
                )
                h.shape.drawShape(canvas, clearPaint, rect)
            }
            canvas.restoreToCount(layer)
        }

        override fun dismissGuide() {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
