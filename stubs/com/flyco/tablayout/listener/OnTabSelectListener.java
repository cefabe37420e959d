// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener), replacing the served 3.0.0: a tap
// on a tab other than the current one (onTabSelect) or on the current one (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
