// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: a marker the map keeps, with its position, icon, object and animation.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

import java.util.concurrent.atomic.AtomicInteger;

public final class Marker {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private final String id = "Marker" + COUNTER.incrementAndGet();
    private final OverlayHost host;
    private volatile LatLng position;
    private volatile BitmapDescriptor icon;
    private final float anchorU, anchorV;
    private volatile Object object;
    private volatile boolean clickable = true;
    private volatile float alpha = 1f;
    private volatile Animation animation;
    private volatile Animation.AnimationListener animationListener;

    public Marker(MarkerOptions options, OverlayHost host) {
        this.host = host;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.redraw();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.redraw();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /** Runs the set animation on the main thread: start, its end state, end. */
    public boolean startAnimation() {
        final Animation a = animation;
        final Animation.AnimationListener l = animationListener;
        if (a == null) return false;
        // AMap plays an animation over its duration, but this stub jumps straight to the end state
        // in a single posted task. Only an AlphaAnimation changes anything, its target alpha, and
        // the start and end callbacks fire back to back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onAnimationStart();
            if (a instanceof AlphaAnimation) alpha = ((AlphaAnimation) a).getToAlpha();
            host.redraw();
            if (l != null) l.onAnimationEnd();
        });
        return true;
    }

    public void remove() {
        host.removeOverlay(this);
    }
}
