// Stand-in for Curtain's RoundShape (com.qw.curtain.lib.shape), not served: a rounded-rectangle hole with the given corner radius in dp.
package com.qw.curtain.lib.shape

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class RoundShape(private val radius: Float) : Shape {
    override fun drawShape(canvas: Canvas, paint: Paint, rect: RectF) {
        val r = radius * Resources.getSystem().displayMetrics.density
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
