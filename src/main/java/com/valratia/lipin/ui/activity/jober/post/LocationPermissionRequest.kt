/*
 * Callback that opens the permission settings screen for fine location through XXPermissions; the
 * type argument is ignored.
 */
package com.valratia.lipin.ui.activity.jober.post

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

internal class LocationPermissionRequest(private val activity: MapSearchActivity) :
    ((Int) -> Unit) {
    override fun invoke(type: Int) {
        XXPermissions.startPermissionActivity(
            activity, arrayOf(Permission.ACCESS_FINE_LOCATION)
        )
    }
}
