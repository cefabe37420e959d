/*
 * Resets a password by phone: one button requests a verification code, the other sends the phone,
 * the code and an md5 of the new password to modifyPassword. Both requests report on the same
 * anyData LiveData, so the isCode flag, set just before each call, decides whether a non-null
 * result starts the 60-second resend countdown or closes the screen.
 */
package com.valratia.lipin.ui.activity.login

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityFindPswBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.utils.RxTimeUtils
import com.valratia.lipin.utils.checkPhone
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.md5
import com.valratia.lipin.utils.showMsg

class FindPswActivity : BaseMvvmActivity<ActivityFindPswBinding, LoginViewModel>() {

    /**
     * True while the last request was for a code; it becomes false only when a reset is submitted.
     */
    private var isCode = true
    private var phone = ""
    override fun getViewBinding() = ActivityFindPswBinding.inflate(layoutInflater)

    override fun initView() {

        isGetConfig = false
        phone = getIntentStr(Constant.PHONE)
        // A phone passed in the intent is filled in and locked, so both the code request and the
        // reset use that number.
        if (!phone.isBlank()){
            binding.etPhone.setText(phone)
            binding.etPhone.setEnabled(false)
        }
        mViewModel.anyData.observe(this) {
            if (it != null) {
                if (isCode) {
                    showMsg("验证码发送成功")
                    startTime()
                } else {
                    showMsg("修改成功")
                    finish()
                }
            }
        }
        click()
    }

    override fun createViewModel() = LoginViewModel()
    private fun click() {
        binding.flBack.setOnClickListener {
            finish()
        }
        binding.tvCode.setOnClickListener {
            if (binding.etPhone.text.toString().checkPhone()) {
                isCode = true
                // Nothing is sent unless checkPhone accepts the number; 3 is passed as the second
                // argument of the code request.
                mViewModel.getVerficationCode(binding.etPhone.text.toString(), "3")
            }
        }
        binding.btnFind.setOnClickListener {
            if (binding.etPhone.text.toString().checkPhone()) {
                // A blank code or password stops the submit with a message before isCode changes,
                // so a later anyData result is still read as a code reply.
                if (binding.etCode.text.toString().isBlank()) {
                    showMsg("请输入验证码")
                    return@setOnClickListener

                }
                if (binding.etPassword.text.toString().isBlank()) {
                    showMsg("请输入密码")
                    return@setOnClickListener
                }
                isCode = false
                mViewModel.modifyPassword(binding.etPhone.text.toString(),
                    binding.etCode.text.toString(),
                    md5(binding.etPassword.text.toString()))
            }
        }
    }

    /**
     * 验证码倒计时
     */
    private fun startTime() {
        addDisposable(RxTimeUtils.countDown(60).subscribe {
            // Each tick with a nonzero value disables the button and shows the seconds left, e.g.
            // 42 gives 重新发送（42s）; the zero tick restores the original label and makes it clickable
            // again.
            if (it != 0) {
                binding.tvCode.isClickable = false
                binding.tvCode.text = "重新发送（${it}s）"
            } else {
                binding.tvCode.isClickable = true
                binding.tvCode.text = "发送验证码"
            }
        })
    }


}
