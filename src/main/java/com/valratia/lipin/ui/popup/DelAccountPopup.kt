/*
 * Bottom sheet confirming account deletion. The close icon just dismisses it, while confirm opens
 * DelAccountActivity through setIntent and then dismisses; no deletion request is made in this
 * popup.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupDelAccountBinding
import com.valratia.lipin.ui.activity.jober.my.DelAccountActivity
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.utils.setIntent

class DelAccountPopup(
    context: Context
) : BaseBottomPopup<PopupDelAccountBinding>(context) {

    override fun getViewBinding(): PopupDelAccountBinding = PopupDelAccountBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_del_account

    override fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            context.setIntent(DelAccountActivity::class.java)
            dismiss()
        }
    }
}
