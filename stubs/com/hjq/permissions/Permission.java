// Stand-in for XXPermissions' Permission constants (com.hjq.permissions), not served: the Android permission names the code asks for.
package com.hjq.permissions;

public final class Permission {

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";

    private Permission() {
    }
}
