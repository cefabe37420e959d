/*
 * Groups job entities into clusters of nearby points inside the visible map area and shows one
 * marker per cluster: a job title when the cluster holds one job, a count otherwise. The work is
 * split across two handler threads. The calculateCluster thread computes the grouping from the job
 * list and the cluster list, then posts the result to the addMarker thread, which creates, updates
 * and fades out markers. A new job list or the end of a camera move calls assignClusters, which
 * stops any pass in progress through mIsCanceled and queues a fresh one. Jobs added one at a time
 * are merged into the last clusters without a full pass, and marker taps are passed to a
 * ClusterClickListener along with the tapped cluster's jobs.
 */
package com.valratia.lipin.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.valratia.lipin.R;
import com.valratia.lipin.ui.entity.jober.JobEntity;
import com.valratia.lipin.utils.EntityUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图聚合管理器
 *
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener {
    private AMap mAMap;

    private Context mContext;
    private List<Cluster> mClusters;       // 聚合点数组
    private List<Marker> mAddMarkers = new ArrayList<Marker>();

    private List<JobEntity> mClusterItems; // 要展示在地图上的点

    /**
     * Merge radius in meters: meters per pixel times mClusterSize pixels, so it follows the zoom;
     * for example, 2 m per pixel and 100 px give 200 m.
     */
    private double mClusterDistance;       // 距离
    /**
     * Merge radius in screen pixels, fixed at construction.
     */
    private int mClusterSize;

    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    /**
     * Runs MarkerHandler, so marker creation, icon updates and fade-outs are posted here rather
     * than done on the calculation thread.
     */
    private Handler mMarkerhandler;
    /**
     * Runs SignClusterHandler, so full and single-job calculations run one at a time, in arrival
     * order, on the same thread.
     */
    private Handler mSignClusterHandler;
    private float mPXInMeters;             // 一像素点代表的距离
    /**
     * Set by assignClusters and onDestroy to stop a pass running on the calculation thread; it is
     * volatile so the loop sees the change between items.
     */
    private volatile boolean mIsCanceled = false;

    private ClusterClickListener mClusterClickListener;

    /**
     * One fade-in animation shared by every marker that addSingleClusterToMap adds.
     */
    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);
    /**
     * Selected job; it is read only when an icon is built, so setting it affects icons drawn
     * afterwards, not the ones already on the map.
     */
    private JobEntity sJobEntity;

    /**
     * Starts with no jobs; setJobList supplies them later.
     */
    public ClusterOverlay(AMap amap, int clusterSize, Context context) {
        this(amap, null, clusterSize, context);
    }

    //得到item数据
    public void setJobList(List<JobEntity> items) {
        // Replaces the job list, with null becoming an empty list, then queues a full
        // reclustering; the handlers are rebuilt on each call, but the threads start only once.
        if (items != null) {
            this.mClusterItems = items;
        } else {
            this.mClusterItems = new ArrayList<>();
        }
        initThreadHandler();
        assignClusters();
    }

    public ClusterOverlay(AMap amap, List<JobEntity> clusterItems,
                           int clusterSize, Context context) {
        // Reads the map's current scale to size the merge radius, registers itself as the map's
        // camera and marker-click listener, starts the worker threads and queues a first pass; the
        // map must already be usable here.
        if (clusterItems != null) {
            mClusterItems = clusterItems;
        } else {
            mClusterItems = new ArrayList<JobEntity>();
        }
        mContext = context;
        mClusters = new ArrayList<Cluster>();
        this.mAMap = amap;
        mClusterSize = clusterSize;
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);

        initThreadHandler();
        assignClusters();
    }

    /**
     * 回收图片
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Explicit recycling happens only on API level 10 and below; on later levels this method
        // does nothing.
        if (Build.VERSION.SDK_INT <= 10) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 管理内存
     */

    private LruCache<Integer, BitmapDescriptor> mLruCache =
            new LruCache<Integer, BitmapDescriptor>(100) {
                // Called for each entry that is evicted, replaced or cleared, including by
                // evictAll in onDestroy; the cache holds at most 100 entries.
                @Override
                protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue,
                                            BitmapDescriptor newValue) {
                    recycleBitmap(oldValue.getBitmap());
                }
            };

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }


    public void setSelectJob(JobEntity selectJob) {
        this.sJobEntity = selectJob;
    }

    /**
     * 添加聚合点
     */

    public void addClusterItem(JobEntity item) {
        // Queued instead of run here, so the list append and the clustering happen on the
        // calculation thread, never alongside a full pass.
        Message message = Message.obtain();
        message.what = SignClusterHandler.CALCULATE_SINGLE_CLUSTER;
        message.obj = item;
        mSignClusterHandler.sendMessage(message);
    }

    /**
     * The order matters: the flag stops a pass mid-loop, dropping queued messages keeps anything
     * new from starting, the loopers quit, then the shown markers are removed and the cached
     * descriptors are evicted, which recycles their bitmaps on old API levels.
     */
    public void onDestroy() {
        mIsCanceled = true;
        mSignClusterHandler.removeCallbacksAndMessages(null);
        mMarkerhandler.removeCallbacksAndMessages(null);
        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        mLruCache.evictAll();
    }

    /**
     * 初始化Handler
     */
    private void initThreadHandler() {
        // 线程只能启动一次，重复设置数据时不再启动
        if (mMarkerHandlerThread.getState() == Thread.State.NEW) {
            mMarkerHandlerThread.start();
        }
        if (mSignClusterThread.getState() == Thread.State.NEW) {
            mSignClusterThread.start();
        }
        // getLooper waits until the thread's looper exists; the new handler objects replace the
        // old ones but feed the same threads and queues.
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    /**
     * Applies calculation results to the map on the addMarker thread; message.obj carries a
     * List<Cluster> for ADD_CLUSTER_LIST and a single Cluster for the other two codes.
     */
    class MarkerHandler extends Handler {
        static final int ADD_CLUSTER_LIST = 0;
        static final int ADD_SINGLE_CLUSTER = 1;
        static final int UPDATE_SINGLE_CLUSTER = 2;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_CLUSTER_LIST:
                    List<Cluster> clusters = (List<Cluster>) message.obj;
                    addClusterToMap(clusters);
                    break;
                case ADD_SINGLE_CLUSTER:
                    Cluster cluster = (Cluster) message.obj;
                    addSingleClusterToMap(cluster);
                    break;
                case UPDATE_SINGLE_CLUSTER:
                    Cluster updateCluster = (Cluster) message.obj;
                    updateCluster(updateCluster);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 计算每块区域内的点
     */
    class SignClusterHandler extends Handler {
        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                case CALCULATE_SINGLE_CLUSTER:
                    JobEntity item = (JobEntity) message.obj;

                    // Appended here, on the same thread that iterates mClusterItems in
                    // calculateClusters, so a full pass never sees the list change under it.
                    mClusterItems.add(item);
                    Log.i("dev.cluster", "calculate single cluster");
                    calculateSingleCluster(item);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mClusterClickListener != null) {
            mClusterClickListener.onCameraChangeFinish(cameraPosition);
        }
        // A finished move may change the zoom, so the scale and merge radius are read again before
        // reclustering; the listener is told before this.
        mPXInMeters = mAMap.getScalePerPixel();
        mClusterDistance = mPXInMeters * mClusterSize;
        assignClusters();
    }

    /**
     * With no listener set, the tap is consumed and nothing else happens. A marker with id MARKER2
     * is made unclickable. A marker carrying a Cluster reports that cluster's jobs, and any other
     * marker returns false so the map's own handling applies.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mClusterClickListener == null) {
            return true;
        }
        if (marker.getId().equals("MARKER2")) {
            marker.setClickable(false);
            return true;
        }
        Cluster cluster = (Cluster) marker.getObject();
        if (cluster != null) {
            mClusterClickListener.onClick(marker, cluster.getClusterItems());
            return true;
        }
        return false;
    }

    /**
     * Once the shared fade-out ends, removes the faded markers and empties its list.
     */
    class MyAnimationListener implements Animation.AnimationListener {
        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    /**
     * 添加Marker到地图中。
     */
    private void addClusterToMap(List<Cluster> clusters) {
        // The old markers move to a separate list so mAddMarkers holds only the new set. They fade
        // from 1 to 0 and the listener removes them when the fade ends, while the new clusters are
        // added at once.
        ArrayList<Marker> removeMarkers = new ArrayList<Marker>();
        removeMarkers.addAll(mAddMarkers);
        mAddMarkers.clear();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);
        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }
        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * 将单个聚合元素添加至地图显示
     *
     * @param cluster
     */
    private void addSingleClusterToMap(Cluster cluster) {
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f)
                .icon(getBitmapDes( cluster.getClusterCount(),cluster.getClusterItems()))
                .position(latlng);
        Marker marker = mAMap.addMarker(markerOptions);
        // The marker keeps its cluster as its object for onMarkerClick, and the cluster keeps its
        // marker so updateCluster can change the icon later.
        marker.setObject(cluster);
        marker.setAnimation(mADDAnimation);
        marker.startAnimation();
        cluster.setMarker(marker);
        mAddMarkers.add(marker);
    }

    /**
     * Clears the flag on entry, so only a cancel that arrives during this pass stops it. Jobs
     * outside the visible bounds or with unreadable coordinates are left out; each remaining job
     * joins the first cluster in range or opens a new one at its own position.
     */
    private void calculateClusters() {
        mIsCanceled = false;
        mClusters.clear();
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;

        for (JobEntity clusterItem : mClusterItems) {
            if (mIsCanceled) {
                mClusters.clear();
                return;
            }
            // A job whose coordinate does not read is skipped, as in MarkerOverlay.
            LatLng latlng = jobLatLng(clusterItem);
            if (latlng == null) {
                continue;
            }
            if (!visibleBounds.contains(latlng)) {
                continue;
            }
            Cluster cluster = getCluster(latlng, mClusters);
            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
            } else {
                cluster = new Cluster(latlng);
                mClusters.add(cluster);
                cluster.addClusterItem(clusterItem);
            }
        }
        // A copy is posted, so the marker thread's list is unaffected when the next pass clears
        // mClusters; the cluster objects themselves are shared.
        List<Cluster> clusters = new ArrayList<Cluster>();
        clusters.addAll(mClusters);
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        // A cancel that arrived during the copy still discards this result.
        if (mIsCanceled) {
            mClusters.clear();
            return;
        }
        mMarkerhandler.sendMessage(message);
    }

    private void assignClusters() {
        // Setting the flag stops a pass in progress. Removing the queued CALCULATE_CLUSTER before
        // sending keeps at most one full pass waiting, so a burst of camera moves leads to a
        // single recalculation.
        mIsCanceled = true;
        mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
        mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
    }

    /**
     * The job's position from its "lng,lat" coordinate, or null when the text has no comma or a
     * non-number part.
     */
    private LatLng jobLatLng(JobEntity clusterItem) {
        try {
            // Example: "116.40,39.90" splits into longitude 116.40 at index 0 and latitude 39.90
            // at index 1.
            double lat = Double.parseDouble(clusterItem.getJob().getCoordinate().split(",")[1]);
            double lng = Double.parseDouble(clusterItem.getJob().getCoordinate().split(",")[0]);
            return new LatLng(lat, lng);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算单个Cluster
     */
    private void calculateSingleCluster(JobEntity clusterItem) {
        // Applies the same visibility and distance rules as a full pass, but against the clusters
        // left by the last pass, then posts only this change to the marker thread.
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latlng = jobLatLng(clusterItem);
        if (latlng == null) {
            return;
        }
        if (!visibleBounds.contains(latlng)) {
            return;
        }
        Cluster cluster = getCluster(latlng, mClusters);
        if (cluster != null) {
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
            message.obj = cluster;
            // Any pending UPDATE_SINGLE_CLUSTER message is dropped, whichever cluster it named,
            // and this one is sent after 5 ms, so a quick run of additions leads to a single icon
            // redraw.
            mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);
            mMarkerhandler.sendMessageDelayed(message, 5);
        } else {
            cluster = new Cluster(latlng);
            mClusters.add(cluster);
            cluster.addClusterItem(clusterItem);
            Message message = Message.obtain();
            message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
            message.obj = cluster;
            mMarkerhandler.sendMessage(message);
        }
    }

    /**
     * 判断该点是否在Cluster内
     *
     * @return 返回该点应该所在的区域
     */
    private Cluster getCluster(LatLng coordinate, List<Cluster> clusters) {
        // Returns the first cluster, in list order, whose center lies closer than
        // mClusterDistance. At zoom 19 or more nothing matches, so every job gets its own cluster.
        // Example: with a 200 m radius, a job 150 m from a center joins that cluster, and one 250
        // m away does not.
        for (Cluster cluster : clusters) {
            LatLng centerLatLng = cluster.getCenterLatLng();
            if (AMapUtils.calculateLineDistance(coordinate, centerLatLng) < mClusterDistance
                    && mAMap.getCameraPosition().zoom < 19) {
                return cluster;
            }

        }
        return null;
    }

    private BitmapDescriptor getBitmapDes(int num,List<JobEntity> listJob) {
        // Looks up a descriptor stored under the count; on a miss, it inflates marker_view and
        // renders it. One job shows "title(post name)" on marker_icon1, or on marker_icon2 when
        // its No equals the selected job's No; several jobs show the count above a unit label.
        BitmapDescriptor bitmapDescriptor = mLruCache.get(num);
        View view;
        if (bitmapDescriptor == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.marker_view, null);
            AppCompatTextView title = view.findViewById(R.id.tv_title);
            AppCompatTextView tvNum = view.findViewById(R.id.tv_num);
            LinearLayout llNum = view.findViewById(R.id.ll_num);
            if (num == 1) {
                title.setVisibility(View.VISIBLE);
                llNum.setVisibility(View.GONE);
                title.setText(listJob.get(0).getJob().getTitle()+"("+ EntityUtilsKt.getPostName(listJob.get(0).getJob().getWorklableids())+")");
                title.setBackgroundResource(R.mipmap.marker_icon1);
                if (sJobEntity != null && sJobEntity.getJob().getNo().equals(listJob.get(0).getJob().getNo())) {
                    title.setBackgroundResource(R.mipmap.marker_icon2);
                }
            } else {
                title.setVisibility(View.GONE);
                llNum.setVisibility(View.VISIBLE);
                tvNum.setText(num + "个\n职位");
            }
            bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        }
        return bitmapDescriptor;
    }



    private void updateCluster(Cluster cluster) {
        // Runs on the marker thread after calculateSingleCluster has grown the cluster, and relies
        // on the marker that addSingleClusterToMap attached to it.
        Marker marker = cluster.getMarker();
        marker.setIcon(getBitmapDes( cluster.getClusterCount(),cluster.getClusterItems()));
    }
}
