// Stand-in for the AMap location client (com.amap.api.location), whose fix comes from a device: receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
