/*
 * Centered popup whose only behaviour is closing itself when the close icon is tapped; everything
 * it shows comes from the popup_post_expose layout.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupPostExposeBinding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup

class PostExposePopup(context: Context) :
    BaseCenterPopup<PopupPostExposeBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_post_expose
    }

    override fun getViewBinding(): PopupPostExposeBinding {
        return PopupPostExposeBinding.bind(popupImplView)
    }

    override fun initView() {
        binding.ivClose.addClick {
            dismiss()
        }
    }

}
