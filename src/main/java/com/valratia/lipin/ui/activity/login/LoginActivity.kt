/*
 * Handles sign-in for two roles, job seeker ("1") and recruiter ("2"), by either SMS code or
 * password. Code login only checks the phone and hands it to LoginCodeActivity; password login
 * posts to the view model, and the result then passes through three LiveData observers in a chain:
 * loginData, then userData for seekers only, then stringData. Each step writes shared fields in
 * Constant (token, loginType, userInfoData, userInfo, IM credentials), and the last observer reads
 * them. That observer caches the session and config, opens the next screen and finishes this one.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.common.Constant.CONFIG_KEY
import com.valratia.lipin.common.Constant.CONTENT
import com.valratia.lipin.common.Constant.FIRSTTABLE
import com.valratia.lipin.common.Constant.LOGIN_TYPE_KEY
import com.valratia.lipin.common.Constant.PHONE
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.common.Constant.USER_HXACCOUNT_KEY
import com.valratia.lipin.common.Constant.USER_HXPSW_KEY
import com.valratia.lipin.common.Constant.USER_ID_KEY
import com.valratia.lipin.common.Constant.USER_PHONE_KEY
import com.valratia.lipin.common.Constant.USER_PSW_KEY
import com.valratia.lipin.common.Constant.cityCode
import com.valratia.lipin.common.Constant.cityName
import com.valratia.lipin.common.Constant.cityNowCode
import com.valratia.lipin.common.Constant.configData
import com.valratia.lipin.common.Constant.filterConfigData
import com.valratia.lipin.common.Constant.imAccount
import com.valratia.lipin.common.Constant.imPsw
import com.valratia.lipin.common.Constant.loginType
import com.valratia.lipin.common.Constant.token
import com.valratia.lipin.common.Constant.token_KEY
import com.valratia.lipin.common.Constant.userId
import com.valratia.lipin.common.Constant.userInfo
import com.valratia.lipin.common.Constant.userInfoData
import com.valratia.lipin.databinding.ActivityLoginBinding
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseCheckActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseExistActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.ConfigDetailEntity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.ui.popup.LoginPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.intentRich
import com.valratia.lipin.utils.checkPhone
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.md5
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.toRequestBody

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(){
    /**
     * Together with loginType, this flag decides what login() does and what resetView() shows; it
     * starts in code mode.
     */
    private var isCodeLogin = true//是否验证码登录

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isGetConfig = false
        // The city fields are blanked on entry so that a city picked in an earlier session does
        // not carry over into the new login.
        cityCode = ""
        cityNowCode = ""
        cityName = ""
        imLogout()//退出im

        //版本更新
        updateVersion()

        // Each visit starts in seeker mode; resetView() is not called here, so the screen shows
        // the layout's own text until the user switches modes.
        loginType = "1"

        // Builds the agreement line with two clickable spans; both open intentRich, with id 1 for
        // the user agreement and id 2 for the privacy policy.
        val lengthHolder = SsbUtils.getBuilder(this, "已阅读并同意 ")
            .append("《礼聘用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentRich(this@LoginActivity, 1, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and draws the span in the accent colour
                    // instead.
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            })
            .append(" 和 ")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    intentRich(this@LoginActivity, 2, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = getResColor(R.color.colorFF5733)
                }
            }).build()

        binding.tvPolicy.text = lengthHolder
        // Without LinkMovementMethod the ClickableSpans would never get taps; the transparent
        // highlight hides the pressed-link background.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = getResColor(R.color.transparent)

        // A null code means the request produced no usable response, so only the loading dialog is
        // closed; 1000 is success, and any other code is treated as an error message.
        mViewModel.loginData.observe(this) {
            when (it?.code) {
                null -> {
                    this.loading(false)
                }
                1000 -> {
                    it.data?.let { it2 ->
                        token = it2.token
                        it2.loginPerson?.let { its ->
                            if (!its.password.isNullOrEmpty()) {
                                localCache(this, USER_PHONE_KEY, its.phone)
                                localCache(this, USER_PSW_KEY, its.password)
                            }
                            Constant.userId = its.userid
                            localCache(this, USER_ID_KEY, its.userid)
                            // The IM account comes from a different field for each role
                            // (imusername for seekers, imrecruitment for recruiters); it is passed
                            // through getDes and kept both in memory and in the local cache.
                            imAccount = getDes(
                                if (loginType == "1") {
                                    its.imusername
                                } else {
                                    its.imrecruitment
                                }
                            )
                            imPsw = getDes(its.hxpassword)
                            localCache(this, USER_HXACCOUNT_KEY, imAccount)
                            localCache(this, USER_HXPSW_KEY, imPsw)
                        }
                        // Seekers need the full profile before routing, so getUserinfo() runs
                        // first and the userData observer continues the chain; recruiters take
                        // lipinUser straight from the login response and go directly to the
                        // dictionary config. The loading dialog stays up through these steps.
                        if (loginType == "1") {
                            mViewModel.getUserinfo()
                        } else {
                            userInfoData = it2.lipinUser
                            mViewModel.getDictApp()
                        }
                    }
                }
                else -> {
                    this.loading(false)
                    // A message that, after getDes, starts with the frozen-account prefix opens
                    // EnterpriseExistActivity with TYPE 1 and the raw message, with ASCII commas
                    // turned into full-width ones; any other message is just shown.
                    if (getDes(it.message).startsWith("账户已冻结")) {
                        val b = Bundle()
                        b.putInt(TYPE, 1)
                        b.putString(CONTENT, it.message.replace(",", "，"))
                        this.setIntent(EnterpriseExistActivity::class.java, b)
                    } else {
                        showMsg(it.message)
                    }
                }
            }
        }
        mViewModel.userData.observe(this) {
            // A null result ends the chain here, so only the loading dialog is closed and the user
            // stays on this screen.
            if (it == null) {
                this.loading(false)
            } else {
                userInfoData = it.data.user
                userInfo = it.data
                mViewModel.getDictApp()
            }
        }
        // The loading dialog is closed first whatever the result; a null result leaves the user on
        // this screen with nothing stored.
        mViewModel.stringData.observe(this) {
            this.loading(false)
            it?.let { its ->
                localCache(this, token_KEY, token)//存储token
                SPUtils.put(this, LOGIN_TYPE_KEY, loginType, FIRSTTABLE)//存储登录类型

                //存储基础数据配置
                localCache(this, CONFIG_KEY, its.data)
                // The same config JSON is parsed separately for configData and for
                // filterConfigData; the !! means a null parse result throws.
                configData = gsonToBean(its.data, ConfigDetailEntity::class.java)!!.detail
                filterConfigData = gsonToBean(its.data, ConfigDetailEntity::class.java)!!.detail

                // Seekers go to the first unfinished profile step, checked in this order: sex, job
                // intention, education, avatar. An empty JSON array "[]" counts as missing, so a
                // user whose sex is set but whose jobintention is "[]" lands on
                // IntentionPerfectActivity.
                if (loginType == "1") {//求职者
                    if (userInfo?.user?.sex.isNullOrEmpty()) {
                        this.setIntent(InfoPerfectActivity::class.java)
                    } else if (userInfo?.resume?.jobintention.isNullOrBlank()) {
                        this.setIntent(IntentionPerfectActivity::class.java)
                    } else if (userInfo?.resume?.jobintention == "[]") {
                        this.setIntent(IntentionPerfectActivity::class.java)
                    } else if (userInfo?.resume?.educational.isNullOrBlank()) {
                        this.setIntent(EducationPerfectActivity::class.java)
                    } else if (userInfo?.resume?.educational == "[]") {
                        this.setIntent(EducationPerfectActivity::class.java)
                    } else if (userInfo?.user?.imagehead.isNullOrEmpty()) {
                        this.setIntent(AvatarPerfectActivity::class.java)
                    } else {
                        this.setIntent(JoberMainActivity::class.java)
                    }
                } else {//老板
                    // Recruiters are routed by status: null or empty goes to
                    // EnterpriseNameActivity, "1" to BossMainActivity, "6" to
                    // EnterpriseExistActivity with TYPE 2, and any other value to
                    // EnterpriseCheckActivity with that status. If userInfoData is null, no screen
                    // opens but finish() still runs.
                    userInfoData?.let { uid ->
                        if (uid.status.isNullOrEmpty()) {
                            val b = Bundle()
                            // In this branch the value put is always null or empty.
                            b.putString(TYPE, uid.status)
                            this.setIntent(EnterpriseNameActivity::class.java, b)
                            // Every other activity except EnterpriseNameActivity is closed, so the
                            // user cannot go back from the enterprise-name step.
                            ActivityStack.getInstance()
                                .finishAllActivityByWhitelist(EnterpriseNameActivity::class.java)
                        } else if (uid.status == "1") {
                            this.setIntent(BossMainActivity::class.java)
                        } else if (uid.status == "6") {
                            val b = Bundle()
                            b.putInt(TYPE, 2)
                            this.setIntent(EnterpriseExistActivity::class.java, b)
                        } else {
                            val b = Bundle()
                            b.putString(TYPE, uid.status)
                            this.setIntent(EnterpriseCheckActivity::class.java, b)
                        }
                    }
                }
                // Runs after every branch of the routing above, so the login screen never stays in
                // the back stack after a successful chain.
                finish()
            }
        }
        click()
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    private fun click() {
        binding.flBack.addClick {
            finish()
        }
        binding.tvSwitch.addClick {
            // Flips the role between "1" and "2" and keeps the current code/password mode.
            loginType = if (loginType == "1") {
                "2"
            } else {
                "1"
            }
            resetView()
        }
        binding.tvPswLogin.addClick {
            isCodeLogin = false
            resetView()
        }
        binding.tvCodeLogin.addClick {
            isCodeLogin = true
            resetView()
        }
        binding.flCheck.addClick {
            // Tapping the surrounding frame toggles the checkbox as well.
            binding.cbCheck.isChecked = !binding.cbCheck.isChecked
        }
        binding.btnLogin.addClick {
            // Login proceeds only once the agreement is checked; otherwise the bottom popup asks
            // for consent first.
            if (binding.cbCheck.isChecked) {
                login()
            } else {
                showBottom()
            }
        }
        binding.tvForget.addClick {
            val b = Bundle()
            // The phone is passed as empty, so the reset screen does not prefill what was typed
            // here.
            b.putString(PHONE, "")
            this.setIntent(FindPswActivity::class.java, b)
        }
    }

    /**
     * Sets every mode-dependent view from loginType and isCodeLogin together. For example,
     * recruiter plus password gives tvSwitch "我要求职", tvType "企业账号登录", a visible password field,
     * tvPswLogin hidden, rlType shown and the button text "登 录".
     */
    private fun resetView() {
        if (loginType == "1") {
            binding.tvSwitch.text = "我要招聘"
            binding.tvType.text = if (isCodeLogin) {
                "验证码登录"
            } else {
                "密码登录"
            }
            binding.tvTip.text = "首次登录自动注册"
            binding.tvPswLogin.text = "账号登录"
        } else {
            binding.tvSwitch.text = "我要求职"
            binding.tvType.text = if (isCodeLogin) {
                "验证码登录"
            } else {
                "企业账号登录"
            }
            binding.tvTip.text = "大批人才等你来~"
            binding.tvPswLogin.text = "企业账号登录"
        }

        binding.etPassword.visibility = if (isCodeLogin) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.etPhone.hint = if (isCodeLogin) {
            "请输入手机号"
        } else {
            "请输入用户名/手机号"
        }
        // The password-login link is shown only in code mode, since it is the way into password
        // mode.
        binding.tvPswLogin.visibility = if (isCodeLogin) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rlType.visibility = if (isCodeLogin) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.btnLogin.text = if (isCodeLogin) {
            "验证并登录"
        } else {
            "登 录"
        }
    }

    private fun login() {
        if (isCodeLogin) {
            codeLogin()
        } else {
            pswLogin()
        }
    }

    /**
     * 验证码登录
     */
    private fun codeLogin() {
        // No request is sent here; a phone that passes checkPhone is forwarded to
        // LoginCodeActivity, and an invalid one leaves the screen as it is.
        if (binding.etPhone.text.toString().checkPhone()) {
            val b = Bundle()
            b.putString(PHONE, binding.etPhone.text.toString())
            this.setIntent(LoginCodeActivity::class.java, b)
        }
    }

    /**
     * 密码登录
     */
    private fun pswLogin() {
        if (binding.etPhone.text.toString().isBlank()) {
            showMsg("请输入正确的登录账号")
            return
        }
        if (binding.etPassword.text.toString().isBlank()) {
            showMsg("请输入密码")
            return
        }
        // The dialog stays open until one of the observers in initView closes it.
        this.loading(true)
        val params = HashMap<String, String>()
        params["userName"] = binding.etPhone.text.toString()
        // The password is sent as its md5 hash, and the role goes along as type so the server can
        // tell seeker from recruiter.
        params["password"] = md5(binding.etPassword.text.toString())
        params["type"] = loginType//1 应聘者 2 招聘者
        mViewModel.pswLogin(params.toRequestBody())
    }

    private fun showBottom() {
        // The popup reports 1 or 2 to open the matching agreement page, or 3 to accept; accepting
        // checks the box and calls login() directly. Any other value is ignored.
        showPopupBottom(this, LoginPopup(this) {
            when (it) {
                1 -> {//用户服务协议
                    intentRich(this, 1, "用户协议")
                }
                2 -> {//隐私政策
                    intentRich(this, 2, "隐私政策")
                }
                3 -> {//同意并继续
                    binding.cbCheck.isChecked = true
                    login()
                }
            }
        })
    }
}
