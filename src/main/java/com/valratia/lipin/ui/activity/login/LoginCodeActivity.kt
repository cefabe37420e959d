/*
 * Runs the SMS-code login screen: it requests a code on start, locks the resend button during a
 * 60-second countdown, and submits the code once six characters are entered. The results arrive
 * through a chain of LiveData observers: loginData stores the token and account data, then either
 * userData or getDictApp follows, and stringData finally caches the config and picks the next
 * screen. All of these steps pass state to one another through the static fields on Constant, so
 * each observer relies on the fields written by the one before it.
 */
package com.valratia.lipin.ui.activity.login

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.code.VerificationCodeView
import com.valratia.lipin.databinding.ActivityLoginCodeBinding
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
import com.valratia.lipin.ui.popup.CodeTipPopup
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.RxTimeUtils
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupCenter

// 验证码登录活动，继承自BaseMvvmActivity
class LoginCodeActivity : BaseMvvmActivity<ActivityLoginCodeBinding, LoginViewModel>() {

    // 手机号，初始化为空字符串
    private var phone = ""

    // 获取视图绑定对象，返回ActivityLoginCodeBinding的实例
    override fun getViewBinding(): ActivityLoginCodeBinding {
        return ActivityLoginCodeBinding.inflate(layoutInflater)
    }

