/*
 * Turns the panel's position into slideOffset, where 0 is collapsed with panelHeight showing and 1
 * is fully open. onMeasure sets slideRange to the panel's height minus panelHeight, and panelTop
 * and offsetOfTop convert between offset and pixels. A ViewDragHelper moves the panel, and every
 * move updates slideOffset, the parallax and the fade. On release the panel settles to a target
 * offset. When the helper goes idle, state is derived from the offset and a relayout places the
 * panel there. state is turned into an offset only on the first layout after each attach.
 */
package com.valratia.lipin.custom.slidinguppanel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.valratia.lipin.R
import kotlin.math.abs

/**
 * A layout of two children: the main content (first child) and a panel (second child) that
 * slides up over it from the bottom. Collapsed, umanoPanelHeight of the panel shows; dragged by
 * umanoDragView (the panel itself when unset) it opens up to its full height, stopping at
 * umanoAnchorPoint (share of the slide range) when that is below 1. The main content is dimmed
 * with umanoFadeColor as the panel opens and moves up by umanoParallaxOffset; a shadow of
 * umanoShadowHeight runs along the panel's top edge. Without
 * umanoOverlay the content ends above the collapsed panel. umanoInitialState is the state shown
 * first (expanded, collapsed, anchored or hidden); umanoScrollableView is a scrolling view in the
 * panel that keeps its own scroll while the panel is open.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * These are compared with the raw int read for umanoInitialState.
     */
    private companion object {
        const val STATE_EXPANDED = 0
        const val STATE_COLLAPSED = 1
        const val STATE_ANCHORED = 2
        const val STATE_HIDDEN = 3
    }

    private val panelHeight: Int
    private val parallaxOffset: Int
    private val fadeColor: Int
    private val shadowHeight: Int
    private val flingVelocity: Int
    private val overlay: Boolean
    private val clipPanel: Boolean
    private val anchorPoint: Float
    private val dragViewResId: Int
    private val scrollableViewResId: Int
    /**
     * Read at the first layout and rewritten only when a drag settles.
     */
    private var state: Int

    /**
     * Usually 0 to 1, but negative for the hidden state.
     */
    private var slideOffset = 0f
    private var slideRange = 0
    private var firstLayout = true
    /**
     * Decided on ACTION_DOWN and kept for the whole gesture.
     */
    private var dragStartedInDragView = false
    private val fadePaint = Paint()
    /**
     * Dark at the bottom, next to the panel's edge, fading to clear above it.
     */
    private val shadow = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(0x20000000, 0x00000000)
    )
    private val dragHelper: ViewDragHelper

    /**
     * Only the first two children are measured, laid out and dragged. Both are looked up by index
     * on every access.
     */
    private val panel: View? get() = if (childCount > 1) getChildAt(1) else null
    private val mainView: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout)
        panelHeight = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight, dp(68f))
        parallaxOffset = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoParallaxOffset, 0)
        shadowHeight = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoShadowHeight, dp(4f))
        fadeColor = ta.getColor(R.styleable.SlidingUpPanelLayout_umanoFadeColor, 0x99000000.toInt())
        flingVelocity = ta.getInt(R.styleable.SlidingUpPanelLayout_umanoFlingVelocity, 400)
        overlay = ta.getBoolean(R.styleable.SlidingUpPanelLayout_umanoOverlay, false)
        clipPanel = ta.getBoolean(R.styleable.SlidingUpPanelLayout_umanoClipPanel, true)
        // Values outside 0 to 1 are clamped. The default of 1 means no anchor stop.
        anchorPoint = ta.getFloat(R.styleable.SlidingUpPanelLayout_umanoAnchorPoint, 1f).coerceIn(0f, 1f)
        dragViewResId = ta.getResourceId(R.styleable.SlidingUpPanelLayout_umanoDragView, View.NO_ID)
        scrollableViewResId = ta.getResourceId(R.styleable.SlidingUpPanelLayout_umanoScrollableView, View.NO_ID)
        state = ta.getInt(R.styleable.SlidingUpPanelLayout_umanoInitialState, STATE_COLLAPSED)
        ta.recycle()
        setWillNotDraw(false)
        // A sensitivity of 0.5 makes the helper's touch slop twice the system value.
        dragHelper = ViewDragHelper.create(this, 0.5f, DragCallback())
        // Converts the dp-per-second attribute to px per second for the helper: 400 at density 3
        // is 1200.
        dragHelper.minVelocity = flingVelocity * resources.displayMetrics.density
    }

    /**
     * Falls back to the whole panel when the id is unset or not found.
     */
    private val dragView: View?
        get() = (if (dragViewResId != View.NO_ID) findViewById<View>(dragViewResId) else null) ?: panel

    private val scrollableView: View?
        get() = if (scrollableViewResId != View.NO_ID) findViewById(scrollableViewResId) else null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a re-attach, the next layout places the panel from state again.
        firstLayout = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // The main view gets the full height under overlay or while hidden. Otherwise it ends
        // above the collapsed panel: 1000 px minus a 68 px panel gives 932.
        mainView?.let { main ->
            val h = if (overlay || state == STATE_HIDDEN) contentHeight else contentHeight - panelHeight
            main.measure(
                childSpec(main.layoutParams.width, contentWidth),
                childSpec(main.layoutParams.height, maxOf(h, 0))
            )
        }
        panel?.let { panel ->
            panel.measure(
                childSpec(panel.layoutParams.width, contentWidth),
                childSpec(panel.layoutParams.height, contentHeight)
            )
            // Example: a 568 px panel with a 68 px panelHeight gives a 500 px range. A panel no
            // taller than panelHeight gives 0.
            slideRange = maxOf(panel.measuredHeight - panelHeight, 0)
        }
        setMeasuredDimension(width, height)
    }

    /**
     * WRAP_CONTENT may use up to the available size, MATCH_PARENT uses exactly that size, and a
     * fixed size is used exactly even when it is larger.
     */
    private fun childSpec(size: Int, available: Int): Int = when (size) {
        LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST)
        LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY)
        else -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Later layouts keep the current slideOffset, so a relayout leaves the panel where a drag
        // or settle put it.
        if (firstLayout) {
            slideOffset = offsetOf(state)
            firstLayout = false
        }
        mainView?.let {
            it.layout(paddingLeft, paddingTop, paddingLeft + it.measuredWidth, paddingTop + it.measuredHeight)
        }
        panel?.let {
            val top = panelTop(slideOffset)
            it.layout(paddingLeft, top, paddingLeft + it.measuredWidth, top + it.measuredHeight)
        }
        applyParallax()
    }

    private fun offsetOf(state: Int): Float = when (state) {
        STATE_EXPANDED -> 1f
        STATE_ANCHORED -> anchorPoint
        // Places the panel's top at the bottom edge. With a 68 px panelHeight and a 500 px range,
        // the offset is −0.136, which panelTop turns back into −68 px, out of view. The max with 1
        // avoids dividing by zero.
        STATE_HIDDEN -> -panelHeight.toFloat() / maxOf(slideRange, 1)
        else -> 0f
    }

    /** The panel's top for a slide offset (0 collapsed, 1 expanded). */
    private fun panelTop(offset: Float): Int =
        height - paddingBottom - panelHeight - (offset * slideRange).toInt()

    /**
     * The inverse of panelTop: with a 1000 px height, a 68 px panelHeight and a 500 px range, a
     * top of 682 gives (932 − 682)/500 = 0.5.
     */
    private fun offsetOfTop(top: Int): Float =
        if (slideRange == 0) 0f else (height - paddingBottom - panelHeight - top).toFloat() / slideRange

    private fun applyParallax() {
        // With a 100 px parallax, offset 0.5 moves the main view up 50 px. Negative offsets count
        // as 0.
        if (parallaxOffset > 0) mainView?.translationY = -parallaxOffset * maxOf(slideOffset, 0f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || panel == null) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            // Screen coordinates are compared because the drag view may sit deep inside the panel.
            dragStartedInDragView = dragView?.let { isUnder(it, x, y) } ?: false
            // An open panel leaves the touch to its list while that list is not at its top.
            val scrollable = scrollableView
            // Once the list is at its top, a drag on it pulls the panel down again.
            if (state == STATE_EXPANDED && scrollable != null && isUnder(scrollable, x, y) &&
                scrollable.canScrollVertically(-1)
            ) {
                dragStartedInDragView = false
            }
        }
        // Touches outside the drag view go to the children, and any capture in progress is
        // dropped.
        if (!dragStartedInDragView) {
            dragHelper.cancel()
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning true keeps the rest of the gesture coming here for the helper.
        if (!isEnabled || !dragStartedInDragView) return super.onTouchEvent(ev)
        dragHelper.processTouchEvent(ev)
        return true
    }

    /**
     * x and y are relative to this layout, so they are moved to screen space before testing
     * against the view's screen rectangle.
     */
    private fun isUnder(view: View, x: Int, y: Int): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val parentLocation = IntArray(2)
        getLocationOnScreen(parentLocation)
        val sx = parentLocation[0] + x
        val sy = parentLocation[1] + y
        return sx >= location[0] && sx < location[0] + view.width &&
            sy >= location[1] && sy < location[1] + view.height
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val panel = panel ?: return
        // Drawn after super.draw, so the shadow lies over the main content just above the panel's
        // top edge.
        if (shadowHeight > 0 && panel.visibility == View.VISIBLE) {
            shadow.setBounds(panel.left, panel.top - shadowHeight, panel.right, panel.top)
            shadow.draw(canvas)
        }
    }

    override fun computeScroll() {
        // Each frame advances the settle, which calls onViewPositionChanged, until the helper
        // reports it is finished.
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Only the main view gets the clip and the fade. The panel draws normally.
        if (child !== mainView) return super.drawChild(canvas, child, drawingTime)
        val save = canvas.save()
        val panel = panel
        // Without overlay, the main view is cut off at the panel's top so nothing of it is drawn
        // under the panel.
        if (clipPanel && !overlay && panel != null) {
            canvas.clipRect(child.left, child.top, child.right, minOf(child.bottom, panel.top))
        }
        val result = super.drawChild(canvas, child, drawingTime)
        if (fadeColor != 0 && slideOffset > 0f) {
            // ushr reads the alpha byte even though alpha above 127 makes the int negative.
            // 0x99000000 has an alpha of 153, which becomes 76 at offset 0.5.
            val alpha = ((fadeColor ushr 24) * slideOffset).toInt()
            fadePaint.color = (alpha shl 24) or (fadeColor and 0xffffff)
            canvas.drawRect(child.left.toFloat(), child.top.toFloat(), child.right.toFloat(),
                (panel?.top ?: child.bottom).toFloat(), fadePaint)
        }
        canvas.restoreToCount(save)
        return result
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * Only the panel can be captured, though the gesture must start in the drag view.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === panel

        /**
         * A range of 0 gives the helper no vertical drag to detect.
         */
        override fun getViewVerticalDragRange(child: View): Int = slideRange

        /**
         * The top can move only between fully open and collapsed, so dragging never reaches the
         * hidden state.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(panelTop(1f), panelTop(0f))

        /**
         * Keeps the panel from moving sideways.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = child.left

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            slideOffset = offsetOfTop(top)
            applyParallax()
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val minVelocity = dragHelper.minVelocity
            // A fast fling up stops at the anchor when below it, otherwise at 1. A fast fling down
            // stops at the anchor when above it, otherwise at 0. A slow release goes to the
            // nearest of 0, the anchor and 1. With an anchor of 0.6, a slow release at 0.35
            // settles at 0.6, and a fling up from 0.7 goes to 1.
            val target = when {
                yvel < -minVelocity -> if (anchorPoint < 1f && slideOffset < anchorPoint) anchorPoint else 1f
                yvel > minVelocity -> if (anchorPoint < 1f && slideOffset > anchorPoint) anchorPoint else 0f
                else -> listOf(0f, anchorPoint, 1f).minByOrNull { abs(it - slideOffset) } ?: 0f
            }
            dragHelper.settleCapturedViewAt(releasedChild.left, panelTop(target))
            invalidate()
        }

        override fun onViewDragStateChanged(dragState: Int) {
            if (dragState == ViewDragHelper.STATE_IDLE) {
                // Any offset between 0 and 1 counts as anchored. requestLayout lets onMeasure and
                // onLayout see the new state.
                state = when {
                    slideOffset >= 1f -> STATE_EXPANDED
                    slideOffset <= 0f -> STATE_COLLAPSED
                    else -> STATE_ANCHORED
                }
                requestLayout()
            }
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
