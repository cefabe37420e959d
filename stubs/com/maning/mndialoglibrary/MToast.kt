// Stand-in for MNProgressHUD's MToast (com.maning.mndialoglibrary), not served: a short Android Toast styled by an MToastConfig.
package com.maning.mndialoglibrary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.maning.mndialoglibrary.config.MToastConfig

object MToast {

    @JvmStatic
    fun makeTextShort(context: Context, message: CharSequence, config: MToastConfig?): Toast {
        val c = config ?: MToastConfig.Builder().build()
        val density = context.resources.displayMetrics.density
        val text = TextView(context).apply {
            this.text = message
            setTextColor(c.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val h = (16 * density).toInt()
            val v = (10 * density).toInt()
            setPadding(h, v, h, v)
            background = GradientDrawable().apply {
                setColor(c.backgroundColor)
                cornerRadius = c.backgroundCornerRadius * density
            }
        }
        val toast = Toast(context.applicationContext ?: context)
        @Suppress("DEPRECATION")
        toast.view = text
        toast.duration = Toast.LENGTH_SHORT
        when (c.gravity) {
            MToastConfig.MToastGravity.TOP -> toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (80 * density).toInt())
            MToastConfig.MToastGravity.CENTRE -> toast.setGravity(Gravity.CENTER, 0, 0)
            MToastConfig.MToastGravity.BOTTOM -> toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, (80 * density).toInt())
        }
        toast.show()
        return toast
    }
}
