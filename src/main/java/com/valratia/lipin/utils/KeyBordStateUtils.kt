package com.valratia.lipin.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard shows or hides, judged by how much of the activity's window the
 * visible frame leaves uncovered (more than a quarter of the root view means a keyboard).
 */
class KeyBordStateUtils(activity: Activity) {

    interface onKeyBordStateListener {
        fun onSoftKeyBoardShow(keyboardHeight: Int)

        fun onSoftKeyBoardHide()
    }

    private val rootView = activity.window.decorView

    private var listener: onKeyBordStateListener? = null

    private var isShowing = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val covered = rootView.height - rect.bottom
        if (!isShowing && covered > rootView.height / 4) {
            isShowing = true
            listener?.onSoftKeyBoardShow(covered)
        } else if (isShowing && covered <= rootView.height / 4) {
            isShowing = false
            listener?.onSoftKeyBoardHide()
        }
    }

    fun addOnKeyBordStateListener(listener: onKeyBordStateListener) {
        this.listener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
