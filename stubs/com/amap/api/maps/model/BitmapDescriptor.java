// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: a marker icon, a bitmap or a drawable resource drawn when the map needs it.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The resource id this icon came from, 0 for a bitmap or view. */
    public int getResId() {
        return resId;
    }

    /** The bitmap, decoding a resource icon with the map's context the first time. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0 && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }
}
