/*
 * Shows one marker per job without clustering, with each marker's look set by selection and score.
 * The constructor copies the jobs and registers as the map's camera and marker-click listener.
 * addToMap then builds a marker for each job with a readable "lng,lat" coordinate, and
 * removeFromMap takes them all off. Taps on a job marker go to a ClusterClickListener as a single
 * item, and the ends of camera moves are passed on as well.
 */
package com.valratia.lipin.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.valratia.lipin.R;
import com.valratia.lipin.ui.entity.jober.JobEntity;
import com.valratia.lipin.utils.EntityUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class MarkerOverlay implements AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener {
    private AMap aMap;
    private Context mContext;

    /**
     * Own copy of the jobs, filled once by the constructor; adding to or removing from the
     * caller's list later does not change it.
     */
    private List<JobEntity> pointList = new ArrayList<>(); // 要展示在地图上的点

    /**
     * Markers added by addToMap, kept so removeFromMap can take them off.
     */
    private ArrayList<Marker> mMarkers = new ArrayList<>();


    private ClusterClickListener mClusterClickListener;

    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);
    /**
     * Selected job; it is read only while addToMap builds icons.
     */
    private JobEntity sJobEntity;


    public MarkerOverlay(AMap amap, List<JobEntity> pList, Context context) {
        this.aMap = amap;
        this.mContext = context;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        initPointList(pList);
    }

    private void initPointList(List<JobEntity> pList) {
        if (pList != null && pList.size() > 0) {
            for (JobEntity m : pList) {
                pointList.add(m);
            }
        }
    }


    public void setSelectJob(JobEntity selectJob) {
        this.sJobEntity = selectJob;
    }

    /**
     * Adds markers without removing earlier ones, so call removeFromMap first to replace the set.
     * A job whose coordinate cannot be read throws inside the try and is skipped, and the loop
     * goes on.
     */
    public void addToMap() {
        for (int i = 0; i < pointList.size(); i++) {
            try {
                JobEntity jobEntity = pointList.get(i);

                // The coordinate text is "lng,lat": index 1 is the latitude and index 0 the
                // longitude.
                double lat = Double.parseDouble(jobEntity.getJob().getCoordinate().split(",")[1]);
                double lng = Double.parseDouble(jobEntity.getJob().getCoordinate().split(",")[0]);
                LatLng latlng = new LatLng(lat, lng);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.anchor(0.5f, 0.5f)
                        .icon(getBitmapDes(jobEntity))
                        .position(latlng);
                Marker marker = aMap.addMarker(markerOptions);
                // The job is stored on the marker so onMarkerClick can hand it to the listener.
                marker.setObject(jobEntity);
                mMarkers.add(marker);
            } catch (Throwable e) {

                e.printStackTrace();
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();

    }

    /**
     * A fresh view and descriptor are made for each job. The selected job gets the big image with
     * its category icon; otherwise a score of 60 or more shows the middle image and a lower score
     * the small one. Example: with a selection, a score of 75 gives the middle image with the
     * category icon; with no selection, the middle image keeps the layout's own background.
     */
    private BitmapDescriptor getBitmapDes(JobEntity jobEntity) {
        View view;

        view = LayoutInflater.from(mContext).inflate(R.layout.marker_view2, null);

        AppCompatImageView bigView = view.findViewById(R.id.iv_big);
        AppCompatImageView middleView = view.findViewById(R.id.iv_middle);
        AppCompatImageView smallView = view.findViewById(R.id.iv_small);
        bigView.setVisibility(View.GONE);
        middleView.setVisibility(View.GONE);
        smallView.setVisibility(View.GONE);
        if (sJobEntity != null) {
            if (sJobEntity.getJob().getNo().equals(jobEntity.getJob().getNo())) {
                // 如果item与选中的职位相同，点击状态背景
                bigView.setBackgroundResource(getImgICon(sJobEntity));
                bigView.setVisibility(View.VISIBLE);
            } else {
                if (jobEntity.getJob().getScore() >= 60) {
                    middleView.setVisibility(View.VISIBLE);
                    middleView.setBackgroundResource(getImgICon(jobEntity));
                } else {
                    smallView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (jobEntity.getJob().getScore() >= 60) {
                middleView.setVisibility(View.VISIBLE);
            } else {
                smallView.setVisibility(View.VISIBLE);
            }
        }

        return BitmapDescriptorFactory.fromView(view);
    }

    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> pointlist) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (centerpoint == null) {
            return b.build();
        }
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng p = pointlist.get(i);
            LatLng newp = new LatLng(2 * centerpoint.latitude - p.latitude, 2
                    * centerpoint.longitude - p.longitude);
            b.include(p);
            b.include(newp);
        }
        return b.build();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mClusterClickListener != null) {
            mClusterClickListener.onCameraChangeFinish(cameraPosition);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            return true;
        }
        if (marker.getId().equals("MARKER2")) {
            marker.setClickable(false);
            return true;
        }
        JobEntity object = (JobEntity) marker.getObject();
        if (object != null) {
            mClusterClickListener.onClickItem(marker, object);
            return true;
        }
        return false;
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /**
     * Maps the job's first post category to a marker icon; any name not listed, as well as the
     * first case, falls to map_icon3.
     */
    private int getImgICon(JobEntity jobEntity) {
        String postFirstName = EntityUtilsKt.getPostFirstName(jobEntity.getJob().getWorklableids());
        int resId = R.mipmap.map_icon3;
        switch (postFirstName) {
            case "人事/行政/党群":  //默认
            default:
                resId = R.mipmap.map_icon3;
                break;
            case "教育培训":
                resId = R.mipmap.map_icon5;
                break;
            case "采购/贸易":
                resId = R.mipmap.map_icon6;
                break;
            case "运营/客服":
                resId = R.mipmap.map_icon7;
                break;
            case "生活服务":
                resId = R.mipmap.map_icon8;
                break;
            case "生产制造":
                resId = R.mipmap.map_icon9;
                break;
            case "供应链/物流":
                resId = R.mipmap.map_icon4;
                break;
        }
        return resId;
    }

}
