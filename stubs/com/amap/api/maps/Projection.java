// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: Web Mercator projection between the camera's view and the earth.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;
    private final CameraPosition camera;
    private final int width, height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = 256.0 * density * Math.pow(2, camera.zoom);
    }

    private PointF world(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double x = (p.longitude + 180) / 360 * worldSize;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromWorld(double x, double y) {
        double lng = x / worldSize * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(lat, lng);
    }

    /**
     * The screen point ignores bearing and tilt, which the real projection applies, since the
     * camera here holds only a target and a zoom.
     */
    public Point toScreenLocation(LatLng p) {
        PointF c = world(camera.target), w = world(p);
        return new Point(Math.round(w.x - c.x + width / 2f), Math.round(w.y - c.y + height / 2f));
    }

    public LatLng fromScreenLocation(Point p) {
        PointF c = world(camera.target);
        return fromWorld(c.x + p.x - width / 2.0, c.y + p.y - height / 2.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng sw = fromScreenLocation(new Point(0, height));
        LatLng ne = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(sw, ne));
    }

    /** Metres on the ground per screen pixel at the camera's target. */
    float metresPerPixel() {
        return (float) (EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(camera.target.latitude)) / worldSize);
    }
}
