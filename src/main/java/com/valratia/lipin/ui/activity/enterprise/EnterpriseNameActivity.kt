/*
 * Lets the user type a company name, shows matching companies after the soft keyboard hides, and
 * on confirm looks the name up, opening a register screen when no company comes back and an exists
 * screen otherwise. The switch button asks the view model to change user. The answer is written
 * into Constant and the local cache, the IM session is logged out, user info is reloaded, and
 * intentMain opens the first incomplete profile step. Control runs through chained LiveData
 * observers: loginData triggers getUserinfo, and userData triggers intentMain. isClicked is shared
 * between the list click listener and the keyboard listener.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.os.Bundle
import com.hyphenate.EMCallBack
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseNameBinding
import com.valratia.lipin.ui.activity.jober.JoberMainActivity
import com.valratia.lipin.ui.activity.jober.my.AvatarPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.EducationPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.InfoPerfectActivity
import com.valratia.lipin.ui.activity.jober.my.IntentionPerfectActivity
import com.valratia.lipin.ui.adapter.common.EnterpriseNameAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.ActivityStack
import com.valratia.lipin.utils.KeyBordStateUtils
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.closeSoftKeyInput
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.imLogout
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg

class EnterpriseNameActivity : BaseMvvmActivity<ActivityEnterpriseNameBinding, BossViewModel>() {
    /**
     * Filled by the companyListData observer; picking a row copies its name into etName.
     */
    private var nameAdapter = EnterpriseNameAdapter()

    override fun getViewBinding(): ActivityEnterpriseNameBinding =
        ActivityEnterpriseNameBinding.inflate(layoutInflater)

    override fun createViewModel(): BossViewModel =
        BossViewModel()

    /**
     * Set when a suggestion is picked and cleared by the next keyboard-hide event, so filling in a
     * picked name does not start another search.
     */
    private var isClicked = false
    override fun initView() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = nameAdapter
        binding.recycler.setOnItemClickListener { view, position ->
            closeSoftKeyInput(this)
            isClicked = true
            binding.etName.setText(nameAdapter.getItemData(position).name)
        }

        binding.tvSure.setOnClickListener {
            sure()
        }
        binding.tvSwitch.setOnClickListener {
            loading(true)
            // The loading indicator stays on until userData delivers user info, or is turned off
            // when loginData or userData is null.
            mViewModel.changeUser("1")
        }

        mViewModel.companyData.observe(this) {
            it?.let {
                // Null data means the lookup found no company, so the typed name goes to
                // registration under Constant.NAME.
                if (it.data == null) {
                    setIntent(EnterpriseRegisterActivity::class.java, Bundle().apply {
                        putString(Constant.NAME, binding.etName.text.toString())
                    })
                } else {
                    setIntent(EnterpriseExistActivity::class.java)
                }
            }
        }
        mViewModel.companyListData.observe(this) {
            it?.let {
                // A null result clears the suggestions instead of keeping stale rows.
                if (it.data.result == null) {
                    nameAdapter.setNewData(null)
                } else {
                    // mKey is set before the rows so the adapter holds the text that produced this
                    // list.
                    nameAdapter.mKey = binding.etName.text.toString()
                    nameAdapter.setNewData(it.data.result.data)
                }
            }
        }

        mViewModel.loginData.observe(this) {
            if (it != null) {
                // The login type is saved under Constant.FIRSTTABLE together with the token, user
                // id and IM credentials below.
                Constant.loginType = "1"
                SPUtils.put(
                    this,
                    Constant.LOGIN_TYPE_KEY,
                    Constant.loginType,
                    Constant.FIRSTTABLE
                )
                it.data?.let { bean ->
                    Constant.token = bean.token
                    localCache(
                        this,
                        Constant.token_KEY,
                        Constant.token
                    )

                    bean.loginPerson.apply {
                        // Phone and password are cached only when a password is present; otherwise
                        // any earlier cached values stay untouched.
                        if (!password.isNullOrEmpty()) {
                            localCache(
                                this@EnterpriseNameActivity,
                                Constant.USER_PHONE_KEY,
                                phone
                            )
                            localCache(
                                this@EnterpriseNameActivity,
                                Constant.USER_PSW_KEY,
                                password
                            )
                        }
                        Constant.userId = userid
                        localCache(
                            this@EnterpriseNameActivity,
                            Constant.USER_ID_KEY,
                            Constant.userId
                        )
                        // The IM credentials are the getDes results of hxpassword and imusername,
                        // kept in Constant and the local cache.
                        Constant.imPsw = getDes(hxpassword)
                        Constant.imAccount = getDes(imusername)
                        localCache(
                            this@EnterpriseNameActivity,
                            Constant.USER_HXACCOUNT_KEY,
                            Constant.imAccount
                        )
                        localCache(
                            this@EnterpriseNameActivity,
                            Constant.USER_HXPSW_KEY,
                            Constant.imPsw
                        )

                        // Reload the user info whether or not the IM logout succeeds
                        imLogout(object : EMCallBack {
                            override fun onSuccess() {
                                // runOnUiThread puts the reload on the main thread, where the
                                // observers and view model calls of this screen run.
                                runOnUiThread {
                                    mViewModel.getUserinfo(false)
                                }
                            }

                            override fun onError(code: Int, error: String?) {
                                runOnUiThread {
                                    mViewModel.getUserinfo(false)
                                }
                            }
                        })
                    }
                }
            } else {
                loading(false)
            }
        }

        mViewModel.userData.observe(this) {
            // A null user response ends loading without navigating, leaving the user on this
            // screen.
            if (it == null) {
                loading(false)
            } else {
                Constant.userInfo = it.data
                Constant.userInfoData = it.data.user
                // userId is read back from the cache entry written by the loginData observer.
                Constant.userId = getLocalCache(
                    this@EnterpriseNameActivity,
                    Constant.USER_ID_KEY,
                    ""
                )

                intentMain()
            }
        }

        KeyBordStateUtils(this)
            .addOnKeyBordStateListener(object : KeyBordStateUtils.onKeyBordStateListener {
                override fun onSoftKeyBoardHide() {
                    // Blank or whitespace-only text clears the suggestions and never searches.
                    if (binding.etName.text.toString().isBlank()) {
                        nameAdapter.setNewData(null)
                    } else {
                        if (isClicked) {
                            isClicked = false
                        } else {
                            // Searches only when the text is longer than one character: "A" does
                            // nothing, "AB" calls companySearchList.
                            if (binding.etName.text.toString().length > 1) mViewModel.companySearchList(
                                binding.etName.text.toString()
                            )
                        }

                    }

                }

                override fun onSoftKeyBoardShow(keyboardHeight: Int) {
                }
            })
    }

    /**
     * Whitespace-only input counts as blank. Otherwise the lookup result reaches the companyData
     * observer, which picks the next screen.
     */
    private fun sure() {
        if (binding.etName.text.toString().isBlank()) {
            showMsg("请输入公司名")
            return
        }

        mViewModel.getCompanyByName(binding.etName.text.toString())

    }

    // Opens the first profile step that is still incomplete, or the main screen
    private fun intentMain() {
        this@EnterpriseNameActivity.loading(false)
        // The city fields are cleared before any profile or main screen opens.
        Constant.cityCode = ""
        Constant.cityNowCode = ""
        Constant.cityName = ""
        // Checks run in this order: sex, job intention, education, avatar. The first missing one
        // wins, and each branch opens its screen and then calls finishAllActivityByWhitelist with
        // that screen's class.
        if (Constant.userInfo?.user?.sex.isNullOrEmpty()) {
            setIntent(InfoPerfectActivity::class.java)
            ActivityStack.getInstance().finishAllActivityByWhitelist(InfoPerfectActivity::class.java)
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
            // This is reached only when all four profile checks pass.
            setIntent(JoberMainActivity::class.java)
            ActivityStack.getInstance()
                .finishAllActivityByWhitelist(JoberMainActivity::class.java)
        }
    }


}
