// Stand-in for AMap (com.amap.api.maps), whose map cannot run here: keeps the privacy consent that the location client and searches need.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the privacy text was shown and agreed to (not an AMap method). */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
