/*
 * Settings screen that shows the masked phone number and cache size, and wires each row to an
 * action. The raw phone is cached in mobile by setPhone and refreshed on a refreshUser event. It
 * is forwarded to password reset. Logout, after confirmation, wipes the global session and stored
 * preferences, opens the login screen and finishes the other activities.
 */
package com.valratia.lipin.ui.activity.jober.my

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivitySetBinding
import com.valratia.lipin.ui.activity.login.FindPswActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.base.BaseTitle2Activity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.popup.DelAccountPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.DataCleanManagerUtils
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.hidePhone
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.tip

/**
 * 设置
 */
class SetActivity : BaseTitle2Activity<ActivitySetBinding>() {
    /**
     * Stays empty when there is no user info, so FindPswActivity then receives an empty phone.
     */
    private var mobile = ""
    override fun getTViewBinding(): ActivitySetBinding {
        return ActivitySetBinding.inflate(layoutInflater)
    }
    override fun initData() {
        setTvTitle("系统设置")
        setPhone()
        mBinding.tvCache.text = "当前占用" + DataCleanManagerUtils.getTotalCacheSize(this)
        click()
    }

    private fun setPhone() {
        val user = Constant.userInfo?.user
        // With no user, both the field and the label keep their previous values.
        if (user != null) {
            mobile = user.phone
            mBinding.tvPhone.text = hidePhone(user.phone)
        }
    }

    private fun click() {
        mBinding.llCache.setOnClickListener {
            this.loading(true, "正在清除中...")
            DataCleanManagerUtils.cleanAllCache(this)
            // After 800 ms the loading dialog closes and the label is set to zero without
            // re-measuring the cache.
            mBinding.llCache.postDelayed({
                this.loading(false)
                mBinding.tvCache.text = "当前占用0KB"
            }, 800)
        }
        mBinding.llPhone.setOnClickListener {
            this.setIntent(BindPhoneActivity::class.java)
        }
        mBinding.llPsw.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(Constant.PHONE, mobile)
            this.setIntent(FindPswActivity::class.java, bundle)
        }
        mBinding.tvXieyi.setOnClickListener {
            intentRich(this, 1, "用户协议")
        }
        mBinding.tvAbout.setOnClickListener {
            this.setIntent(com.valratia.lipin.ui.activity.jober.my.AboutUsActivity::class.java)
        }
        mBinding.tvLogout.setOnClickListener {
            logout()
        }
        mBinding.llDel.setOnClickListener {
            showPopupBottom(this, DelAccountPopup(this))
        }
    }

    private fun logout() {
        tip(this, "是否确认退出登录") {
            // In-memory session fields are cleared before SPUtils.clear wipes the stored copy.
            Constant.token = ""
            Constant.companyName = ""
            Constant.userInfo = null
            Constant.userInfoData = null
            SPUtils.clear(this)
            this.setIntent(Login2Activity::class.java)
            // Login2Activity is started first and passed as the whitelist, so the other activities
            // are finished while it remains.
            ActivityStack.getInstance().finishAllActivityByWhitelist(Login2Activity::class.java)
        }
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // Re-reads Constant.userInfo so both the label and mobile follow a phone change.
        if (event.message == Constant.refreshUser) {
            setPhone()
        }
    }
}
