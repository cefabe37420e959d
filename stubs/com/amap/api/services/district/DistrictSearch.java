// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: district search answered from
// the app's own city data (CityData): the places named by the keywords (exact name first, else names
// containing it), with their centre and outline. Posted to the listener on the main thread; error code
// 1000 when something was found, 1900 (with an empty list) when not.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Context context;
    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
        this.context = context;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final DistrictSearchQuery q = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<DistrictItem> items = new ArrayList<>();
            for (CityData.Place place : CityData.named(context, q == null ? null : q.getKeywords())) {
                LatLng c = place.center();
                if (c == null) continue;
                String[] boundary = q.isShowBoundary() ? new String[]{place.outline()} : new String[0];
                items.add(new DistrictItem(new LatLonPoint(c.latitude, c.longitude), boundary));
            }
            AMapException e = items.isEmpty()
                    ? new AMapException("no such district", AMapException.CODE_NO_DATA)
                    : new AMapException("success", AMapException.CODE_AMAP_SUCCESS);
            OnDistrictSearchListener l = listener;
            if (l != null) l.onDistrictSearched(new DistrictResult(items, e));
        });
    }
}
