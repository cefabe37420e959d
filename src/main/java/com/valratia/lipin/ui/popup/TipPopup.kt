/*
 * Shows a centered two-button dialog whose title, message and button labels all come from the
 * caller, then reports the user's choice to func and closes. The right button always reports 1.
 * The left button reports 0 only when type is nonzero.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupTipBinding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup

/**
@Note: 提示弹窗
 */
class TipPopup(
    context: Context,
    private val tip: String,
    private val type: Int,
    private val title: String,
    private val leftTip: String,
    private val rightTip: String,
    private val func: (Int) -> Unit
) : BaseCenterPopup<PopupTipBinding>(context) {

    override fun getViewBinding() = PopupTipBinding.bind(popupImplView)
    override fun initView() {
        binding.tvTips.text = tip
        binding.tvTitle.text = title
        binding.tvCancel.text = leftTip
        binding.tvSure.text = rightTip
        binding.tvCancel.setOnClickListener {
            // When type is 0 the left button only closes the dialog and never calls func, so such
            // callers only ever receive 1.
            if (type != 0) {
                func(0)
            }
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            // func runs before dismiss, so the callback executes while the popup is still showing.
            func(1)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_tip
}
