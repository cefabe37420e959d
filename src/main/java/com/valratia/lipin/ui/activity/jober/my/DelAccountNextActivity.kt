/*
 * Deletes the account in two steps: request a verification code for the user's stored phone
 * number, then send the entered code to delete the account. Both requests report through the one
 * anyData LiveData, so the isCode flag, set just before each request, decides how a reply is read.
 * A code reply starts a resend countdown. A delete reply clears the in-memory session and saved
 * preferences and goes to the login screen. Null replies are ignored.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.annotation.SuppressLint
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityDelAccountNextBinding
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.RxTimeUtils
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.hidePhone
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.setIntent

class DelAccountNextActivity : BaseMvvmTitleActivity<ActivityDelAccountNextBinding, CommonViewModel>() {
    /**
     * Unmasked phone number used for the code request; the view shows only the hidden form.
     */
    private var mobile = ""
    /**
     * Tells the shared anyData observer whether the pending reply belongs to the code request or
     * the delete request.
     */
    private var isCode = true

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun getTViewBinding(): ActivityDelAccountNextBinding {
        return ActivityDelAccountNextBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("注销账号")
        Constant.userInfo?.let {
            it.user?.let { user ->
                mobile = user.phone
                mBinding.tvPhone.text = hidePhone(user.phone)
            }
        }
        mViewModel.anyData.observe(this) {
            if (null != it)
                if (isCode) {
                    showMsg("验证码发送成功")
                    startTime()
                } else {
                    showMsg("注销成功")
                    // The session is cleared before navigating, so the login screen does not start
                    // with the old user still loaded.
                    Constant.token = ""
                    Constant.companyName = ""
                    Constant.userInfo = null
                    Constant.userInfoData = null
                    SPUtils.clear(this)
                    this@DelAccountNextActivity.setIntent(Login2Activity::class.java)
                    // Runs after Login2Activity is started and passes it as the whitelist class.
                    ActivityStack.getInstance().finishAllActivityByWhitelist(Login2Activity::class.java)
                }
        }
        mBinding.tvCode.setOnClickListener {
            isCode = true
            mViewModel.getVerficationCode(mobile, "4")
        }
        mBinding.tvSure.setOnClickListener {
            // No delete request is sent with a blank code, and isCode is left unchanged.
            if (mBinding.etCode.text.toString().isBlank()) {
                showMsg("请输入验证码")
                return@setOnClickListener
            }
            isCode = false
            val params = HashMap<String, String>()
            params["code"] = mBinding.etCode.text.toString()!!
            mViewModel.deleteUser(params.toRequestBody())
        }
    }


    @SuppressLint("SetTextI18n")
    private fun startTime() {
        // Each tick keeps the button unclickable and shows the seconds left; for example, a tick
        // of 42 shows "重新发送（42s）". A tick of 0 restores the label and makes the button clickable
        // again.
        addDisposable(RxTimeUtils.countDown(60).subscribe {
            if (null != it && it == 0) {
                mBinding.tvCode.isClickable = true
                mBinding.tvCode.text = "获取验证码"
            } else {
                mBinding.tvCode.isClickable = false
                mBinding.tvCode.text = "重新发送（${it}s）"
            }
        })
    }





}
