/*
 * Centered popup that shows the given title and, when the confirm view is tapped, runs func and
 * then closes itself.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupTip2Binding
import com.valratia.lipin.ui.base.popup.BaseCenterPopup

@SuppressLint("ViewConstructor")
class Tip2Popup(context: Context, private val title: String, private val func: () -> Unit) : BaseCenterPopup<PopupTip2Binding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_tip2
    }

    override fun getViewBinding(): PopupTip2Binding {
        return PopupTip2Binding.bind(popupImplView)
    }

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvSure.setOnClickListener {
            // The callback runs before dismiss, so it executes while the popup is still showing.
            func()
            dismiss()
        }
    }

}
