/*
 * Collects a phone number and sends it on to the next login step, with mType, read from the TYPE
 * extra, choosing the mode. The input listener shows the clear icon and enables Next from the
 * current text. Next passes the number without spaces to LoginPswActivity in mode 0, or to
 * LoginCode2Activity in any other mode. In mode 1 the screen also closes itself when a matching
 * refreshLogin event arrives.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLoginPhoneBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.utils.addEditTextListener
import com.valratia.lipin.utils.formatPhone
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.isMobileNO
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.setViewVisible

class LoginPhoneActivity : BaseMvvmActivity<ActivityLoginPhoneBinding, LoginViewModel>() {

    //    0 密码 1验证码
    var mType = 0

    override fun getViewBinding(): ActivityLoginPhoneBinding {
        return ActivityLoginPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // mType sets both the initial layout and the target of Next, so it must be read before
        // click() wires the handlers.
        mType = this.getIntentInt(Constant.TYPE)

        // Only mode 1 changes the title text and passes true to setViewInVisible for tv3 and
        // tvFind.
        if (mType == 1) {
            binding.tv.setTextView("找回密码")
            binding.tv3.setViewInVisible(true)
            binding.tvFind.setViewInVisible(true)
        }

        click()
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    private fun click() {
        binding.etPhone.formatPhone()
        binding.etPhone.addEditTextListener {
            binding.ivClose.setViewVisible(it.isNotBlank())
            // Next stays enabled only while isMobileNO accepts the current text.
            binding.tvNext.setViewEnabled(isMobileNO(it))
        }
        binding.cvBack.addClick {
            finish()
        }
        binding.ivClose.addClick {
            binding.etPhone.setEditText("")
        }
        // Opens a second instance of this screen in mode 1.
        binding.tvFind.addClick {
            setIntent(LoginPhoneActivity::class.java, Bundle().apply {
                putInt(Constant.TYPE, 1)
            })
        }
        binding.tvNext.addClick {
            val bundle = Bundle().apply {
                // Spaces are stripped, so "123 4567 8901" is sent as "12345678901".
                putString(Constant.PHONE, binding.etPhone.getEditStr().replace(" ", ""))
            }
            if (mType == 0) {
                setIntent(LoginPswActivity::class.java, bundle)
            } else {
                // Mode 1 is forwarded so the code screen knows which flow it belongs to.
                bundle.putInt(Constant.TYPE, 1)
                setIntent(LoginCode2Activity::class.java, bundle)
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // Only an instance in mode 1 closes on this event, and only when oValue is 1; an instance
        // in mode 0 stays open.
        if (event.message == Constant.refreshLogin && event.oValue == 1 && mType == 1) {
            finish()
        }
    }
}
