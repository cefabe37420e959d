/*
 * Stores a picked job on MapSearchActivity, then starts location type 2 with
 * PostJobAfterLocationAction as the follow-up.
 */
package com.valratia.lipin.ui.activity.jober.post

import com.valratia.lipin.ui.entity.jober.JobEntity

internal class JobPickedAction(private val activity: MapSearchActivity) : ((JobEntity) -> Unit) {
    override fun invoke(job: JobEntity) {
        activity. mJobEntity = job
        activity. initMapLocation(2, PostJobAfterLocationAction(activity))
    }
}
