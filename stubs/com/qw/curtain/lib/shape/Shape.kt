// Stand-in for Curtain's Shape (com.qw.curtain.lib.shape), not served: the outline of the hole a guide cuts around a highlighted view.
package com.qw.curtain.lib.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface Shape {
    fun drawShape(canvas: Canvas, paint: Paint, rect: RectF)
}
