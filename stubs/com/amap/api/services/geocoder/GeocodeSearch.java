// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: reverse geocoding
// answered from the app's own city data (CityData): the district whose centre is nearest to the point.
// The answer is posted to the listener on the main thread; rCode 1000 on success, 1900 when the city
// data holds no coordinates (the result is then empty, never null).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint p = query == null ? null : query.getPoint();
            CityData.Place place = p == null ? null : CityData.nearest(context, p.getLatitude(), p.getLongitude());
            RegeocodeAddress address = place == null ? new RegeocodeAddress("", "", "", "", "")
                    : new RegeocodeAddress(place.address(), place.province(), place.city(), place.district(), place.adcode);
            OnGeocodeSearchListener l = listener;
            if (l != null) {
                l.onRegeocodeSearched(new RegeocodeResult(query, address),
                        place == null ? AMapException.CODE_NO_DATA : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
