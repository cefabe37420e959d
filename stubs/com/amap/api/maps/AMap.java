// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: the map controller. It keeps what the app
// gives it (markers with their objects, polygons, circles, camera, styles, listeners), calls the app's
// listeners on the main thread as a map does (camera change after each move, marker clicks from taps or
// clickMarker, the device's location when the location layer is on) and draws through its MapView.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap implements OverlayHost {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polygon> polygons = new CopyOnWriteArrayList<>();
    private final List<Circle> circles = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.9042, 116.4074), 10f);
    private volatile OnCameraChangeListener cameraListener;
    private volatile OnMarkerClickListener markerClickListener;
    private volatile OnMyLocationChangeListener myLocationListener;
    private volatile MyLocationStyle myLocationStyle = new MyLocationStyle();
    private volatile boolean myLocationEnabled;
    private volatile Location myLocation;
    private volatile CustomMapStyleOptions customMapStyle;
    private volatile boolean indoorMap;

    AMap(MapView view) {
        this.view = view;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves at once (no frames in between); the listeners hear of it like a finished animation. */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        if (update == null) return;
        CameraPosition old = camera;
        LatLng target = update.target != null ? update.target : old.target;
        float zoom = Float.isNaN(update.zoom) ? old.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
        setCamera(new CameraPosition(target, zoom), true);
    }

    void setCamera(CameraPosition position, boolean finished) {
        camera = position;
        redraw();
        main.post(() -> {
            OnCameraChangeListener l = cameraListener;
            if (l == null) return;
            l.onCameraChange(position);
            if (finished) l.onCameraChangeFinish(position);
        });
    }

    public Projection getProjection() {
        int w = view.getWidth(), h = view.getHeight();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        if (w <= 0 || h <= 0) {
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        return new Projection(camera, w, h, dm.density);
    }

    /** Metres per screen pixel at the camera's target. */
    public float getScalePerPixel() {
        return getProjection().metresPerPixel();
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, this);
        polygons.add(polygon);
        redraw();
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, this);
        circles.add(circle);
        redraw();
        return circle;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        circles.clear();
        redraw();
    }

    /** The markers on the map, oldest first (a stand-in method, for tests). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polygons on the map (a stand-in method, for tests). */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** The circles on the map (a stand-in method, for tests). */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    @Override
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
        polygons.remove(overlay);
        circles.remove(overlay);
        redraw();
    }

    @Override
    public void redraw() {
        view.postInvalidate();
    }

    /**
     * A tap on the marker, as the map does on a touch (a stand-in method, for tests): the app's
     * listener gets it; unhandled, the camera moves to the marker.
     */
    public boolean clickMarker(Marker marker) {
        if (marker == null || !marker.isClickable() || !markers.contains(marker)) return false;
        OnMarkerClickListener l = markerClickListener;
        boolean handled = l != null && l.onMarkerClick(marker);
        if (!handled && marker.getPosition() != null) animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return handled;
    }

    // ---- listeners, settings, location layer ----

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void showIndoorMap(boolean enable) {
        indoorMap = enable;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) myLocationStyle = style;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turning the layer on locates the device once (on the main thread) and reports the fix. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) main.post(this::locate);
        else redraw();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    private void locate() {
        if (!myLocationEnabled) return;
        Location fix = AMapLocationClient.readFix(view.getContext());
        myLocation = fix;
        redraw();
        OnMyLocationChangeListener l = myLocationListener;
        if (l != null) l.onMyLocationChange(fix);
        int type = myLocationStyle.getMyLocationType();
        if (type >= 1 && type <= 4) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
        }
    }
}
