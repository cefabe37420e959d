/*
 * Binds a new phone number in two steps through CommonViewModel. Send-code first calls checkPhone,
 * and booleanData reports whether the number is already bound. If it is, the user must confirm a
 * tip; if not, the flow goes straight on. Either way a code of type "4" is then requested. Finish
 * submits the number and code to modifyPhone. The code request and the bind both reply on the
 * shared anyData. The isCode flag, set before each request, decides whether a reply starts the
 * 60-second countdown or updates the cached phones, posts refreshUser and closes.
 */
package com.valratia.lipin.ui.activity.jober.my

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityBindPhoneBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.RxTimeUtils
import com.valratia.lipin.utils.checkPhone
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.tip

/**
 * 绑定手机
 */
class BindPhoneActivity: BaseMvvmTitleActivity<ActivityBindPhoneBinding, CommonViewModel>() {

    override fun createViewModel(): CommonViewModel = CommonViewModel()

    override fun getTViewBinding() = ActivityBindPhoneBinding.inflate(layoutInflater)

    /**
     * True means the next anyData reply belongs to a code request; false means it belongs to the
     * bind.
     */
    private var isCode = true

    override fun initData() {
        setTvTitle("绑定手机")
        mBinding.tvCode.setOnClickListener {
            if (mBinding.etPhone.text.toString().checkPhone()) {
                this.loading(true)
                mViewModel.apply {
                    checkPhone(mBinding.etPhone.text.toString())
                }
            }
        }

        mBinding.tvFinish.setOnClickListener {
            if (mBinding.etPhone.text.toString().checkPhone()) {
                if (mBinding.etCode.text.toString().isBlank()) {
                    showMsg("请输入验证码")
                    return@setOnClickListener
                }

                // Set before modifyPhone so the anyData observer treats the reply as the bind
                // result.
                isCode = false
                mViewModel.apply {
                    modifyPhone(mBinding.etPhone.text.toString(), mBinding.etCode.text.toString())
                }
            }
        }

        mViewModel.booleanData.observe(this) {
            // A null check result means the lookup failed, so the dialog is dropped and no code is
            // requested.
            if (it == null) {
                this.loading(false)
                return@observe
            }
            if (it.data) {
                // The dialog is cleared while the tip waits and is reopened only if the user
                // confirms.
                this.loading(false)
                tip(this, "该手机号已被绑定注册，是否继续绑定") {
                    isCode = true
                    this.loading(true)
                    mViewModel.apply {
                        getVerficationCode(mBinding.etPhone.text.toString(), "4")
                    }
                }
            } else {
                // An unbound number goes straight to the code request, with the dialog still
                // showing.
                isCode = true
                mViewModel.apply {
                    getVerficationCode(mBinding.etPhone.text.toString(), "4")
                }
            }
        }

        mViewModel.anyData.observe(this) {
            // The dialog is cleared for every reply, including a null failure, which shows nothing
            // else.
            this.loading(false)
            if (it != null) {
                if (isCode) {
                    showMsg("验证码发送成功")

                    startTime()
                } else {
                    showMsg("绑定成功")

                    Constant.userInfo?.user?.phone = mBinding.etPhone.text.toString()
                    Constant.userInfo?.resume?.phone = mBinding.etPhone.text.toString()
                    postEvent(Constant.refreshUser)
                    finish()
                }
            }
        }
    }

    private fun startTime() {
        // While the emitted value is above zero, the button is blocked and shows it as the seconds
        // left. At 0 it becomes clickable again with its original label.
        addDisposable(RxTimeUtils.countDown(60)
            .subscribe {
                if (it == 0) {
                    mBinding.tvCode.isClickable = true
                    mBinding.tvCode.text = "发送验证码"
                } else {
                    mBinding.tvCode.isClickable = false
                    mBinding.tvCode.text = "重新发送（${it}s）"
                }
            })
    }
}
