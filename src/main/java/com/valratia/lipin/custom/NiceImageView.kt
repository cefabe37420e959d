/*
 * onDraw first finds the outer rect: a centred square for a circle, the whole view otherwise. It
 * insets that by borderWidth for the image rect unless isCoverSrc is set. It clips the canvas to
 * that shape to draw the image and mask, then strokes the inner border inside the image rect and
 * the outer border inside the outer rect. Every path comes from shapePath, which reduces the
 * shared corner radii by the inset used, so the curves stay concentric. The paths and rects are
 * reused on each draw, and each is reset or set before use.
 */
package com.valratia.lipin.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valratia.lipin.R

/**
 * An image view drawn as a circle (is_circle) or a rounded rectangle (corner_radius, or each
 * corner_*_radius), with an outer border (border_width/border_color), an inner border
 * (inner_border_width/inner_border_color) and an optional mask colour over the image. Unless
 * is_cover_src is set the image sits inside the outer border instead of under it.
 */
class NiceImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val isCircle: Boolean
    private val isCoverSrc: Boolean
    private val borderWidth: Float
    private val borderColor: Int
    private val innerBorderWidth: Float
    private val innerBorderColor: Int
    private val maskColor: Int
    /**
     * Path.addRoundRect takes an x/y radius pair per corner, in the order top-left, top-right,
     * bottom-right, bottom-left; both values of a pair are equal, giving circular corners.
     */
    private val radii = FloatArray(8)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val borderPath = Path()
    private val srcRect = RectF()
    private val borderRect = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView)
        isCircle = ta.getBoolean(R.styleable.NiceImageView_is_circle, false)
        isCoverSrc = ta.getBoolean(R.styleable.NiceImageView_is_cover_src, false)
        borderWidth = ta.getDimension(R.styleable.NiceImageView_border_width, 0f)
        borderColor = ta.getColor(R.styleable.NiceImageView_border_color, Color.WHITE)
        innerBorderWidth = ta.getDimension(R.styleable.NiceImageView_inner_border_width, 0f)
        innerBorderColor = ta.getColor(R.styleable.NiceImageView_inner_border_color, Color.WHITE)
        maskColor = ta.getColor(R.styleable.NiceImageView_mask_color, Color.TRANSPARENT)
        // Any corner attribute that is missing falls back to corner_radius, which itself defaults
        // to 0.
        val corner = ta.getDimension(R.styleable.NiceImageView_corner_radius, 0f)
        val topLeft = ta.getDimension(R.styleable.NiceImageView_corner_top_left_radius, corner)
        val topRight = ta.getDimension(R.styleable.NiceImageView_corner_top_right_radius, corner)
        val bottomRight =
            ta.getDimension(R.styleable.NiceImageView_corner_bottom_right_radius, corner)
        val bottomLeft = ta.getDimension(R.styleable.NiceImageView_corner_bottom_left_radius, corner)
        ta.recycle()
        floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[2 * i] = r
            radii[2 * i + 1] = r
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Nothing is drawn before layout gives the view a size.
        if (w <= 0f || h <= 0f) return
        if (isCircle) {
            val size = minOf(w, h)
            // Example: a 200 by 100 view gives a 100 px square from (50, 0) to (150, 100).
            borderRect.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
        } else {
            borderRect.set(0f, 0f, w, h)
        }
        srcRect.set(borderRect)
        // Example: borderWidth 4 puts the image 4 px inside each edge of the outer rect.
        if (!isCoverSrc) srcRect.inset(borderWidth, borderWidth)
        // The radius shrinks by the same inset so the image's corner follows the border's inner
        // curve; radius 20 becomes 16.
        shapePath(clipPath, srcRect, if (isCoverSrc) 0f else borderWidth)

        // The clip lasts only for the image and mask; the borders drawn after restore are not
        // clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        if (maskColor != Color.TRANSPARENT) canvas.drawColor(maskColor)
        canvas.restore()

        paint.style = Paint.Style.STROKE
        if (innerBorderWidth > 0f) {
            // A stroke is centred on its path, so insetting by half the stroke width keeps the
            // whole inner border inside the image rect. The radius shrinks by the total inset from
            // the outer rect.
            val rect = RectF(srcRect).apply { inset(innerBorderWidth / 2, innerBorderWidth / 2) }
            shapePath(borderPath, rect, (if (isCoverSrc) 0f else borderWidth) + innerBorderWidth / 2)
            paint.strokeWidth = innerBorderWidth
            paint.color = innerBorderColor
            canvas.drawPath(borderPath, paint)
        }
        if (borderWidth > 0f) {
            // Example: borderWidth 4 and radius 20 give a path 2 px in with radius 18, so the
            // stroke's outer edge meets the view's rounded edge.
            val rect = RectF(borderRect).apply { inset(borderWidth / 2, borderWidth / 2) }
            shapePath(borderPath, rect, borderWidth / 2)
            paint.strokeWidth = borderWidth
            paint.color = borderColor
            canvas.drawPath(borderPath, paint)
        }
    }

    /** Circle or rounded rectangle in [rect]; corner radii are reduced by [shrink]. */
    private fun shapePath(path: Path, rect: RectF, shrink: Float) {
        path.reset()
        if (isCircle) {
            // For a circle, shrink is not used: the radius is half the shorter side of rect.
            path.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2, Path.Direction.CW)
        } else {
            // Clamped at 0 when the inset is larger than a corner's radius.
            val r = FloatArray(8) { maxOf(0f, radii[it] - shrink) }
            path.addRoundRect(rect, r, Path.Direction.CW)
        }
    }
}
