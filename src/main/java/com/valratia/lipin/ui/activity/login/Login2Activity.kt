/*
 * Login entry screen that lets the user continue either by verification code or through the
 * password screen, but only after agreeing to the user agreement and privacy policy. The selected
 * state of the check image is the single agreement flag that both buttons read. When it is not
 * set, a bottom popup is shown, and its agree choice sets the flag and resumes whichever route was
 * tapped. Code login validates the phone number first and forwards it with spaces removed.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLogin2Binding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.ui.popup.Login2Popup
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.formatPhone
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.isMobileNO
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setViewSelected
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom

class Login2Activity : BaseMvvmActivity<ActivityLogin2Binding, LoginViewModel>() {
    override fun getViewBinding(): ActivityLogin2Binding {
        return ActivityLogin2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        // Each bracketed title gets its own click span, which opens the rich-text page with id 1
        // for the agreement or id 2 for the privacy policy.
        val style = SsbUtils.getBuilder(this, "已阅读并同意 ")
            .append("《礼聘用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentRich(this@Login2Activity, 1, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the default link look (underline, link colour) with plain text in
                    // the given colour.
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.color101214)
                }
            })
            .append(" 和 ")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentRich(this@Login2Activity, 2, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.color101214)
                }
            })
            .build()
        binding.apply {
            tvAgree.text = style
            // Without this movement method the click spans never receive taps.
            tvAgree.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the pressed-link background.
            tvAgree.highlightColor = getResColor(R.color.transparent)
        }
        click()
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    private fun click() {
        binding.etPhone.formatPhone()
        binding.ivCheck.addClick {
            // The selected state toggles on each tap and is the agreement flag checked below.
            binding.ivCheck.setViewSelected(!binding.ivCheck.isSelected)
        }
        binding.ivNext.addClick {
            if (binding.ivCheck.isSelected) {
                codeLogin()
            } else {
                // Type 1 records that the code-login route was requested, so the popup can resume
                // it after agreement.
                showBottom(1)
            }
        }
        binding.ivPsw.addClick {
            if (binding.ivCheck.isSelected) {
                setIntent(LoginPhoneActivity::class.java)
            } else {
                // Type 2 means the password screen was requested.
                showBottom(2)
            }
        }
    }

    private fun showBottom(type: Int) {
        // The callback gets 1 or 2 to open a document, or 3 to accept; any other value is ignored.
        showPopupBottom(this, Login2Popup(this) {
            when (it) {
                1 -> intentRich(this, 1, "用户协议")//用户协议
                2 -> intentRich(this, 2, "隐私政策")//隐私政策
                3 -> {
                    //同意协议并进行操作
                    binding.ivCheck.isSelected = true
                    if (type == 1) {
                        // Type 1 continues into code login, which still validates the number; any
                        // other type opens the password screen.
                        codeLogin()
                    } else {
                        setIntent(LoginPhoneActivity::class.java)
                    }
                }

                else -> {}
            }
        })
    }

    private fun codeLogin() {
        // On an invalid number only a message is shown and the user stays on this screen.
        if (!isMobileNO(binding.etPhone.getEditStr())) {
            showMsg("请输入正确的手机号码")
            return
        }
        val bundle = Bundle()
        // Spaces are stripped, so "138 0013 8000" is passed as "13800138000".
        bundle.putString(Constant.PHONE, binding.etPhone.getEditStr().replace(" ", ""))
        setIntent(LoginCode2Activity::class.java, bundle)
    }
}
