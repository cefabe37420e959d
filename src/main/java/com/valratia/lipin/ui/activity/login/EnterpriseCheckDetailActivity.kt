/*
 * Shows the outcome of an enterprise check, picked by a type code from the intent, with a tappable
 * hotline and a popup to switch role or log out. A login result on loginData stores the token,
 * user id, phone, password and IM credentials in Constant and the local cache, logs out of IM,
 * then requests user info whatever the logout result. The userData observer stores that info, and
 * intentMain routes to the first unfinished profile step or the main page. Both observers only
 * turn loading off when their value is null.
 */
package com.valratia.lipin.ui.activity.login

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseCheckDetailBinding
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.ui.popup.LoginSwitchPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.callPhone
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.showPopupBottom
import com.hyphenate.EMCallBack

/**
 * @Description: 企业认证详情页
 */
class EnterpriseCheckDetailActivity : BaseMvvmActivity<ActivityEnterpriseCheckDetailBinding, LoginViewModel>  () {
    /**
     * Status code read from the intent in initView; setData maps it to an icon and label, and any
     * value not listed, including an empty one, falls to the failure case.
     */
    private var mType = ""
    override fun getViewBinding() = ActivityEnterpriseCheckDetailBinding.inflate(layoutInflater)

    override fun createViewModel() = LoginViewModel()

    override fun initView() {
        mType = getIntentStr(Constant.TYPE)
        // Only the appended number carries the click span, so only a tap on it places the call.
        val builder = SsbUtils.getBuilder(this, "客服热线：")
            .append("400-555-0100")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    callPhone("400-555-0100")
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and recolors the number, so it is styled by
                    // this span rather than as a standard link.
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }

            })
            .build()
        binding.tvPhone.text = builder
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the background shown on press.
        binding.tvPhone.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPhone.highlightColor = getResColor(R.color.transparent)

        mViewModel.loginData.observe(this) {
            if (it != null) {
                // The login type is set to 1 in memory and in the preferences file before the
                // payload is read, even when data turns out to be null.
                Constant.loginType = "1"
                SPUtils.put(this, Constant.LOGIN_TYPE_KEY, Constant.loginType, Constant.FIRSTTABLE)
                val data = it.data
                if (data != null) {
                    Constant.token = data.token
                    localCache(this, Constant.token_KEY, Constant.token)
                    val loginPerson = data.loginPerson
                    localCache(this, Constant.USER_PHONE_KEY, loginPerson.phone)
                    val password = loginPerson.password
                    // The password is cached only when present, so an empty value does not
                    // overwrite one cached earlier.
                    if (!password.isNullOrEmpty()) {
                        localCache(this, Constant.USER_PSW_KEY, password)
                    }
                    Constant.userId = loginPerson.userid
                    localCache(this, Constant.USER_ID_KEY, Constant.userId)
                    // IM credentials pass through getDes before being kept in Constant and the
                    // cache.
                    Constant.imPsw = getDes(loginPerson.hxpassword)
                    Constant.imAccount = getDes(loginPerson.imusername)
                    localCache(this, Constant.USER_HXACCOUNT_KEY, Constant.imAccount)
                    localCache(this, Constant.USER_HXPSW_KEY, Constant.imPsw)
                    // Both callbacks request user info, so the flow goes on whether the IM logout
                    // succeeds or fails; runOnUiThread moves the request onto the main thread.
                    imLogout(object : EMCallBack {
                        override fun onSuccess() {
                            runOnUiThread {
                                mViewModel.getUserinfo()

                            }
                        }

                        override fun onError(p0: Int, p1: String?) {
                            runOnUiThread {
                                mViewModel.getUserinfo()
                            }

                        }

                    })
                }
            } else {
                // A null login result only hides the loading indicator; no navigation follows.
                loading(false)
            }
        }
        mViewModel.userData.observe(this) {
            if (it == null) {
                loading(false)
            } else {
                // Both the full info and its user part are kept globally, because intentMain reads
                // the profile fields from Constant.userInfo.
                Constant.userInfo = it.data
                Constant.userInfoData = it.data.user
                intentMain()
            }
        }
        setData()
        click()
    }

    private fun setData() {
        var id = 0
        var text = ""
        when (mType) {
            /** 账号冻结 -10*/
            "-10" -> {
                id = R.mipmap.login_check2
                text = "账号冻结"
            }

            /** 账号过期 6*/
            "6" -> {
                id = R.mipmap.login_check3
                text = "账号过期"
            }
            /** 审核中 3*/
            "3" -> {
                id = R.mipmap.login_check1
                text = "审核中"
            }
            /** 审核失败 */
            else -> {
                id = R.mipmap.login_check4
                text = "审核失败"
            }
        }
        // Puts the status icon above the label; the zeros mean no drawable on the other three
        // sides.
        binding.tvType.setCompoundDrawablesWithIntrinsicBounds(
            0,
            id,
            0,
            0
        )
        binding.tvType.setTextView(text)
    }

    private fun click() {
        binding.tvMore.addClick {
            showPopupBottom(
                this,
                LoginSwitchPopup(this){
                    // Popup result 1 shows loading and calls changeUser with 1; any other value
                    // logs out locally by clearing the session fields and all preferences, opening
                    // Login2Activity and finishing activities with it whitelisted.
                    if (it == 1) {
                        loading(true)
                        mViewModel.changeUser(
                            "1"
                        )
                    }else{
                        Constant.token = ""
                        Constant.companyName = ""
                        Constant.userInfo = null
                        Constant.userInfoData = null
                        SPUtils.clear(this)
                        setIntent(Login2Activity::class.java)
                        ActivityStack.getInstance()
                            .finishAllActivityByWhitelist(Login2Activity::class.java)
                    }
                }
            )
        }
    }

    private fun intentMain() {
        loading(false)
        // City fields are cleared on every route out, whichever page is chosen below.
        Constant.cityCode = ""
        Constant.cityNowCode = ""
        Constant.cityName = ""
        // Checks run in order and the first gap wins: missing sex, then job intention or education
        // that is blank or the literal "[]", then a missing avatar; only a complete profile
        // reaches JoberMainActivity. For example, sex set and jobintention "[]" opens
        // IntentionPerfectActivity even if the avatar is also missing.
        if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
            setIntent(InfoPerfectActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(InfoPerfectActivity::class.java)
        } else if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
            setIntent(IntentionPerfectActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(IntentionPerfectActivity::class.java)
        } else if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
            setIntent(EducationPerfectActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(EducationPerfectActivity::class.java)
        } else if (Constant.userInfo?.user?.imagehead.isNullOrEmpty()) {
            setIntent(AvatarPerfectActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(AvatarPerfectActivity::class.java)
        } else {
            setIntent(JoberMainActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(JoberMainActivity::class.java)
        }
    }


}
