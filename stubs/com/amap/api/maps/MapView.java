// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: the map's view. It inflates from layouts,
// takes the activity's lifecycle calls, draws the map's overlays on a plain background, pans with a drag
// and turns a tap on a marker into a marker click.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;

import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap.camera.lat", KEY_LNG = "amap.camera.lng", KEY_ZOOM = "amap.camera.zoom";
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new AMap(this);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Only a saved camera is restored here, while the real MapView needs this call before its map
     * works; the map here already exists from the constructor.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.setCamera(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)), true);
        }
    }

    /**
     * Empty in this stub, whereas the real MapView resumes its map rendering on this call.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, whereas the real MapView pauses its map rendering on this call.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDouble(KEY_LAT, c.target.latitude);
        outState.putDouble(KEY_LNG, c.target.longitude);
        outState.putFloat(KEY_ZOOM, c.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        for (Polygon polygon : map.getPolygons()) {
            List<LatLng> points = polygon.getPoints();
            if (points.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point p = projection.toScreenLocation(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            path.close();
            fillAndStroke(canvas, path, polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeWidth());
        }
        for (Circle circle : map.getCircles()) {
            if (circle.getCenter() == null) continue;
            Point c = projection.toScreenLocation(circle.getCenter());
            Path path = new Path();
            path.addCircle(c.x, c.y, (float) (circle.getRadius() / projection.metresPerPixel()), Path.Direction.CW);
            fillAndStroke(canvas, path, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth());
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMarkers()) {
            drawIcon(canvas, projection, marker.getPosition(), marker.getIcon(), marker.getAnchorU(), marker.getAnchorV(), marker.getAlpha());
        }
        Location me = map.getMyLocation();
        MyLocationStyle style = map.getMyLocationStyle();
        if (map.isMyLocationEnabled() && me != null && style.isMyLocationShowing()) {
            drawIcon(canvas, projection, new LatLng(me.getLatitude(), me.getLongitude()), style.getMyLocationIcon(),
                    style.getAnchorU(), style.getAnchorV(), 1f);
        }
    }

    private void fillAndStroke(Canvas canvas, Path path, int fill, int stroke, float width) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(stroke);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }

    private void drawIcon(Canvas canvas, Projection projection, LatLng at, BitmapDescriptor icon, float u, float v, float alpha) {
        if (at == null) return;
        Point p = projection.toScreenLocation(at);
        Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
        paint.setAlpha(Math.round(alpha * 255));
        if (bitmap == null) {
            paint.setColor(0xFF3D7EFF);
            paint.setAlpha(Math.round(alpha * 255));
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
        } else {
            canvas.drawBitmap(bitmap, p.x - u * bitmap.getWidth(), p.y - v * bitmap.getHeight(), paint);
        }
        paint.setAlpha(255);
    }

    /** The topmost marker whose icon covers the screen point, or null. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.getMarkers();
        float r = 16 * getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
            float w = b == null ? 2 * r : b.getWidth(), h = b == null ? 2 * r : b.getHeight();
            float left = p.x - (b == null ? 0.5f : m.getAnchorU()) * w, top = p.y - (b == null ? 0.5f : m.getAnchorV()) * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) return m;
        }
        return null;
    }

    /**
     * Only one-finger drags and taps are handled, so unlike the real map there is no pinch zoom or
     * rotation gesture, and extra pointers fall through to the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) panBy(event.getX() - lastX, event.getY() - lastY, false);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    panBy(event.getX() - lastX, event.getY() - lastY, true);
                } else {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null) map.clickMarker(marker);
                    else performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void panBy(float dx, float dy, boolean finished) {
        Projection projection = map.getProjection();
        Point centre = projection.toScreenLocation(map.getCameraPosition().target);
        LatLng target = projection.fromScreenLocation(new Point(Math.round(centre.x - dx), Math.round(centre.y - dy)));
        map.setCamera(new CameraPosition(target, map.getCameraPosition().zoom), finished);
    }
}
