// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: a marker animation and its listener.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
