// Stand-in for XXPermissions (com.hjq.permissions), not served: asks for runtime permissions through the activity's result registry and reports granted or denied.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects permission names without duplicates and an optional interceptor. request reports at
 * once when every one is granted; otherwise it hands the list through the interceptor to
 * requestNow, which asks through the activity's result registry and sorts the answer into granted
 * and denied for the callback.
 */
class XXPermissions private constructor(private val context: Context) {

    private val permissions = ArrayList<String>()
    private var interceptor: OnPermissionInterceptor? = null

    fun permission(permissions: Array<String>): XXPermissions {
        for (p in permissions) if (p !in this.permissions) this.permissions.add(p)
        return this
    }

    fun interceptor(interceptor: OnPermissionInterceptor?): XXPermissions {
        this.interceptor = interceptor
        return this
    }

    /** Reports at once when everything is granted; otherwise goes through the interceptor to the system request. */
    fun request(callback: OnPermissionCallback?) {
        val all = ArrayList(permissions)
        if (all.all { isGranted(context, it) }) {
            callback?.onGranted(all, true)
            return
        }
        val activity = findActivity(context)
        if (activity == null || activity.isFinishing) {
            report(context, null, all, emptyMap(), callback)
            return
        }
        (interceptor ?: DEFAULT_INTERCEPTOR).launchPermissionRequest(activity, all, callback)
    }

    companion object {
        private val DEFAULT_INTERCEPTOR = object : OnPermissionInterceptor {}
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        /** Asks the system for those of [permissions] that are missing, then reports to [callback]. */
        @JvmStatic
        fun requestNow(activity: Activity, permissions: List<String>, callback: OnPermissionCallback?) {
            val missing = permissions.filter { !isGranted(activity, it) }.map { effective(it) }.distinct()
            if (missing.isEmpty() || activity !is ComponentActivity) {
                report(activity, activity, permissions, emptyMap(), callback)
                return
            }
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "XXPermissions#" + nextKey.incrementAndGet(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                report(activity, activity, permissions, result, callback)
            }
            launcher.launch(missing.toTypedArray())
        }

        /** Opens the app's settings page, where the user can grant what the system no longer asks for. */
        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: List<String>) {
            // The permissions argument is not used, so the app's details page always opens,
            // whereas XXPermissions picks a settings page to suit the permissions it is given.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startPermissionActivity(context: Context, permissions: Array<String>) {
            startPermissionActivity(context, permissions.toList())
        }

        private fun report(
            context: Context,
            activity: Activity?,
            permissions: List<String>,
            result: Map<String, Boolean>,
            callback: OnPermissionCallback?
        ) {
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            for (p in permissions) {
                if (result[effective(p)] == true || isGranted(context, p)) granted.add(p) else denied.add(p)
            }
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // Denied without the system offering a rationale means it will not show its dialog again.
                val doNotAskAgain = activity != null &&
                    denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, effective(it)) }
                callback?.onDenied(denied, doNotAskAgain)
            }
        }

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, effective(permission)) == PackageManager.PERMISSION_GRANTED

        /** The permission that stands for [permission] on this Android version (media permissions are newer than storage). */
        private fun effective(permission: String): String {
            val sdk = Build.VERSION.SDK_INT
            return when (permission) {
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO" ->
                    if (sdk < 33) Manifest.permission.READ_EXTERNAL_STORAGE else permission
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" ->
                    if (sdk >= 34) permission else if (sdk == 33) "android.permission.READ_MEDIA_IMAGES" else Manifest.permission.READ_EXTERNAL_STORAGE
                else -> permission
            }
        }

        private fun findActivity(context: Context?): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
