/*
 * Acts as the launch router: it reads the stored first-run flag, login type and token and sends
 * the user to authorization, login-type choice or login when any is missing. When a session exists
 * it rebuilds it through chained LoginViewModel LiveData results. If a password is stored it first
 * logs in again, then fetches user info (type "1" only), then the config dictionary; without a
 * stored password it goes straight to user info. intentMain stores the config and picks the next
 * screen from profile completeness or enterprise status. All session state is shared through
 * Constant's static fields.
 */
package com.valratia.lipin

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityMainBinding
import com.valratia.lipin.ui.activity.boss.BossMainActivity
import com.valratia.lipin.ui.activity.common.AuthActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseCheckActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseExistActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.activity.login.Login2Activity
import com.valratia.lipin.ui.activity.login.LoginTypeActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.ConfigDetailEntity
import com.valratia.lipin.ui.model.login.LoginViewModel
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.getRandomPeople
import com.valratia.lipin.utils.getVersionName
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class MainActivity : BaseMvvmActivity<ActivityMainBinding, LoginViewModel>() {

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvVersion.text = "版本${getVersionName(this)}"
        // The first-run flag defaults to true, so a fresh install with nothing stored goes to
        // AuthActivity; each branch finishes this screen so it leaves the back stack.
        if (SPUtils.get(this, Constant.ISFIRST, true, Constant.FIRSTTABLE) as Boolean) {
            setIntent(AuthActivity::class.java)
            finish()
        } else {
            // The login type is read from the same table as the first-run flag; later branches
            // compare it with "1" and "2".
            Constant.loginType = SPUtils.get(this, Constant.LOGIN_TYPE_KEY, "", Constant.FIRSTTABLE) as String
            if (Constant.loginType.isNullOrBlank()) {
                setIntent(LoginTypeActivity::class.java)
                finish()
            } else {
                Constant.token = getLocalCache(this, Constant.token_KEY, "")
                if (Constant.token.isNullOrBlank()) {
                    setIntent(Login2Activity::class.java)
                    finish()
                } else {
                    // City fields are reset on every restored launch, and the IM session is logged
                    // out here because new IM credentials are cached from the login response
                    // below.
                    Constant.cityName = ""
                    Constant.cityCode = ""
                    Constant.cityNowCode = ""
                    imLogout()
                    // A blank stored password skips the re-login and fetches user info with the
                    // cached token; otherwise the stored phone and password are sent again to
                    // obtain a fresh token.
                    if (getLocalCache(this, Constant.USER_PSW_KEY, "").isBlank()) {
                        loading(true)
                        getRandomPeople()
                        mViewModel.getUserinfo()
                    } else {
                        // A null result stands for a failed request and returns to the login
                        // screen.
                        mViewModel.loginData.observe(this) {
                            if (it == null) {
                                loading(false)
                                setIntent(Login2Activity::class.java)
                                finish()
                            } else {
                                // Code 1000 marks success. The password is cached only when
                                // non-empty, so a response without one keeps the stored password
                                // for the next launch.
                                if (it.code == 1000) {
                                    it.data?.run {
                                        Constant.token = token
                                        loginPerson?.run {
                                            localCache(this@MainActivity, Constant.USER_PHONE_KEY, phone)
                                            if (!password.isNullOrEmpty()) {
                                                localCache(this@MainActivity, Constant.USER_PSW_KEY, password)
                                            }
                                            Constant.userId = userid
                                            localCache(this@MainActivity, Constant.USER_ID_KEY, userid)
                                            // Type "1" takes imusername, any other type takes
                                            // imrecruitment; both pass through getDes before being
                                            // cached.
                                            Constant.imAccount = if (Constant.loginType == "1") getDes(imusername) else getDes(imrecruitment)
                                            Constant.imPsw = getDes(hxpassword)
                                            localCache(this@MainActivity, Constant.USER_HXACCOUNT_KEY, Constant.imAccount)
                                            localCache(this@MainActivity, Constant.USER_HXPSW_KEY, Constant.imPsw)
                                        }
                                        // Type "1" still needs the full user record, so
                                        // getUserinfo runs next; other types take lipinUser from
                                        // this response and go straight to the dictionary request.
                                        if (Constant.loginType == "1") {
                                            mViewModel.getUserinfo()
                                        } else {
                                            Constant.userInfoData = lipinUser
                                            mViewModel.getDictApp()
                                        }
                                    }
                                } else {
                                    loading(false)
                                    // A message starting with the frozen-account prefix opens
                                    // EnterpriseExistActivity with TYPE 1 and the message with
                                    // ASCII commas turned into full-width ones; any other failure
                                    // shows the message and returns to login.
                                    if (getDes(it.message).startsWith("账户已冻结")) {
                                        val bundle = Bundle()
                                        bundle.putInt(Constant.TYPE, 1)
                                        bundle.putString(Constant.CONTENT, it.message.replace(",", "，"))
                                        setIntent(EnterpriseExistActivity::class.java, bundle)
                                    } else {
                                        showMsg(it.message)
                                        setIntent(Login2Activity::class.java)
                                        finish()
                                    }
                                }
                            }
                        }
                        loading(true)
                        mViewModel.pswLogin((hashMapOf<String, Any?>().apply {
                            put("userName", getLocalCache(this@MainActivity, Constant.USER_PHONE_KEY, ""))
                            put("password", getLocalCache(this@MainActivity, Constant.USER_PSW_KEY, ""))
                            put("type", Constant.loginType)
                        }).toRequestBody())
                    }

                    // On success the user record fills userInfo and userInfoData, userId is
                    // reloaded from the cache, and the config dictionary is requested next.
                    mViewModel.userData.observe(this) {
                        if (it == null) {
                            loading(false)
                            setIntent(Login2Activity::class.java)
                            finish()
                        } else {
                            Constant.userInfo = it.data
                            Constant.userInfoData = it.data.user
                            Constant.userId = getLocalCache(this, Constant.USER_ID_KEY, "")
                            mViewModel.getDictApp()
                        }
                    }

                    // Loading is hidden for both outcomes. On failure the config JSON cached by an
                    // earlier intentMain is used if present, so an offline restart can still reach
                    // a main screen; with no cache it falls back to login.
                    mViewModel.stringData.observe(this) {
                        loading(false)
                        if (it == null) {
                            val config = getLocalCache(this, Constant.CONFIG_KEY, "")
                            if (config.isNotEmpty()) {
                                intentMain(config)
                            } else {
                                setIntent(Login2Activity::class.java)
                                finish()
                            }
                        } else {
                            intentMain(it.data)
                        }
                    }
                }
            }
        }
    }

    override fun createViewModel(): LoginViewModel = LoginViewModel()

    /**
     * The JSON is parsed into both configData and filterConfigData and then cached for the failure
     * fallback above.
     */
    private fun intentMain(json: String) {
        Constant.configData = gsonToBean(json, ConfigDetailEntity::class.java)!!.detail
        Constant.filterConfigData = gsonToBean(json, ConfigDetailEntity::class.java)!!.detail
        localCache(this, Constant.CONFIG_KEY, json)
        // A login type other than "1" or "2" starts no screen and only finishes.
        when (Constant.loginType) {
            "1" -> {
                // Profile steps are checked in order: sex, job intention, education, avatar, and
                // the first missing one is opened; "[]" counts as empty. Example: sex set and
                // jobintention "[]" opens IntentionPerfectActivity.
                if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
                    setIntent(InfoPerfectActivity::class.java)
                } else if (Constant.userInfo?.resume?.jobintention.isNullOrBlank() || Constant.userInfo?.resume?.jobintention == "[]") {
                    setIntent(IntentionPerfectActivity::class.java)
                } else if (Constant.userInfo?.resume?.educational.isNullOrBlank() || Constant.userInfo?.resume?.educational == "[]") {
                    setIntent(EducationPerfectActivity::class.java)
                } else if (Constant.userInfo?.user?.imagehead.isNullOrBlank()) {
                    setIntent(AvatarPerfectActivity::class.java)
                } else {
                    setIntent(JoberMainActivity::class.java)
                }
            }
            "2" -> {
                // With no userInfoData nothing starts. Null or empty status opens
                // EnterpriseNameActivity, "1" opens BossMainActivity, "6" opens
                // EnterpriseExistActivity with TYPE 2, and any other status such as "3" goes to
                // EnterpriseCheckActivity with the status as a string.
                Constant.userInfoData?.run {
                    if (status.isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, status)
                        setIntent(EnterpriseNameActivity::class.java, bundle)
                    } else if (status == "1") {
                        setIntent(BossMainActivity::class.java)
                    } else if (status == "6") {
                        val bundle = Bundle()
                        bundle.putInt(Constant.TYPE, 2)
                        setIntent(EnterpriseExistActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, status)
                        setIntent(EnterpriseCheckActivity::class.java, bundle)
                    }
                }
            }
        }
        finish()
    }
}
