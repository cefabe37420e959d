/*
 * Bottom menu that reports switch as func(1) and logout as func(2), closing after either. Cancel
 * closes without calling func.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupLoginSwitchBinding
import com.valratia.lipin.ui.base.popup.BaseBottomPopup

/**
 *  切换或登出
 */
class LoginSwitchPopup(context: Context, private var func: (Int) -> Unit) : BaseBottomPopup<PopupLoginSwitchBinding>(context) {


    override fun getViewBinding(): PopupLoginSwitchBinding = PopupLoginSwitchBinding.bind(popupImplView)


    override fun initView() {

        // Each action calls func before dismiss, so the receiver handles the choice while the
        // popup is still attached.
        binding.tvSwitch.addClick {
            func(1)
            dismiss()
        }
        binding.tvLogout.addClick {
            func(2)
            dismiss()
        }

        binding.tvCancel.addClick {
            dismiss()
        }

    }


    override fun getImplLayoutId(): Int = R.layout.popup_login_switch

}
