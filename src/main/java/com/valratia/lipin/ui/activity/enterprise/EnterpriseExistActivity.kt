/*
 * Shows a notice screen for an account in a blocked state, chosen by the integer passed under
 * Constant.TYPE: type 1 shows a frozen-account message with its reason and type 2 shows an
 * expired-account message. Tapping the phone text dials a fixed number. The back button either
 * sends the user back to Login2Activity and clears the activity stack around it (types 1 and 2) or
 * simply closes this screen.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.text.Html
import android.view.View
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseExistBinding
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.common.CommonViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

class EnterpriseExistActivity: BaseMvvmTitleActivity<ActivityEnterpriseExistBinding, CommonViewModel>() {
    private var mType = 0
    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
    override fun getTViewBinding(): ActivityEnterpriseExistBinding {
        return ActivityEnterpriseExistBinding.inflate(layoutInflater)
    }
    override fun initData() {
        mType = this.getIntentInt(Constant.TYPE)
        if (mType == 1) {
            val reason = this.getIntentStr(Constant.CONTENT)
            mBinding.tvTip.text = "该账号已冻结"
            mBinding.llReason.visibility = View.VISIBLE
            // Strips only the first occurrence of the fixed prefix from the passed reason, so
            // "账户已冻结，X" becomes "冻结原因：X". A reason without that prefix is shown whole after the
            // label.
            mBinding.tvReason.text = "冻结原因：" + reason.replaceFirst("账户已冻结，","")
        } else if (mType == 2) {
            mBinding.tvTip.text = "该账号已过期"
        }
        mBinding.tvPhone.setOnClickListener { this.callPhone("4000000000") }
        binding.ivBack.setOnClickListener {
            if (mType == 1 || mType == 2) {
                // Login2Activity is started first and then passed as the whitelist to
                // ActivityStack, so the stack is cleared around the new login screen.
                this.setIntent(Login2Activity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(Login2Activity::class.java)
            } else {
                // Any other type just closes this screen and returns to the previous one.
                finish()
            }
        }
    }

    private fun getPhone() {
        var phone = ""
        for (bean in Constant.baseConfigData) {
            if (bean.name == "服务热线") {
                phone = Html.fromHtml(bean.content).toString()
            }
        }
        if (phone.isBlank()) {
            showMsg("暂未配置客服电话")
        } else {
            mBinding.tvPhone.setText(phone)
            mBinding.tvPhone.setOnClickListener {
                this.callPhone(phone)
            }
        }
    }

}