    // 初始化视图
    override fun initView() {
        isGetConfig = false // 设置不获取配置信息
        phone = getIntentStr(Constant.PHONE) // 从Intent中获取手机号
        // The phone extra must have at least four characters, or subSequence throws; for an
        // 11-digit number ending in 5678, only "5678" is shown after the prompt text.
        binding.tvPhone.text = "已发送验证码至尾号" + phone.subSequence(phone.length - 4, phone.length) // 显示验证码发送提示信息
        // Kept because inside the run blocks below `this` is the receiver object, and the status
        // "6" branch needs the activity itself to call finish().
        val activity = this // 创建对当前活动的引用

        // 观察anyData数据，当数据不为空时显示成功消息并启动倒计时
        mViewModel.anyData.observe(this) {
            it?.run {
                showMsg("验证码发送成功")
                startTime()
            }
        }
        // The first code request is sent only after the anyData observer exists, so its reply
        // shows the success message and starts the countdown.
        mViewModel.getVerficationCode(phone, "2") // 获取验证码
        // 观察loginData数据，处理登录相关逻辑
        mViewModel.loginData.observe(this) {
            // A null emission only clears the loading state; nothing is stored and no navigation
            // happens.
            if (it == null) {
                loading(false)
                return@observe
            }
            it.run {
                // Any code other than 1000 stops the chain here, so none of the account fields
                // below are written.
                if (code != 1000) {
                    loading(false) // 如果登录失败，取消加载状态并显示错误信息
                    // The prefix test runs on the getDes result, but the bundle carries the raw
                    // message with ASCII commas swapped for full-width ones, and TYPE 1 is passed
                    // to the target page.
                    if (getDes(message).startsWith("账户已冻结")) {
                        val bundle = Bundle()
                        bundle.putInt(Constant.TYPE, 1)
                        bundle.putString(Constant.CONTENT, message.replace(",", "，"))
                        setIntent(EnterpriseExistActivity::class.java, bundle) // 跳转到企业存在页面
                    } else {
                        showMsg(message) // 显示错误信息
                    }
                    return@observe
                }
                // 登录成功，保存用户信息
                data?.run {
                    // The token is only held in memory here; it is written to local cache later,
                    // in the stringData observer, once the config has arrived.
                    Constant.token = this.token
                    loginPerson?.run {
                        localCache(this@LoginCodeActivity, Constant.USER_PHONE_KEY, this.phone)
                        if (!this.password.isNullOrEmpty()) {
                            localCache(this@LoginCodeActivity, Constant.USER_PSW_KEY, this.password)
                        }
                        Constant.userId = this.userid
                        localCache(this@LoginCodeActivity, Constant.USER_ID_KEY, this.userid)
                        // Which IM account field is used depends on loginType; both the account
                        // and the password go through getDes before being stored and cached.
                        Constant.imAccount =
                            getDes(if (Constant.loginType == "1") this.imusername else this.imrecruitment)
                        Constant.imPsw = getDes(this.hxpassword)
                        localCache(this@LoginCodeActivity, Constant.USER_HXACCOUNT_KEY, Constant.imAccount)
                        localCache(this@LoginCodeActivity, Constant.USER_HXPSW_KEY, Constant.imPsw)
                    }
                    // Both branches end in getDictApp, whose result arrives in stringData. For
                    // loginType "1", the user info is fetched first and getDictApp is called from
                    // the userData observer.
                    if (Constant.loginType == "1") {
                        mViewModel.getUserinfo() // 根据用户类型获取额外信息
                    } else {
                        Constant.userInfoData = lipinUser // 保存企业用户信息
                        mViewModel.getDictApp()
                    }
                }
            }
        }
        // 观察userData数据，处理用户信息相关逻辑
        mViewModel.userData.observe(this) {
            if (it == null) {
                loading(false)
                return@observe
            }
            it.run {
                // This must be set before stringData fires, because the loginType "1" routing
                // reads Constant.userInfo to decide which profile page to open.
                Constant.userInfo = this.data // 保存用户信息
                mViewModel.getDictApp() // 获取字典数据
            }
        }
        // 观察stringData数据，处理配置信息相关逻辑
        mViewModel.stringData.observe(this) {
            // Loading is cleared on every emission, including null, in which case no caching or
            // navigation follows.
            loading(false) // 取消加载状态
            it?.run {
                localCache(this@LoginCodeActivity, Constant.token_KEY, Constant.token) // 保存访问令牌
                localCache(this@LoginCodeActivity, Constant.CONFIG_KEY, this.data) // 保存配置信息
                // Both config fields are parsed from the same cached JSON string; the non-null
                // assertion throws if gsonToBean returns null.
                Constant.configData = gsonToBean(this.data, ConfigDetailEntity::class.java)!!.detail // 根据配置数据更新配置
                Constant.filterConfigData = gsonToBean(this.data, ConfigDetailEntity::class.java)!!.detail // 根据配置数据更新配置
                // For loginType "1" the checks run in a fixed order: sex, job intention,
                // education, then avatar. The first missing item wins, so a user with sex set but
                // jobintention "[]" goes to IntentionPerfectActivity. Each jump also finishes
                // every stacked activity except the target class.
                if (Constant.loginType == "1") {
                    if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
                        setIntent(InfoPerfectActivity::class.java) // 跳转到信息完善页面
                        ActivityStack.getInstance()
                            .finishAllActivityByWhitelist(InfoPerfectActivity::class.java) // 关闭所有活动并跳转到信息完善页面
                        return@observe
                    }
                    if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
                        setIntent(IntentionPerfectActivity::class.java) // 跳转到意向页面
                        ActivityStack.getInstance()
                            .finishAllActivityByWhitelist(IntentionPerfectActivity::class.java) // 关闭所有活动并跳转到意向页面
                        return@observe
                    }
                    if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
                        setIntent(EducationPerfectActivity::class.java) // 跳转到教育情况页面
                        ActivityStack.getInstance()
                            .finishAllActivityByWhitelist(EducationPerfectActivity::class.java) // 关闭所有活动并跳转到教育情况页面
                        return@observe
                    }
                    if (Constant.userInfo?.user?.imagehead.isNullOrEmpty()) {
                        setIntent(AvatarPerfectActivity::class.java) // 跳转到头像完善页面
                        ActivityStack.getInstance()
                            .finishAllActivityByWhitelist(AvatarPerfectActivity::class.java) // 关闭所有活动并跳转到头像完善页面
                        return@observe
                    }
                    setIntent(JoberMainActivity::class.java) // 跳转到主页面
                    ActivityStack.getInstance()
                        .finishAllActivityByWhitelist(JoberMainActivity::class.java) // 关闭所有活动并跳转到主页面
                    return@observe
                }
                Constant.userInfoData?.run {
                    when {
                        status.isNullOrEmpty() -> {
                            val bundle = Bundle()
                            // This branch only runs for a null or empty status, so that is the
                            // value passed under TYPE.
                            bundle.putString(Constant.TYPE, status)
                            setIntent(EnterpriseNameActivity::class.java, bundle) // 跳转到企业名称页面
                            ActivityStack.getInstance()
                                .finishAllActivityByWhitelist(EnterpriseNameActivity::class.java) // 关闭所有活动并跳转到企业名称页面
                        }
                        status == "1" -> {
                            setIntent(BossMainActivity::class.java) // 跳转到老板主页面
                            ActivityStack.getInstance()
                                .finishAllActivityByWhitelist(BossMainActivity::class.java) // 关闭所有活动并跳转到老板主页面
                        }
                        status == "6" -> {
                            val bundle = Bundle()
                            bundle.putInt(Constant.TYPE, 2)
                            setIntent(EnterpriseExistActivity::class.java, bundle) // 跳转到企业存在页面
                            // Unlike the other branches, only this activity is finished here; the
                            // rest of the activity stack is left as it is.
                            activity.finish() // 关闭当前活动
                        }
                        else -> {
                            val bundle = Bundle()
                            // Any status other than empty, "1" or "6" is forwarded unchanged for
                            // the target page to read.
                            bundle.putString(Constant.TYPE, status)
                            setIntent(EnterpriseCheckActivity::class.java, bundle) // 跳转到企业检查页面
                            ActivityStack.getInstance()
                                .finishAllActivityByWhitelist(EnterpriseCheckActivity::class.java) // 关闭所有活动并跳转到企业检查页面
                        }
                    }
                }
            }
        }
        click() // 设置点击事件
    }

    // 创建视图模型，返回LoginViewModel的实例
    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    // 设置点击事件
    private fun click() {
        binding.flBack.setOnClickListener {
            finish() // 返回上一页面
        }
        binding.tvSend.setOnClickListener {
            // Resending uses the same phone and "2" arguments as the first request. While the
            // countdown runs, the button is not clickable, so this only fires after it reaches 0.
            mViewModel.getVerficationCode(phone, "2") // 发送验证码
        }
        binding.tvTip.setOnClickListener {
            showPopupCenter(this, CodeTipPopup(this)) // 显示提示信息弹出框
        }
        binding.codeInput.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                // Completion with any length other than six is ignored, so no request or loading
                // state starts.
                if (binding.codeInput.inputContent.length == 6) {
                    loading(true) // 显示加载状态
                    // The result comes back through loginData, whose observer clears the loading
                    // state on failure.
                    mViewModel.userSms(phone, binding.codeInput.inputContent, Constant.loginType) // 用户短信验证
                }
            }

            override fun deleteContent() {
            }
        })
    }

    // 启动倒计时
    private fun startTime() {
        // The subscription is registered with addDisposable. Each emitted value sets the label, so
        // at 45 it reads "重新发送（45s）", and only 0 makes the button clickable again.
        addDisposable(RxTimeUtils.countDown(60).subscribe {
            if (it == 0) {
                binding.tvSend.isClickable = true // 恢复发送按钮可点击状态
                binding.tvSend.text = "重新发送"
            } else {
                binding.tvSend.isClickable = false // 设置发送按钮不可点击状态
                binding.tvSend.text = "重新发送（" + it + "s）"
            }
        })
    }
}
