// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview), not served: shows a picker's layout in a bottom dialog (or over the activity) and finds its wheels.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bigkoo.pickerview.listener.CustomListener
import com.contrarywind.view.WheelView

abstract class BasePickerView(protected val context: Context, private val isDialog: Boolean) {

    /** Fills the dialog window (or the activity's content) and holds [dialogContainerLayout]. */
    private val rootView = FrameLayout(context)

    /** Holds the picker's own layout; its layout params place it inside the root. */
    val dialogContainerLayout: ViewGroup = FrameLayout(context)

    private var mDialog: Dialog? = null

    /** The dialog that shows the picker; only a picker built with isDialog(true) has one. */
    val dialog: Dialog
        get() = mDialog ?: throw IllegalStateException("This picker was not built with isDialog(true)")

    init {
        dialogContainerLayout.isClickable = true
        rootView.addView(
            dialogContainerLayout,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        )
        // A touch outside the picker closes it.
        rootView.setOnClickListener { dismiss() }
        if (isDialog) {
            val d = Dialog(context)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(rootView)
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            d.setCanceledOnTouchOutside(true)
            mDialog = d
        } else {
            rootView.setBackgroundColor(0x60000000)
        }
    }

    /** Inflates [layoutRes] (or a row of [names] wheels when it is 0) into the container and hands it to [customListener]. */
    protected fun inflateLayout(layoutRes: Int, customListener: CustomListener?, names: Array<String>): View {
        val v = if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false)
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setBackgroundColor(Color.WHITE)
                names.forEach { addView(WheelView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            }
        }
        dialogContainerLayout.addView(v)
        customListener?.customLayout(v)
        return v
    }

    /** The wheels of [root] by their id names ([names]); where the ids do not match, by their order. */
    protected fun findWheels(root: View, names: Array<String>): Array<WheelView?> {
        val found = ArrayList<WheelView>()
        collectWheels(root, found)
        val byName = arrayOfNulls<WheelView>(names.size)
        for (w in found) {
            val name = try {
                if (w.id != View.NO_ID) context.resources.getResourceEntryName(w.id) else null
            } catch (e: Resources.NotFoundException) {
                null
            }
            val i = names.indexOf(name)
            if (i >= 0) byName[i] = w
        }
        if (byName.all { it == null }) {
            for (i in names.indices) byName[i] = found.getOrNull(i)
        }
        return byName
    }

    private fun collectWheels(v: View, out: MutableList<WheelView>) {
        if (v is WheelView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collectWheels(v.getChildAt(i), out)
    }

    fun show() {
        val d = mDialog
        if (d != null) {
            d.show()
        } else if (rootView.parent == null) {
            val content = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    fun isShowing(): Boolean = mDialog?.isShowing ?: (rootView.parent != null)

    fun dismiss() {
        val d = mDialog
        if (d != null) {
            d.dismiss()
        } else {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
        }
    }

    private fun findActivity(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> findActivity(c.baseContext)
        else -> null
    }
}
