/*
 * Callbacks an overlay uses to report a tapped cluster marker, a tapped single-job marker, and the
 * end of a camera move.
 */
package com.valratia.lipin.map;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.valratia.lipin.ui.entity.jober.JobEntity;

import java.util.List;

/**
 * cluster的点击事件
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<JobEntity> clusterItems);

    void onClickItem(Marker marker, JobEntity jobEntity);



    void onCameraChangeFinish(CameraPosition cameraPosition) ;

}
