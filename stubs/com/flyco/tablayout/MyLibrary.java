// Stand-in for com.flyco.tablayout.MyLibrary (in no served artifact), replacing the served FlycoTabLayout 3.0.0: keeps
// the application context that the app hands over at start.
package com.flyco.tablayout;

import android.content.Context;

public class MyLibrary {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
