/*
 * Wraps the default permission request with an explanatory popup. launchPermissionRequest builds
 * the text and the popup, then posts the showing to the decor view. It then hands the request to
 * the default interceptor with its own callback. That callback marks the request answered,
 * dismisses the popup and passes the result on to the caller's callback, if one was given.
 */
package com.valratia.lipin.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.valratia.lipin.R

/**
 * Explains why the permissions are asked for (PermissionDescriptionConvert) in a popup at the top
 * of the screen while the system asks, and closes it when the answer comes.
 */
class PermissionInterceptor : OnPermissionInterceptor {

    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        val message = PermissionDescriptionConvert.getPermissionDescription(activity, allPermissions)
        val content = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, null)
        content.findViewById<TextView>(R.id.tv_permission_description_message).text = message
        val popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Either answer sets this flag, and the posted show checks it. So a result that arrives
        // before the post runs keeps the popup from ever appearing.
        var answered = false
        val decorView = activity.window.decorView
        // An empty description shows no popup, but the permission request still goes ahead.
        if (message.isNotEmpty()) {
            decorView.post {
                // The popup is shown only while the activity is alive and its window has a token,
                // since PopupWindow needs an attached window to show on.
                if (!answered && !activity.isFinishing && decorView.windowToken != null) {
                    popup.showAtLocation(decorView, Gravity.TOP, 0, 0)
                }
            }
        }
        super.launchPermissionRequest(activity, allPermissions, object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                answered = true
                // Dismissing a popup that was never shown does nothing, so both answers can
                // dismiss unconditionally.
                popup.dismiss()
                callback?.onGranted(permissions, allGranted)
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                answered = true
                popup.dismiss()
                callback?.onDenied(permissions, doNotAskAgain)
            }
        })
    }
}
