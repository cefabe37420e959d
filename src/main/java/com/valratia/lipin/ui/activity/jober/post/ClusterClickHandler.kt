/*
 * Handles cluster events from the map for MapSearchActivity and keeps the job list under the map
 * in step with the map. Tapping a single item scrolls the list to the job with the same job
 * number. It also sets isScrollRecycler, so the next finished camera move only clears that flag.
 * Any other finished camera move replaces the list with the visible jobs and redraws the marker
 * overlay with the first job selected.
 */
package com.valratia.lipin.ui.activity.jober.post

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.valratia.lipin.map.ClusterClickListener
import com.valratia.lipin.ui.entity.jober.JobEntity

class ClusterClickHandler(private val activity: MapSearchActivity) : ClusterClickListener {

    override fun onClick(marker: Marker?, clusterItems: MutableList<JobEntity>?) {

    }

    override fun onClickItem(marker: Marker?, clusterItems: JobEntity?) {
        for (index in 0 until activity.jobAdapter.data.size) {
            if (clusterItems?.job?.no == activity.jobAdapter.data[index].job?.no) {
                activity.mPosition = -1
                activity.isScrollRecycler = true
                activity.binding.postRecycler.smoothScrollToPosition(index)
            }
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        // The flag lasts for one camera change only, so an item tap never rebuilds the list.
        if (activity.isScrollRecycler) activity.isScrollRecycler = false
        else {
            val newList = activity.getVisibleList()
            activity.mPosition = -1
            activity.jobAdapter.setNewData(newList)
            if (newList.isNotEmpty()) {
                activity.binding.postRecycler.smoothScrollToPosition(0)
                activity.sJobEntity = newList[0]
                activity.mMarkerOverlay?.removeFromMap()
                activity.mMarkerOverlay!!.setSelectJob(activity.sJobEntity)
                activity.mMarkerOverlay!!.addToMap()
            }
        }
    }
}
