/*
 * Centered popup for entering a WeChat ID. It is prefilled from the local cache entry under
 * Constant.USER_PHONE_KEY, defaulting to "", and on confirm it hands the entered text to func.
 * Cancel and the close icon simply dismiss it.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupWxChangeBinding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getEditTextBlank
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.setEditText

/**
@Note: 修改微信号
 */
class WxChangePopup(context: Context, private val func: (String) -> Unit) : BaseCenterPopup<PopupWxChangeBinding>(context) {

    override fun getViewBinding() = PopupWxChangeBinding.bind(popupImplView)
    override fun initView() {
        binding.etContent.setEditText(getLocalCache(context, Constant.USER_PHONE_KEY, ""))
        click()
    }

    private fun click() {
        binding.tvCancel.addClick {
            dismiss()
        }
        binding.tvSure.addClick {
            // When getEditTextBlank returns true, the popup stays open and func is not called.
            if (binding.etContent.getEditTextBlank("请输入微信号")) {
                return@addClick
            }
            // func receives the text before dismiss runs, so it executes while the popup is still
            // showing.
            func(binding.etContent.getEditStr())
            dismiss()
        }
        binding.ivClose.addClick {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_wx_change
}
