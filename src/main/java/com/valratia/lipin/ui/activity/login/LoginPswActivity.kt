/*
 * Takes a password for a phone number passed in by the previous screen, either to log in (TYPE 0)
 * or to set a new password after code verification (TYPE 1). A login runs as a chain of view-model
 * calls: pswLogin feeds loginData, which stores the token, user id and IM credentials. For
 * loginType "1" it then calls getUserinfo (userData) before getDictApp; otherwise it calls
 * getDictApp directly. The stringData observer caches the config and chooses the next screen. A
 * reset goes through modifyPassword to anyData, which posts a refresh event and closes this screen
 * and LoginCode2Activity.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityLoginPswBinding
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
import com.valratia.lipin.utils.addEditTextListener
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getEditStr
import com.valratia.lipin.utils.getEditTextBlank
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.md5
import com.valratia.lipin.utils.setEditText
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class LoginPswActivity : BaseMvvmActivity<ActivityLoginPswBinding, LoginViewModel>() {
    /**
     * Read from the intent in initView. A value of 0 sends Next to login; any other value sends it
     * to findPsw, but only 1 changes the labels.
     */
    private var mType = 0 //0登录 1找回密码
    /**
     * Starts true, so the first tap on the eye icon reveals the password.
     */
    private var isHide = true
    private var mPhone = ""
    /**
     * Only findPsw uses this; it is sent with the new password, together with mPhone.
     */
    private var mCode = ""
    /*----------------------------------------------------------------------------- ※初始化※ -----------------------------------------------------------------------------*/
    override fun getViewBinding(): ActivityLoginPswBinding {
        return ActivityLoginPswBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mPhone = this.getIntentStr(Constant.PHONE)
        mCode = this.getIntentStr(Constant.CODE)
        mType = this.getIntentInt(Constant.TYPE)

        // Reset mode relabels the title, hint and button, and passes true to setViewInVisible for
        // the code-login, tv3 and find-password views.
        if (mType == 1) {
            binding.tv.setTextView("设置新密码")
            binding.tv2.setTextView("建议输入8-20位数字加字母")
            binding.tvNext.setTextView("确认修改")
            binding.tvCode.setViewInVisible(true)
            binding.tv3.setViewInVisible(true)
            binding.tvFind.setViewInVisible(true)
        }
        /*------------------------------------------------------------------- ※Case※ -------------------------------------------------------------------*/
        mViewModel.loginData.observe(this) {
            // A null result only stops the loading indicator; nothing else in this observer runs.
            if (it == null) {
                this.loading(false)
            } else {
                // Only code 1000 continues the chain. Any other code stops loading and either
                // opens the frozen-account screen or shows the message.
                if (it.code == 1000) {
                    it.data?.let {
                        Constant.token = it.token
                        it.loginPerson?.let {
                            // Phone and password are cached only when the response carries a
                            // non-empty password.
                            if (!it.password.isNullOrEmpty()) {
                                localCache(this, Constant.USER_PHONE_KEY, it.phone)
                                localCache(this, Constant.USER_PSW_KEY, it.password)
                            }
                            Constant.userId = it.userid
                            localCache(this, Constant.USER_ID_KEY, it.userid)
                            // The IM account field depends on loginType: "1" uses imusername, any
                            // other value uses imrecruitment. The account and hxpassword both pass
                            // through getDes before being stored in Constant and the local cache.
                            Constant.imAccount = getDes(if (Constant.loginType == "1") it.imusername else it.imrecruitment)
                            Constant.imPsw = getDes(it.hxpassword)
                            localCache(this, Constant.USER_HXACCOUNT_KEY, Constant.imAccount)
                            localCache(this, Constant.USER_HXPSW_KEY, Constant.imPsw)
                        }
                        // The job-seeker path must load userInfo before routing, because
                        // stringData checks its resume fields. The other path takes lipinUser from
                        // this response. Loading stays on until stringData arrives.
                        if (Constant.loginType == "1") mViewModel.getUserinfo()//求职端
                        else { //招聘端
                            Constant.userInfoData = it.lipinUser
                            mViewModel.getDictApp()
                        }
                    }
                } else {
                    this.loading(false)
                    // The check runs on the getDes result, but the raw message is what gets
                    // forwarded. The detail screen receives TYPE "-10", and ASCII commas in the
                    // message become full-width commas.
                    if (getDes(it.message).startsWith("账户已冻结")) {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, "-10")
                        bundle.putString(Constant.CONTENT, it.message.replace(",", "，"))
                        this.setIntent(EnterpriseCheckDetailActivity::class.java, bundle)
                    } else showMsg(it.message)
                }
            }
        }

        mViewModel.userData.observe(this) {
            if (it == null) {
                this.loading(false)
            } else {
                // Sets userInfoData and userInfo before getDictApp, so both exist when stringData
                // routes.
                Constant.userInfoData = it.data.user
                Constant.userInfo = it.data
                mViewModel.getDictApp()
            }
        }

        mViewModel.stringData.observe(this) {
            // Loading is switched off on every stringData emission, null included.
            this.loading(false)
            it?.let {
                // The token is written to the cache only here, so if the dictionary call fails,
                // the token lives only in Constant.token.
                localCache(this, Constant.token_KEY, Constant.token)
                localCache(this, Constant.CONFIG_KEY, it.data)
                // The !! throws if the payload does not parse into a ConfigDetailEntity.
                Constant.configData = gsonToBean(it.data, ConfigDetailEntity::class.java)!!.detail
                Constant.filterConfigData = gsonToBean(it.data, ConfigDetailEntity::class.java)!!.detail
                if (Constant.loginType == "1") {//求职端
                    // Checks run in order: sex, job intention, education, then avatar, and the
                    // first missing one picks the screen. A blank value or the literal "[]" counts
                    // as missing. Example: sex is set and jobintention is "[]", so
                    // IntentionPerfectActivity opens.
                    if (Constant.userInfo?.user?.sex.isNullOrEmpty()) { //完善个人信息
                        this.setIntent(InfoPerfectActivity::class.java)
                        // The target class is passed as the whitelist to
                        // finishAllActivityByWhitelist; the same pattern repeats in every branch
                        // below.
                        ActivityStack.getInstance().finishAllActivityByWhitelist(InfoPerfectActivity::class.java)
                    } else if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") { //完善求职意向
                        this.setIntent(IntentionPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(IntentionPerfectActivity::class.java)
                    } else if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") { //完善教育经历
                        this.setIntent(EducationPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(EducationPerfectActivity::class.java)
                    } else if (Constant.userInfo?.user?.imagehead.isNullOrEmpty()) { //完善头像、昵称
                        this.setIntent(AvatarPerfectActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(AvatarPerfectActivity::class.java)
                    } else { //首页
                        this.setIntent(JoberMainActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(JoberMainActivity::class.java)
                    }
                } else Constant.userInfoData?.let { data ->
                    if (data.status.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, data.status)
                        this.setIntent(EnterpriseNameActivity::class.java, bundle)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseNameActivity::class.java)
                    } else if (data.status == "1") {
                        this.setIntent(BossMainActivity::class.java)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(BossMainActivity::class.java)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, data.status)
                        this.setIntent(EnterpriseCheckDetailActivity::class.java, bundle)
                        ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseCheckDetailActivity::class.java)
                    }
                }
            }
        }

        mViewModel.anyData.observe(this) {
            it?.let {
                showMsg(it.message)
                // Posts refreshLogin with value 1 before closing this screen and
                // LoginCode2Activity.
                postEvent(Constant.refreshLogin, 1)
                ActivityStack.getInstance().finishActivity(LoginPswActivity::class.java, LoginCode2Activity::class.java)
            }
        }
        /*------------------------------------------------------------------- ※Click※ -------------------------------------------------------------------*/
        click()
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    /*点击事件*/
    private fun click() {
        //密码框
        addEditTextListener(binding.etPsw) {
            // The clear icon is shown only while the field holds non-blank text.
            binding.ivClose.setViewVisible(it.isNotBlank())
        }
        //返回
        binding.cvBack.addClick {
            finish()
        }
        //关闭
        binding.ivClose.addClick {
            binding.etPsw.setEditText("")
        }
        //眼睛
        binding.ivEye.addClick {
            isHide = !isHide
            // The icon and the transformation both follow isHide: true masks the text with
            // PasswordTransformationMethod, false shows it.
            binding.ivEye.setImgResource(getIfInt(isHide, R.mipmap.eye_icon1, R.mipmap.eye_icon2))
            binding.etPsw.transformationMethod = if (isHide) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Moves the cursor to the end of the text after the transformation swap.
            binding.etPsw.setSelection(binding.etPsw.getEditStr().length)
        }
        //验证码登录
        binding.tvCode.addClick {
            val bundle = Bundle()
            bundle.putString(Constant.PHONE, mPhone)
            // Forwards the same phone number to code login.
            this.setIntent(LoginCode2Activity::class.java, bundle)
        }
        //找回密码
        binding.tvFind.addClick {
            val bundle = Bundle()
            // Find-password restarts at phone entry with TYPE 1, which later leads back here in
            // reset mode.
            bundle.putInt(Constant.TYPE, 1)
            this.setIntent(LoginPhoneActivity::class.java, bundle)
        }
        //下一步
        binding.tvNext.addClick {
            // mType is fixed after initView, so the button keeps one role for the life of the
            // screen.
            if (mType == 0) login()
            else findPsw()
        }
    }

    /*密码登录*/
    private fun login() {
        // Returns when the field is blank, passing "请输入密码" to getEditTextBlank.
        if (binding.etPsw.getEditTextBlank("请输入密码")) return
        this.loading(true)
        val map = HashMap<String, String>()
        map["userName"] = mPhone
        // The password is sent as its md5 hash; findPsw hashes the new password the same way.
        map["password"] = md5(binding.etPsw.getEditStr())
        // The server receives loginType, which also decides later branches in the observers.
        map["type"] = Constant.loginType
        mViewModel.pswLogin(map.toRequestBody())
    }

    /*找回密码*/
    private fun findPsw() {
        if (binding.etPsw.getEditTextBlank("请输入密码")) return
        // No loading indicator is shown here; the result comes back through anyData.
        mViewModel.modifyPassword(mPhone, mCode, md5(binding.etPsw.getEditStr()))
    }
}
