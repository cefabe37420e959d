// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: a polygon the map keeps.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polygon {
    private final OverlayHost host;
    private final List<LatLng> points;
    private final float strokeWidth;
    private final int strokeColor, fillColor;

    /**
     * Built here straight from options and an OverlayHost, which is not an AMap class; AMap hands
     * a Polygon back from AMap.addPolygon.
     */
    public Polygon(PolygonOptions options, OverlayHost host) {
        this.host = host;
        points = Collections.unmodifiableList(new ArrayList<>(options.points));
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
