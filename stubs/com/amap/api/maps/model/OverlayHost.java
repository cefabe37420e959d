// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: what a marker, polygon or circle tells the map that holds it (not an AMap class).
package com.amap.api.maps.model;

public interface OverlayHost {
    void removeOverlay(Object overlay);

    void redraw();
}
