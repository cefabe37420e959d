/*
 * Bottom sheet with an album option and a cancel option. Choosing the album runs func and then
 * closes the sheet; cancel only closes it, so func does not run.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupAvatarBinding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup

class AvatarPopup(
    context: Context,
    private val func: () -> Unit
) : BaseBottomPopup<PopupAvatarBinding>(context) {

    override fun getViewBinding(): PopupAvatarBinding = PopupAvatarBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_avatar

    override fun initView() {
        binding.tvAlbum.setOnClickListener {
            func()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
