// Stand-in for MNProgressHUD's MProgressDialog (com.maning.mndialoglibrary), not served: one shared progress dialog (back closes it, a touch outside does not) with an optional message.
package com.maning.mndialoglibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object MProgressDialog {

    private var dialog: Dialog? = null

    @JvmStatic
    fun showProgress(context: Context) {
        showProgress(context, "")
    }

    /** Replaces any shown progress dialog; without an activity there is no window to show it in. */
    @JvmStatic
    fun showProgress(context: Context, msg: String?) {
        dismissProgress()
        val activity = findActivity(context) ?: return
        if (activity.isFinishing) return
        val density = activity.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val box = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            minimumWidth = (100 * density).toInt()
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(ProgressBar(activity))
            if (!msg.isNullOrEmpty()) {
                addView(TextView(activity).apply {
                    text = msg
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setPadding(0, (10 * density).toInt(), 0, 0)
                })
            }
        }
        val d = Dialog(activity)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(box)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.setDimAmount(0f)
        d.setCanceledOnTouchOutside(false)
        dialog = d
        d.show()
    }

    @JvmStatic
    fun dismissProgress() {
        val d = dialog ?: return
        dialog = null
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // The activity's window is already gone.
        }
    }

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
