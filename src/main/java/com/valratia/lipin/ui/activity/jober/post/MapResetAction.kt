/*
 * Resets the map search to the current city: it clears overlays, the polygon and cached jobs,
 * recenters on the saved location and zoom, then reloads the data.
 */
package com.valratia.lipin.ui.activity.jober.post

import com.amap.api.maps.model.LatLng

internal class MapResetAction(private val activity: MapSearchActivity) : ((Int) -> Unit) {
    override fun invoke(type: Int) {
        activity. sCode = activity. cCode
        activity. mClusterOverlay?.let { it.onDestroy() }
        activity. mMarkerOverlay?.let { it.removeFromMap() }
        activity. polygon?.remove()
        activity. allJobList.clear()
        activity. isNowCity = true
        activity. scaleLargeMap(LatLng(activity. mLat, activity. mLng), activity. mZoom)
        activity. getData()
    }
}
