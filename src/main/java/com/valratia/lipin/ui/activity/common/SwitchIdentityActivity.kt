/*
 * Lets a signed-in user switch between the job-seeker role ("1") and the recruiter role (any other
 * value), then sends them to the right next screen. Tapping the switch label asks the view model
 * to change role. The loginData result then flips Constant.loginType and stores the new token,
 * user id and decoded chat credentials. It logs out of the chat client, and only after that
 * requests user info. The userData result fills Constant.userInfo and calls intentMain, which
 * chooses a destination and closes other activities; a null result at either stage only hides the
 * loading indicator.
 */
package com.valratia.lipin.ui.activity.common

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hyphenate.EMCallBack
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivitySwitchIdentityBinding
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
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.SPUtils

class SwitchIdentityActivity : BaseMvvmActivity<ActivitySwitchIdentityBinding, LoginViewModel>() {
    override fun getViewBinding(): ActivitySwitchIdentityBinding {
        return ActivitySwitchIdentityBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): LoginViewModel {
        return LoginViewModel()
    }

    override fun initView() {
        // Only "1" shows the job-seeker icon and text; any other value, not just "2", is shown as
        // recruiter.
        if (Constant.loginType == "1") {
            binding.ivType.setImageResource(R.mipmap.identity_icon1)
            binding.tvType.text = "您当前的身份是“求职者”"
            binding.tvSwitch.text = "切换为“招聘者”身份"
        } else {
            binding.ivType.setImageResource(R.mipmap.identity_icon2)
            binding.tvType.text = "您当前的身份是“招聘者”"
            binding.tvSwitch.text = "切换为“求职者”身份"
        }

        mViewModel.loginData.observe(this, Observer {
            if (it != null) {
                // The role flips here, after the server answers, not in the click handler, so a
                // null result leaves the old role in place. Example: "1" becomes "2", while "2" or
                // any other value becomes "1".
                Constant.loginType = if (Constant.loginType == "1") "2" else "1"
                SPUtils.put(this@SwitchIdentityActivity, Constant.LOGIN_TYPE_KEY, Constant.loginType, Constant.FIRSTTABLE)
                it.data?.let { data ->
                    Constant.token = data.token
                    localCache(this@SwitchIdentityActivity, Constant.token_KEY, Constant.token)
                    data.loginPerson.apply {
                        localCache(this@SwitchIdentityActivity, Constant.USER_PHONE_KEY, this.phone)
                        // The cached password is overwritten only when the response carries a
                        // non-empty one, so a blank value keeps the earlier cached password.
                        if (!this.password.isNullOrEmpty()) {
                            localCache(this@SwitchIdentityActivity, Constant.USER_PSW_KEY, this.password)
                        }
                        Constant.userId = this.userid
                        localCache(this@SwitchIdentityActivity, Constant.USER_ID_KEY, Constant.userId)

                        Constant.imPsw = getDes(this.hxpassword)
                        // The chat account follows the role just flipped: imusername for job
                        // seeker, imrecruitment otherwise. It passes through getDes like
                        // hxpassword before both are cached.
                        Constant.imAccount = if (Constant.loginType == "1") getDes(this.imusername) else getDes(this.imrecruitment)
                        localCache(this@SwitchIdentityActivity, Constant.USER_HXACCOUNT_KEY, Constant.imAccount)
                        localCache(this@SwitchIdentityActivity, Constant.USER_HXPSW_KEY, Constant.imPsw)
                    }
                    // User info is requested only after the chat logout reports back, on success
                    // or on error, so a failed logout does not stop the switch. runOnUiThread
                    // keeps the view model call on the main thread whatever thread the callback
                    // uses.
                    imLogout(object : EMCallBack {
                        override fun onSuccess() {
                            this@SwitchIdentityActivity.runOnUiThread {
                                mViewModel.getUserinfo()
                            }
                        }

                        override fun onError(code: Int, error: String?) {
                            this@SwitchIdentityActivity.runOnUiThread {
                                mViewModel.getUserinfo()
                            }
                        }

                    })
                }
            } else {
                this@SwitchIdentityActivity.loading(false)
            }
        })

        mViewModel.userData.observe(this, Observer {
            if (it == null) {
                this@SwitchIdentityActivity.loading(false)
            } else {
                Constant.userInfo = it.data
                Constant.userInfoData = it.data.user
                // Reads back the user id that the loginData step wrote to local cache.
                Constant.userId = getLocalCache(this@SwitchIdentityActivity, Constant.USER_ID_KEY, "")
                intentMain()
            }
        })

        click()
    }

    private fun click() {
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.tvSwitch.setOnClickListener {
            this@SwitchIdentityActivity.loading(true)
            // Asks for the opposite role; Constant.loginType itself stays unchanged until
            // loginData delivers a non-null result.
            mViewModel.changeUser(if (Constant.loginType == "1") "2" else "1")
        }
    }

    /**
     * Hides loading, then opens the first screen whose check matches and finishes all other
     * activities except it. For job seekers the checks run in this order: sex empty, then
     * jobintention blank or "[]", then educational blank or "[]", then imagehead empty, else the
     * main screen. Example: sex set but jobintention equal to "[]" opens IntentionPerfectActivity.
     */
    private fun intentMain() {
        this@SwitchIdentityActivity.loading(false)
        if (Constant.loginType == "1") {
            // City fields are cleared on every switch to job seeker.
            Constant.cityCode = ""
            Constant.cityNowCode = ""
            Constant.cityName = ""
            if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
                this.setIntent(InfoPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(InfoPerfectActivity::class.java)
            } else if (Constant.userInfo?.resume?.jobintention.isNullOrBlank()) {
                this.setIntent(IntentionPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(IntentionPerfectActivity::class.java)
            } else if (Constant.userInfo?.resume?.jobintention == "[]") {
                this.setIntent(IntentionPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(IntentionPerfectActivity::class.java)
            } else if (Constant.userInfo?.resume?.educational.isNullOrBlank()) {
                this.setIntent(EducationPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(EducationPerfectActivity::class.java)
            } else if (Constant.userInfo?.resume?.educational == "[]") {
                this.setIntent(EducationPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(EducationPerfectActivity::class.java)
            } else if (Constant.userInfo?.user?.imagehead.isNullOrEmpty()) {
                this.setIntent(AvatarPerfectActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(AvatarPerfectActivity::class.java)
            } else {
                this.setIntent(JoberMainActivity::class.java)
                ActivityStack.getInstance().finishAllActivityByWhitelist(JoberMainActivity::class.java)
            }
        } else {
            // If userInfoData is null, nothing is opened and the screen stays, with loading
            // already hidden.
            Constant.userInfoData?.let {
                // An empty or null status opens EnterpriseNameActivity, passing that same status
                // string under Constant.TYPE.
                if (it.status.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString(Constant.TYPE, it.status)
                    this.setIntent(EnterpriseNameActivity::class.java, bundle)
                    ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseNameActivity::class.java)
                } else if (it.status == "1") {
                    this.setIntent(BossMainActivity::class.java)
                    ActivityStack.getInstance().finishAllActivityByWhitelist(BossMainActivity::class.java)
                } else if (it.status == "6") {
                    val bundle = Bundle()
                    bundle.putInt(Constant.TYPE, 2)
                    this.setIntent(EnterpriseExistActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString(Constant.TYPE, it.status)
                    this.setIntent(EnterpriseCheckActivity::class.java, bundle)
                    ActivityStack.getInstance().finishAllActivityByWhitelist(EnterpriseCheckActivity::class.java)
                }
            }
        }
    }
}
