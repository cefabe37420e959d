/*
 * Button callback that ignores its type argument and posts the job.
 */
package com.valratia.lipin.ui.activity.jober.post

internal class PostJobButtonAction(private val activity: MapSearchActivity) : ((Int) -> Unit) {
    override fun invoke(type: Int) {
        activity. postJob()
    }
}
