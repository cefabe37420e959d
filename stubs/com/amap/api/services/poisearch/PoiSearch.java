// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: place search by keyword answered
// from the app's own city data (CityData): the districts whose name or whose city's or province's name
// contains the keyword (within the query's city when one is given), nearest to the query's location
// first, one page of them. Posted to the listener on the main thread with rCode 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString, category, city;
        private LatLonPoint location;
        private String extensions = EXTENSIONS_BASE;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString == null ? "" : queryString;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(1, pageNum);
        }
    }

    private final Context context;
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<CityData.Place> found = new ArrayList<>();
            // Only the query's keyword and city are read here. Its category and extensions are
            // ignored, whereas AMap's search also narrows its results by the category's POI types.
            String keyword = q.getQueryString().trim();
            for (CityData.Place place : CityData.all(context)) {
                if (!place.children.isEmpty() || place.center() == null || keyword.isEmpty()) continue;
                String names = place.province() + " " + place.city() + " " + place.district() + " " + place.title;
                if (!names.contains(keyword)) continue;
                if (!q.getCity().isEmpty() && !names.contains(q.getCity()) && !place.adcode.startsWith(q.getCity())) continue;
                found.add(place);
            }
            if (q.getLocation() != null) {
                LatLng at = new LatLng(q.getLocation().getLatitude(), q.getLocation().getLongitude());
                found.sort((a, b) -> Float.compare(AMapUtils.calculateLineDistance(at, a.center()),
                        AMapUtils.calculateLineDistance(at, b.center())));
            }
            ArrayList<PoiItem> page = new ArrayList<>();
            int from = (q.getPageNum() - 1) * q.getPageSize();
            for (int i = from; i < found.size() && page.size() < q.getPageSize(); i++) {
                CityData.Place p = found.get(i);
                LatLng c = p.center();
                String district = p.district().isEmpty() ? p.title : p.district();
                page.add(new PoiItem(p.title, district, p.province(), p.city(), district, p.adcode,
                        new LatLonPoint(c.latitude, c.longitude)));
            }
            OnPoiSearchListener l = listener;
            if (l != null) l.onPoiSearched(new PoiResult(q, page), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
