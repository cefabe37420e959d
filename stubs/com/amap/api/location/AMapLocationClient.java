// Stand-in for the AMap location client (com.amap.api.location), whose fix comes from a device: the client. The device's
// position is the system property lipin.location ("lat,lng", default 39.9042,116.4074). After
// startLocation the fix is posted to the listener on the main thread: once in once mode, else every
// interval until stopLocation. Like the real client it needs the privacy consent (MapsInitializer).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.CityData;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "lipin.location";
    public static final String DEFAULT_LOCATION = "39.9042,116.4074";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation fix = readFix(context);
            if (option.isOnceLocation()) started = false;
            else main.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(fix);
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!MapsInitializer.isPrivacyAgreed()) {
            throw new Exception("the privacy consent was not given (MapsInitializer.updatePrivacyShow/updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The device's current fix from the setting, with its place from the city data (not an AMap method). */
    public static AMapLocation readFix(Context context) {
        double lat, lng;
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            String[] d = DEFAULT_LOCATION.split(",");
            lat = Double.parseDouble(d[0]);
            lng = Double.parseDouble(d[1]);
        }
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(30f);
        fix.setTime(System.currentTimeMillis());
        CityData.Place place = context == null ? null : CityData.nearest(context, lat, lng);
        if (place != null) {
            fix.setPlace(place.province(), place.city(), place.district(), place.adcode, place.address());
        }
        return fix;
    }
}
