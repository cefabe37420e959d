// Stand-in for XXPermissions' interceptor type (com.hjq.permissions), not served: runs before the system request, e.g. to explain the permissions first.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    /**
     * Called with the permissions still missing. The default asks the system at once; an
     * interceptor that shows something first calls this default (or XXPermissions.requestNow)
     * to go on, or reports a denial to the callback itself.
     */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.requestNow(activity, allPermissions, callback);
    }
}
