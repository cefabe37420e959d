// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), replacing the served 3.0.0 (which lacks
// MyLibrary and setViewPager(ViewPager, list)): a CommonTabLayout tab's title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
