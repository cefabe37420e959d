/*
 * The centre is fixed when a Cluster is built, while jobs are appended and the marker is attached
 * afterwards. The marker stays null until setMarker is called.
 */
package com.valratia.lipin.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.valratia.lipin.ui.entity.jober.JobEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合点: the jobs that ClusterOverlay groups around one centre, and the marker that shows them.
 */
public class Cluster {

    private final LatLng mLatLng;
    private final List<JobEntity> mClusterItems = new ArrayList<>();
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
    }

    void addClusterItem(JobEntity clusterItem) {
        mClusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return mClusterItems.size();
    }

    LatLng getCenterLatLng() {
        return mLatLng;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns the list itself, not a copy, so items added through it are counted by
     * getClusterCount.
     */
    List<JobEntity> getClusterItems() {
        return mClusterItems;
    }
}
