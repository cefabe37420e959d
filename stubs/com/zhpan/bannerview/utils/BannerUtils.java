// Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview.utils), not served: dp to px.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class BannerUtils {
    public static int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }
}
