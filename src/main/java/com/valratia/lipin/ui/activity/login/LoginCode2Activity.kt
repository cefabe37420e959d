/*
 * Runs the SMS-code step of login for the phone passed in the intent. Once the code input is
 * complete, it either logs in with the code (type 0) or checks the code and hands phone and code
 * to LoginPswActivity (any other type). Login runs through LoginViewModel as a chain of LiveData
 * observers: loginData stores the session in Constant and the local cache, userData (only when
 * loginType is "1") fills Constant.userInfo, and stringData caches the config and picks the next
 * screen. isCheckCode is state shared between the click handlers and the anyData observer, telling
 * it whether a reply belongs to a code request or a code check.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.common.Constant.CODE
import com.valratia.lipin.common.Constant.CONFIG_KEY
import com.valratia.lipin.common.Constant.CONTENT
import com.valratia.lipin.common.Constant.PHONE
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.common.Constant.USER_HXACCOUNT_KEY
import com.valratia.lipin.common.Constant.USER_HXPSW_KEY
import com.valratia.lipin.common.Constant.USER_ID_KEY
import com.valratia.lipin.common.Constant.USER_PHONE_KEY
import com.valratia.lipin.common.Constant.USER_PSW_KEY
import com.valratia.lipin.common.Constant.token_KEY
import com.valratia.lipin.databinding.ActivityLoginCode2Binding
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.ConfigDetailEntity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.countDown
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIfText
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewEnabled
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

/**
 * The binding and view model come from the two factory overrides; all wiring of observers and
 * clicks happens in initView.
 */
class LoginCode2Activity : BaseMvvmActivity<ActivityLoginCode2Binding, LoginViewModel>(){
    override fun getViewBinding() = ActivityLoginCode2Binding.inflate(layoutInflater)
    override fun createViewModel() = LoginViewModel()

    /**
     * Phone number read from the intent; it is shown on screen and sent with every code request,
     * login and check.
     */
    private var mPhone = ""
    /**
     * Mode read from the intent: 0 means log in with the code, and any other value means check the
     * code before the password screen.
     */
    private var mType = 0
    /**
     * 是否为校验验证码
     */
    private var isCheckCode = false
    /**
     * Code the user typed, stored only in check mode so the anyData observer can forward it to
     * LoginPswActivity.
     */
    private var mCode = ""
    override fun initView() {
        mPhone = getIntentStr(PHONE)
        mType = getIntentInt(TYPE)

        binding.tvPhone.setTextView("验证码已经发送至：${mPhone}")

        // A null reply only clears the loading state. Code 1000 with data stores the session, and
        // any other code is treated as an error message.
        mViewModel.loginData.observe(this) {
            if (it == null) {
                loading(false)
            } else if (it.code == 1000) {
                it.data?.let { data ->
                    Constant.token = data.token
                    data.loginPerson?.let { person ->
                        localCache(this@LoginCode2Activity, USER_PHONE_KEY, person.phone)
                        if (!person.password.isNullOrEmpty()) {
                            localCache(this@LoginCode2Activity, USER_PSW_KEY, person.password)
                        }
                        Constant.userId = person.userid
                        localCache(this@LoginCode2Activity, USER_ID_KEY, person.userid)
                        // The IM account field depends on loginType: imusername for "1",
                        // imrecruitment otherwise. Both the account and hxpassword pass through
                        // getDes before they are cached.
                        Constant.imAccount = if (Constant.loginType == "1") getDes(person.imusername) else getDes(person.imrecruitment)
                        Constant.imPsw = getDes(person.hxpassword)
                        localCache(this@LoginCode2Activity, USER_HXACCOUNT_KEY, Constant.imAccount)
                        localCache(this@LoginCode2Activity, USER_HXPSW_KEY, Constant.imPsw)
                    }
                    // With loginType "1", a second request fills Constant.userInfo before the
                    // config is loaded. Otherwise the user from the login reply is kept and the
                    // config is requested at once, so both paths end in stringData.
                    if (Constant.loginType == "1") {
                        mViewModel.getUserinfo()
                    } else {
                        Constant.userInfoData = data.lipinUser
                        mViewModel.getDictApp()
                    }
                }
            } else {
                loading(false)
                // If the message, after getDes, starts with the frozen-account prefix,
                // EnterpriseCheckDetailActivity opens with TYPE "-10" and the message with ASCII
                // commas turned into full-width ones. Other failures are only shown through
                // showMsg.
                if (getDes(it.message).startsWith("账户已冻结")) {
                    val bundle = Bundle()
                    bundle.putString(TYPE, "-10")
                    bundle.putString(CONTENT, it.message.replace(",", "，"))
                    setIntent(EnterpriseCheckDetailActivity::class.java, bundle)
                } else {
                    showMsg(it.message)
                }
            }
        }
        // Only reached when loginType is "1". A null reply stops the spinner and ends the chain
        // there.
        mViewModel.userData.observe(this) {
            if (it == null) {
                loading(false)
            } else {
                Constant.userInfo = it.data
                mViewModel.getDictApp()
            }
        }
        // Shared reply for code requests and code checks. After getVerficationCode, isCheckCode is
        // false, so the reply shows its message and starts the 60-second countdown. After a
        // completed input in check mode it is true, so the screen opens LoginPswActivity with TYPE
        // 1 and closes itself.
        mViewModel.anyData.observe(this) {
            if (it != null) {
                if(isCheckCode) {
                    val bundle = Bundle()
                    bundle.putString(PHONE, mPhone)
                    bundle.putString(CODE, mCode)
                    bundle.putInt(TYPE, 1)
                    setIntent(LoginPswActivity::class.java, bundle)
                    finish()
                } else{
                    showMsg(it.message)
                    countDownTime()
                }
            }
        }

        // Last step of the login chain. The token is cached only here, after the config arrives,
        // together with the raw config string.
        mViewModel.stringData.observe(this) {
            loading(false)
            if (it != null) {
                localCache(this@LoginCode2Activity, token_KEY, Constant.token)
                localCache(this@LoginCode2Activity, CONFIG_KEY, it.data)
                // The config string is parsed once for each field. The !! throws if gsonToBean
                // returns null.
                Constant.configData = gsonToBean(it.data, ConfigDetailEntity::class.java)!!.detail
                Constant.filterConfigData = gsonToBean(it.data, ConfigDetailEntity::class.java)!!.detail
                // Checks run in order and the first missing item wins. For example, a user with
                // sex set but jobintention equal to "[]" goes to IntentionPerfectActivity, and the
                // education and avatar checks are never reached.
                if (Constant.loginType == "1") {
                    if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
                        setIntent(InfoPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(InfoPerfectActivity::class.java) //将相关页面全部销毁
                        return@observe
                    }
                    if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
                        setIntent(IntentionPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(IntentionPerfectActivity::class.java) //将相关页面全部销毁
                        return@observe
                    }
                    if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
                        setIntent(EducationPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(EducationPerfectActivity::class.java) //将相关页面全部销毁
                        return@observe
                    }
                    if (Constant.userInfo?.user?.imagehead.isNullOrEmpty()) {
                        setIntent(AvatarPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(AvatarPerfectActivity::class.java) //将相关页面全部销毁
                        return@observe
                    }
                    setIntent(JoberMainActivity::class.java)
                    ActivityStack.getInstance().finishAllActivityByWhitelist(JoberMainActivity::class.java) //将相关页面全部销毁
                } else {
                    // When userInfoData is null, nothing opens and this screen stays. A null or
                    // empty status goes to EnterpriseNameActivity, "1" goes to BossMainActivity,
                    // and any other status is passed as TYPE to EnterpriseCheckDetailActivity.
                    if (Constant.userInfoData != null) {
                        if (Constant.userInfoData?.status.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putString(TYPE, Constant.userInfoData?.status)
                            setIntent(EnterpriseNameActivity::class.java, bundle)
                            ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseNameActivity::class.java) //将相关页面全部销毁
                        } else if (Constant.userInfoData?.status == "1") {
                            setIntent(BossMainActivity::class.java)
                            ActivityStack.getInstance().finishAllActivityByWhitelist(BossMainActivity::class.java) //将相关页面全部销毁
                        } else {
                            val bundle = Bundle()
                            bundle.putString(TYPE, Constant.userInfoData?.status)
                            setIntent(EnterpriseCheckDetailActivity::class.java, bundle)
                            ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseCheckDetailActivity::class.java) //将相关页面全部销毁
                        }

                    }
                }
            }
        }
        // A code is requested as soon as the screen opens; the countdown starts only when the
        // reply arrives in anyData.
        getVerficationCode()

