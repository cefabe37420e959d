/*
 * Three-argument callback that enables or disables the next button from the title field and the
 * count it is given; it does not read the html or text arguments.
 */
package com.valratia.lipin.ui.activity.boss.release

import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.setViewEnabled

internal class PublishJobActivityClick4(private val publishJobActivity: PublishJobActivity) : Function3<String, String, Int, Unit> {
    override fun invoke(html: String, text: String, count: Int) {
        // Both conditions must hold, so a count of 0 disables the button even when a title is
        // present.
        if (publishJobActivity.binding.etTitle.getEditStr().isNotBlank() && count > 0) {
            publishJobActivity.binding.tvNext.setViewEnabled(true)
            publishJobActivity.binding.tvNext.alpha = 1f
        } else {
            publishJobActivity.binding.tvNext.setViewEnabled(false)
            publishJobActivity.binding.tvNext.alpha = 0.5f
        }
    }

}
