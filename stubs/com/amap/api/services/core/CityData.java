// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: the places the stand-in
// knows, read from the app's own assets/city.json (a province -> city -> district tree of
// {adcode, level, title, children}). A place's coordinate is its optional "center" ("lng,lat"), or
// "lng"/"lat", else the mean of its sub-places' centres. Not an AMap class.
package com.amap.api.services.core;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CityData {
    public static final class Place {
        public final String title, adcode, level, boundary;
        public final Place parent;
        public final List<Place> children = new ArrayList<>();
        private final LatLng own;

        Place(JsonObject o, Place parent) {
            this.parent = parent;
            title = text(o, "title");
            adcode = text(o, "adcode");
            level = text(o, "level");
            boundary = text(o, "boundary");
            own = readCenter(o);
        }

        /** Its own centre, or the mean of its sub-places' centres; null when none has one. */
        public LatLng center() {
            if (own != null) return own;
            double lat = 0, lng = 0;
            int n = 0;
            for (Place c : children) {
                LatLng p = c.center();
                if (p != null) {
                    lat += p.latitude;
                    lng += p.longitude;
                    n++;
                }
            }
            return n == 0 ? null : new LatLng(lat / n, lng / n);
        }

        private List<Place> path() {
            List<Place> path = new ArrayList<>();
            for (Place p = this; p != null; p = p.parent) path.add(0, p);
            return path;
        }

        public String province() {
            return path().get(0).title;
        }

        public String city() {
            List<Place> path = path();
            return path.size() > 1 ? path.get(1).title : "";
        }

        public String district() {
            List<Place> path = path();
            return path.size() > 2 ? path.get(2).title : "";
        }

        public String address() {
            return province() + (city().equals(province()) ? "" : city()) + district();
        }

        /** Its outline as "lng,lat;..." : its own "boundary", else the box around its sub-places' centres, else a 0.05 degree square. */
        public String outline() {
            if (!boundary.isEmpty()) return boundary;
            LatLng c = center();
            if (c == null) return "";
            double s = c.latitude - 0.05, n = c.latitude + 0.05, w = c.longitude - 0.05, e = c.longitude + 0.05;
            for (Place child : children) {
                LatLng p = child.center();
                if (p == null) continue;
                s = Math.min(s, p.latitude - 0.02);
                n = Math.max(n, p.latitude + 0.02);
                w = Math.min(w, p.longitude - 0.02);
                e = Math.max(e, p.longitude + 0.02);
            }
            return w + "," + s + ";" + e + "," + s + ";" + e + "," + n + ";" + w + "," + n;
        }
    }

    private static volatile List<Place> places;

    private CityData() {
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static LatLng readCenter(JsonObject o) {
        try {
            String c = text(o, "center");
            if (c.contains(",")) {
                String[] p = c.split(",");
                return new LatLng(Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim()));
            }
            String lat = text(o, "lat").isEmpty() ? text(o, "latitude") : text(o, "lat");
            String lng = text(o, "lng").isEmpty() ? text(o, "longitude") : text(o, "lng");
            if (!lat.isEmpty() && !lng.isEmpty()) return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** Every place in the tree, parents before their children; empty when the asset is missing. */
    public static List<Place> all(Context context) {
        List<Place> result = places;
        if (result != null) return result;
        synchronized (CityData.class) {
            if (places != null) return places;
            List<Place> list = new ArrayList<>();
            try (InputStream in = context.getAssets().open("city.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                add(JsonParser.parseString(out.toString(StandardCharsets.UTF_8.name())).getAsJsonArray(), null, list);
            } catch (Exception e) {
                // No usable city data: every search answers "no data".
                e.printStackTrace();
                list.clear();
            }
            places = Collections.unmodifiableList(list);
            return places;
        }
    }

    private static void add(JsonArray array, Place parent, List<Place> out) {
        for (JsonElement e : array) {
            if (!e.isJsonObject()) continue;
            Place p = new Place(e.getAsJsonObject(), parent);
            out.add(p);
            if (parent != null) parent.children.add(p);
            JsonElement children = e.getAsJsonObject().get("children");
            if (children != null && children.isJsonArray()) add(children.getAsJsonArray(), p, out);
        }
    }

    /**
     * The place whose centre is nearest to the point, among the places with no sub-places (districts)
     * when any of them has a centre, else among all; null when the city data has no coordinates.
     */
    public static Place nearest(Context context, double lat, double lng) {
        Place best = nearest(context, lat, lng, true);
        return best != null ? best : nearest(context, lat, lng, false);
    }

    private static Place nearest(Context context, double lat, double lng, boolean leavesOnly) {
        LatLng at = new LatLng(lat, lng);
        Place best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Place p : all(context)) {
            if (leavesOnly && !p.children.isEmpty()) continue;
            LatLng c = p.center();
            if (c == null) continue;
            float d = AMapUtils.calculateLineDistance(at, c);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Places whose name is the keyword; if none, places whose name contains it. */
    public static List<Place> named(Context context, String keyword) {
        List<Place> exact = new ArrayList<>(), partial = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return exact;
        String k = keyword.trim();
        for (Place p : all(context)) {
            if (p.title.equals(k)) exact.add(p);
            else if (p.title.contains(k)) partial.add(p);
        }
        return exact.isEmpty() ? partial : exact;
    }
}
