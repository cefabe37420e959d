// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: a circle (centre and radius in metres) the map keeps.
package com.amap.api.maps.model;

public final class Circle {
    private final OverlayHost host;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor, fillColor;

    public Circle(CircleOptions options, OverlayHost host) {
        this.host = host;
        center = options.center;
        radius = options.radius;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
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
