/*
 * Applies the same next-button rule as the other three-argument callback, and first writes the
 * count into the description counter.
 */
package com.valratia.lipin.ui.activity.boss.release

import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled

internal class PublishJobActivityClickResult(private val publishJobActivity: PublishJobActivity) :
    Function3<String, String, Int, Unit> {
    override fun invoke(html: String, text: String, count: Int) {
        publishJobActivity.also {
            // The counter is written on every call, before the check, so it shows 0 while the
            // button goes disabled.
            it.binding.tvDesNum.setTextView(count.toString())
            if (it.binding.etTitle.getEditStr().isNotBlank() && count > 0) {
                it.binding.tvNext.setViewEnabled(true)
                it.binding.tvNext.alpha = 1f
            } else {
                it.binding.tvNext.setViewEnabled(false)
                it.binding.tvNext.alpha = 0.5f
            }
        }
    }
}
