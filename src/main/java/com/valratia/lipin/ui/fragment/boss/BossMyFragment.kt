/*
 * Shows the boss-side profile page: name, avatar, a company line and a membership card styled by
 * level, plus click handlers that open related screens. Fetched user data goes from
 * mViewModel.userData into the shared Constant.userInfo, and setData then draws only from that
 * shared copy. When no company name is cached, setData calls mViewModel.getCompanyDetail, and the
 * companyData observer fills the company line and caches Constant.companyName. Only the first
 * onResume fetches user info; later resumes redraw from Constant.userInfo. A click on the company
 * row sets isSeeCompany and fetches again, so the next setData opens an enterprise screen instead
 * of filling the company line.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import androidx.lifecycle.Observer
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentBossMyBinding
import com.valratia.lipin.ui.activity.boss.my.PersonalDetailActivity
import com.valratia.lipin.ui.activity.boss.my.RightsActivity
import com.valratia.lipin.ui.activity.boss.my.WalletActivity
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseCheckActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseDetailActivity
import com.valratia.lipin.ui.activity.enterprise.EnterpriseNameActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.HelpActivity
import com.valratia.lipin.ui.activity.jober.my.SetActivity
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getResColor
import com.valratia.lipin.utils.getYMDServerTime
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getVipLevel
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.loadImg

class BossMyFragment : BaseMvvmFragment<FragmentBossMyBinding, BossViewModel>() {
    /**
     * True only between a company-row click and the next userData emission. While it is true,
     * setData opens an enterprise screen chosen by user.status instead of filling the company
     * line.
     */
    private var isSeeCompany = false
    /**
     * Starts true so the first onResume fetches user info behind a loading indicator. It is
     * cleared right after, so later resumes skip the fetch and call setData directly.
     */
    private var isCanPost = true

    override fun getViewBinding(): FragmentBossMyBinding {
        return FragmentBossMyBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        // The fetched user is stored in Constant.userInfo before setData runs, because setData
        // reads only from there. A null result just hides the loading indicator. isSeeCompany is
        // reset after either outcome, so one company-row click leads to at most one navigation.
        mViewModel.userData.observe(this, Observer {
            if (null != it) {
                Constant.userInfo = it.data
                setData()
            } else {
                loading(false)
            }
            isSeeCompany = false
        })
        // Receives the result of getCompanyDetail and hides loading even when the result is null.
        // Caching companyName in Constant lets later setData calls skip the request and build the
        // same "company/position" text themselves.
        mViewModel.companyData.observe(this, Observer {
            loading(false)
            if (null != it) {
                it.data?.let { data ->
                    Constant.companyName = data.companyName
                    binding.tvCompany.text = data.companyName + "/" + Constant.userInfo!!.user.position
                }
            }
        })
        click()
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    private fun setData() {
        // Nothing is drawn if Constant.userInfo or its user is null.
        Constant.userInfo?.let { it ->
            it.user?.let { user ->
                binding.tvNick.text = getDes(user.name, "请设置真实姓名")
                loadImg(user.imagehead, binding.ivAvatar, R.mipmap.defalt_icon3)
                if (isSeeCompany) {
                    // Routes by user.status. Null or empty opens EnterpriseNameActivity and "1"
                    // opens EnterpriseDetailActivity. Any other value, for example "2", is passed
                    // under Constant.TYPE to EnterpriseCheckActivity.
                    if (user.status.isNullOrEmpty()) {
                        setIntent(EnterpriseNameActivity::class.java)
                    } else if (user.status == "1") {
                        setIntent(EnterpriseDetailActivity::class.java)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(Constant.TYPE, user.status)
                        setIntent(EnterpriseCheckActivity::class.java, bundle)
                    }
                } else {
                    // With no cached company name and no companyid, the line is cleared. With a
                    // companyid, the loading indicator stays up until the companyData observer
                    // hides it.
                    if (Constant.companyName.isEmpty()) {
                        if (user.companyid.isNullOrEmpty()) {
                            loading(false)
                            binding.tvCompany.text = ""
                        } else {
                            mViewModel.getCompanyDetail(user.companyid)
                        }
                    } else {
                        loading(false)
                        binding.tvCompany.text = Constant.companyName + "/" + user.position
                    }
                }
                /**
                 * 原始会员为空也是普通会员
                 */
                if (user.levelremark.isNullOrBlank()) {
                    binding.rlVip.setBackgroundResource(R.mipmap.vip_icon1)
                    binding.tvDate.setTextColor(getResColor(R.color.color7DBEFF))
                    binding.tvDetail.setBackgroundResource(R.drawable.shape_vip1)
                } else {
                    // levelremark holds JSON that is parsed into LevelInfoEntity. A null parse
                    // result leaves the card styling as it was. So does a getVipLevel result that
                    // matches none of the four branches.
                    val levelInfo=gsonToBean(user.levelremark, LevelInfoEntity::class.java)
                    levelInfo?.let { level ->
                        when(getVipLevel(level.name)){
                            "普通会员"->{
                                binding.rlVip.setBackgroundResource(R.mipmap.vip_icon1)
                                binding.tvDate.setTextColor(getResColor(R.color.color7DBEFF))
                                binding.tvDetail.setBackgroundResource(R.drawable.shape_vip1)
                            }
                            "白银会员"->{
                                binding.rlVip.setBackgroundResource(R.mipmap.vip_icon2)
                                binding.tvDate.setTextColor(getResColor(R.color.colorB2CCD3))
                                binding.tvDetail.setBackgroundResource(R.drawable.shape_vip2)
                            }
                            "黄金会员"->{
                                binding.rlVip.setBackgroundResource(R.mipmap.vip_icon3)
                                binding.tvDate.setTextColor(getResColor(R.color.colorF6A64A))
                                binding.tvDetail.setBackgroundResource(R.drawable.shape_vip3)
                            }
                            "铂金会员"->{
                                binding.rlVip.setBackgroundResource(R.mipmap.vip_icon4)
                                binding.tvDate.setTextColor(getResColor(R.color.color372ABF))
                                binding.tvDetail.setBackgroundResource(R.drawable.shape_vip5)
                            }
                        }
                    }
                }
                // The expiry text is set only when levelovertime is present; otherwise tvDate
                // keeps whatever text it already had.
                if(!user.levelovertime.isNullOrEmpty()) {
                    binding.tvDate.text = "有效期至"+ getYMDServerTime(user.levelovertime)
                }
            }
        }
    }

    private fun click() {
        binding.run {
            ll1.setOnClickListener {
                setIntent(PersonalDetailActivity::class.java)
            }
            llCompany.setOnClickListener {
                // Fetches user info again instead of reading the cached copy, so the enterprise
                // screen is chosen from the latest user.status.
                isSeeCompany = true
                mViewModel.getUserinfo()
            }
            llSwitch.setOnClickListener {
                setIntent(SwitchIdentityActivity::class.java)
            }
            llCertificate.setOnClickListener {
                setIntent(CertificateActivity::class.java)
            }
            llHelp.setOnClickListener {
                setIntent(HelpActivity::class.java)
            }
            llSet.setOnClickListener {
                setIntent(SetActivity::class.java)
            }
            tvDetail.setOnClickListener {
                setIntent(RightsActivity::class.java)
            }
            llWallet.setOnClickListener {
                setIntent(WalletActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first resume, the page redraws from Constant.userInfo without a request, so it
        // shows only what that shared field holds at that moment.
        if (isCanPost) {
            loading(true)
            // Passes false to getUserinfo, unlike the company-row click, which uses the call with
            // no argument.
            mViewModel.getUserinfo(false)
            isCanPost = false
        } else
            setData()
    }
}
