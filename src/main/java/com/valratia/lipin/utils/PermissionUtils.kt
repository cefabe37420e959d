/*
 * Wraps XXPermissions requests for location and for media plus camera access, sending each outcome
 * to a caller callback, and offers synchronous checks of the fine-location grant and of whether a
 * location provider is on. checkLocationPermissions reports an Int code and may send the user to
 * system settings; checkAlbumPermissions runs its callback only after a full grant. Both requests
 * pass through PermissionInterceptor.
 */
package com.valratia.lipin.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.valratia.lipin.ui.popup.Tip2Popup

object PermissionUtils {
    //0，未知，1，开启，2，拒绝，3，去开启
    fun checkLocationPermissions(context: Context, type: Int, func: (Int) -> Unit) {
        // The service check applies only when type is 1; other types go straight to the permission
        // request. When the service is off, no permission is requested in this call: the popup's
        // callback reports 3 and opens the location settings screen.
        if (!isLocationEnabled(context) && type == 1) {   //GPS 位置服务 没开
            showPopupCenter(context, Tip2Popup(context, "此功能需要开启位置服务，请开启位置服务") {
                func(3)
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }, false)
        } else {
            XXPermissions.with(context)
                .permission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) { //全部权限均已授予
                            func(1)
                        } else {
                            func(2)
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // Only type 1 gets feedback on denial: a permanent denial shows a dialog
                        // whose action 1 reports 3 and opens the app's permission page, while any
                        // other action reports 2; a plain denial shows a toast and reports 2.
                        // Other types report 2 with no UI.
                        if (type == 1) {
                            if (never) { //true系统弹窗 拒绝并选择 不再询问
                                tip(context, "还不知道您在哪里哦", "为了给您推荐更精准的附近信息和服务，我们需要您的精确位置", "取消", "去设置") { action ->
                                    if (action == 1) {
                                        func(3)
                                        XXPermissions.startPermissionActivity(context, permissions)
                                    } else {
                                        func(2)
                                    }
                                }
                            } else {
                                showMsg("获取定位权限失败")
                                func(2)

                            }
                        } else {
                            func(2)
                        }
                    }
                })
        }
    }


    /**
     * 检测相册和相机权限
     */
    fun checkAlbumPermissions(context: Context, func: () -> Unit) {
        XXPermissions.with(context)
            .permission(arrayOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.CAMERA"
            ))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // func runs only when all four permissions are granted; a partial grant or a
                    // denial leaves it uncalled, and denial falls back to the interface's default
                    // onDenied.
                    if (allGranted) {
                        func()
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)

                }
            })
    }

    /**
     * 检查位置权限
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        // Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant returns false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    //定位服务是否开始了
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either the GPS or the network provider is enabled.
        return isGpsEnabled || isNetworkEnabled
    }
}
