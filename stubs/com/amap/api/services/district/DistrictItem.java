// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: a found district with its centre and outline.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(LatLonPoint center, String[] boundary) {
        this.center = center;
        this.boundary = boundary;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** Outline rings, each "lng,lat;lng,lat;..."; empty unless the query asked for boundaries. */
    public String[] districtBoundary() {
        return boundary;
    }
}
