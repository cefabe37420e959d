/*
 * Attached popup with a single report action: tapping it opens ReportActivity through setIntent
 * and then dismisses the popup, so it does not stay open over the new screen.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupMoreBinding
import com.valratia.lipin.ui.activity.common.ReportActivity
import com.valratia.lipin.ui.base.popup.BaseAttachPopup
import com.valratia.lipin.utils.setIntent

class MorePopup(context: Context) :
    BaseAttachPopup<PopupMoreBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_more
    }

    override fun getViewBinding(): PopupMoreBinding {
        return PopupMoreBinding.bind(popupImplView)
    }

    override fun initView() {
        binding.tvReport.addClick {
            context.setIntent(ReportActivity::class.java)
            dismiss()
        }
    }
}
