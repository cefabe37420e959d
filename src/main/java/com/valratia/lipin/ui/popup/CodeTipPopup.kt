/*
 * Centered tip dialog whose only action, the confirm button, closes it; it takes no callback, so
 * confirming does nothing else.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupCodeTipBinding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup

class CodeTipPopup(
    context: Context
) : BaseCenterPopup<PopupCodeTipBinding>(context) {

    override fun getViewBinding(): PopupCodeTipBinding = PopupCodeTipBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_code_tip

    override fun initView() {
        binding.tvSure.setOnClickListener {
            dismiss()
        }
    }
}