        click()
    }

    private fun click() {
        // Acts only once the input reports the code as complete. Type 0 shows the spinner and logs
        // in with phone, code and loginType. Other types send phone, auth and userType 2 as a
        // request body and set isCheckCode, so the anyData reply is read as a check result.
        binding.etCode.setOnTextChangeListener { s, isComplete ->
            if (isComplete) {
                if (mType == 0) {
                    loading(true)
                    mViewModel.userSms(mPhone, s, Constant.loginType)
                } else {
                    val hashMap = HashMap<String, Any>()
                    hashMap["phone"] = mPhone
                    hashMap["auth"] = s
                    hashMap["userType"] = 2
                    isCheckCode = true
                    mCode = s
                    mViewModel.checkVerificationCode(hashMap.toRequestBody())
                }
            }
        }
        // Requests a fresh code; the countdown keeps this button disabled until it reaches 0.
        binding.tvGetCode.addClick {
            getVerficationCode()
        }
        binding.ivFinish.addClick {
            finish()
        }

    }

    /**
     * Clears isCheckCode first so the reply is handled as a code request. The scene argument is
     * "2" for type 0 and "3" otherwise.
     */
    private fun getVerficationCode() {
        isCheckCode = false
        mViewModel.getVerficationCode(mPhone, getIfText(mType == 0, "2", "3"))
    }

    /**
     * Each value from countDown(60) updates the button. A non-zero value such as 42 keeps it
     * disabled with the text "42s后重新获取", and 0 enables it again with the retry text. The
     * subscription is handed to addDisposable.
     */
    private fun countDownTime() {
        addDisposable(
            countDown(60).subscribe {
                if (it != 0) {
                    binding.tvGetCode.setViewEnabled(false)
                    binding.tvGetCode.setTextView("${it}s后重新获取")
                } else {
                    binding.tvGetCode.setViewEnabled(true)
                    binding.tvGetCode.setTextView("重新获取")
                }
            })
    }
}
