/*
 * Shows the employer's "my" page: name, avatar, company and position, membership tier styling and
 * a grid of menu entries. On the first onResume it shows loading and requests user info. The
 * userData observer stores the result in Constant.userInfo and calls setData, which redraws the
 * header from that shared value. When menu item 1 was tapped, setData opens an enterprise screen
 * instead. Otherwise it fills the company line, fetching company detail if no name is cached, and
 * the companyData observer caches that name. Later resumes skip the request and redraw from
 * Constant.userInfo.
 */
package com.valratia.lipin.ui.fragment.boss

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentBossMy2Binding
import com.valratia.lipin.ui.activity.boss.my.BossVideoActivity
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
import com.valratia.lipin.ui.adapter.boss.BossMyAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.getVipLevel
import com.valratia.lipin.utils.getYMDServerTime
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewBackground

class BossMy2Fragment : BaseMvvmFragment<FragmentBossMy2Binding, BossViewModel>() {

    /**
     * Set only by menu item 1 and cleared by the userData observer after each delivery, so exactly
     * the next setData call navigates instead of filling the company line.
     */
    private var isSeeCompany = false//查看企业查看跳企业详情
    /**
     * True only until the first onResume; after that, resumes redraw from the cached
     * Constant.userInfo without any request.
     */
    private var isCanPost = true

    /**
     * Single adapter whose contents getList replaces whenever the tier changes.
     */
    private var bossMyAdapter = BossMyAdapter()

    override fun getViewBinding(): FragmentBossMy2Binding {
        return FragmentBossMy2Binding.inflate(layoutInflater)
    }

    override fun loadData() {

        binding.recycler.initRecycler(
            R.color.transparent, 2, 8F, 12F,
            false
        )
        binding.recycler.adapter = bossMyAdapter
        // Ids come from the ResEntity entries built in getList, ids 1 to 7. Id 1 opens no screen
        // directly: it refetches user info so the enterprise screen is chosen from a fresh status.
        binding.recycler.setOnItemClickListener { view: View?, position: Int ->
            when (bossMyAdapter.getItemData(position).id) {
                1 -> {
                    isSeeCompany = true
                    mViewModel.getUserinfo()
                }
                2 -> setIntent(SwitchIdentityActivity::class.java)
                3 -> {
                    setIntent(WalletActivity::class.java)
                }
                4 -> setIntent(CertificateActivity::class.java)
                5 -> setIntent(HelpActivity::class.java)
                6 -> setIntent(SetActivity::class.java)
                7 -> setIntent(BossVideoActivity::class.java)
                else -> {
                }
            }
        }

        // Fills the default menu before any user data arrives, so the grid is visible at once;
        // setData may later replace it with tier icons.
        getList()


        //用户信息
        mViewModel.userData.observe(this) {
            // A null result only hides loading and leaves Constant.userInfo as it was.
            if (it != null) {
                Constant.userInfo = it.data
                setData()
            } else {
                loading(false)
            }
            // Reset after setData has run, so later deliveries fill the header rather than
            // navigate again.
            isSeeCompany = false
        }
        //企业信息
        mViewModel.companyData.observe(this) {
            // Loading is hidden whether or not detail came back.
            loading(false)
            if (it != null && it.data != null) {
                // Caching the name lets later setData calls skip getCompanyDetail.
                Constant.companyName = it.data!!.companyName
                // Constant.userInfo is non-null here because setData only requests company detail
                // after the userData observer has stored it.
                binding.tvCompany.text = it.data!!.companyName + "/" + Constant.userInfo!!.user.position
            }
        }

        click()
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    private fun click() {
        binding.ll1.addClick {
            //个人资料
            setIntent(PersonalDetailActivity::class.java)
        }
        binding.ivDetail.addClick {
            //权益查看
            setIntent(RightsActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume shows loading and posts the request; every later resume
        // calls setData directly and sends no request.
        if (isCanPost) {
            loading(true)
            mViewModel.getUserinfo(false)
            isCanPost = false
        } else {
            setData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // Does nothing when no user info is cached yet.
        val userData = Constant.userInfo?.user
        if (userData != null) {
            binding.tvNick.setTextView(userData.name, "请设置真实姓名")
            loadImg(userData.imagehead, binding.ivAvatar, R.mipmap.defalt_icon3)
            // Status routing: an empty or null status opens EnterpriseNameActivity, "1" opens
            // EnterpriseDetailActivity, and any other value opens EnterpriseCheckActivity. For
            // instance, "2" is passed under Constant.TYPE.
            if (isSeeCompany) {
                if (userData.status.isNullOrEmpty()) {
                    setIntent(EnterpriseNameActivity::class.java)
                } else if (userData.status == "1") {
                    setIntent(EnterpriseDetailActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString(Constant.TYPE, userData.status)
                    setIntent(EnterpriseCheckActivity::class.java, bundle)
                }
            } else {
                // With no cached name, an empty companyid clears the text and hides loading.
                // Otherwise loading stays on until the companyData observer answers.
                if (Constant.companyName.isEmpty()) {
                    if (userData.companyid.isNullOrEmpty()) {
                        loading(false)
                        binding.tvCompany.setTextView("")
                    } else {
                        mViewModel.getCompanyDetail(userData.companyid)
                    }
                } else {
                    loading(false)
                    binding.tvCompany.setTextView(Constant.companyName + "/" + userData.position)
                }
            }


            // A blank levelremark gets the first tier's header styling and list type 1, but ivBg
            // is left as it was.
            if (userData.levelremark.isNullOrBlank()) {
                getList()
                binding.rlVip.setViewBackground(R.mipmap.bg_icon24)
                binding.ivDetail.setImgResource(R.mipmap.see_icon1)
            } else {
                // levelremark holds JSON parsed into LevelInfoEntity, and its name is mapped by
                // getVipLevel to one of four labels. A null entity, or a label matching none of
                // the branches, leaves styling and menu unchanged.
                val levelInfoEntity =
                    gsonToBean(userData.levelremark, LevelInfoEntity::class.java)
                if (levelInfoEntity != null) when (getVipLevel(levelInfoEntity!!.name)) {
                    "普通会员" -> {
                        binding.rlVip.setViewBackground(R.mipmap.bg_icon24)
                        binding.ivDetail.setImgResource(R.mipmap.see_icon1)
                        binding.ivBg.setViewBackground(R.mipmap.bg_icon29)
                        getList()
                    }
                    "白银会员" -> {
                        binding.rlVip.setViewBackground(R.mipmap.bg_icon26)
                        binding.ivDetail.setImgResource(R.mipmap.see_icon2)
                        binding.ivBg.setViewBackground(R.mipmap.bg_icon30)
                        // The tier picks the icon suffix: for example, "白银会员" calls getList(2),
                        // which uses icons ending in _2.
                        getList(2)
                    }
                    "黄金会员" -> {
                        binding.rlVip.setViewBackground(R.mipmap.bg_icon27)
                        binding.ivDetail.setImgResource(R.mipmap.see_icon3)
                        binding.ivBg.setViewBackground(R.mipmap.bg_icon29)
                        getList(3)
                    }
                    "铂金会员" -> {
                        binding.rlVip.setViewBackground(R.mipmap.bg_icon28)
                        binding.ivDetail.setImgResource(R.mipmap.see_icon4)
                        binding.ivBg.setViewBackground(R.mipmap.bg_icon30)
                        getList(4)
                    }
                }

            }

            // With no expiry value, tvDate is not updated and keeps any earlier text.
            if (!userData.levelovertime.isNullOrEmpty()) {
                binding.tvDate.setTextView(
                    "有效期至" + getYMDServerTime(userData.levelovertime)
                )
            }
        }
    }

    /**
     5 帮助与反馈
     6 系统设置
     7 视频中心
     */
    private fun getList(type: Int = 1) {
        // The seven ids are fixed at 1 to 7 in every branch and must match the click handler in
        // loadData; only the icon suffix varies with type. A type outside 1 to 4 builds an empty
        // list, which empties the grid.
        val list = ArrayList<ResEntity>()
        when (type) {
            1 -> {
                list.add(ResEntity(1, "我的企业", R.mipmap.my_icon26_1))
                list.add(ResEntity(2, "我要求职", R.mipmap.my_icon27_1))
                list.add(ResEntity(3, "我的钱包", R.mipmap.my_icon28_1))
                list.add(ResEntity(4, "资质公示", R.mipmap.my_icon29_1))
                list.add(ResEntity(5, "帮助与反馈", R.mipmap.my_icon30_1))
                list.add(ResEntity(6, "系统设置", R.mipmap.my_icon31_1))
                list.add(ResEntity(7, "视频中心", R.mipmap.my_icon32_1))
            }
            2 -> {
                list.add(ResEntity(1, "我的企业", R.mipmap.my_icon26_2))
                list.add(ResEntity(2, "我要求职", R.mipmap.my_icon27_2))
                list.add(ResEntity(3, "我的钱包", R.mipmap.my_icon28_2))
                list.add(ResEntity(4, "资质公示", R.mipmap.my_icon29_2))
                list.add(ResEntity(5, "帮助与反馈", R.mipmap.my_icon30_2))
                list.add(ResEntity(6, "系统设置", R.mipmap.my_icon31_2))
                list.add(ResEntity(7, "视频中心", R.mipmap.my_icon32_2))
            }
            3 -> {
                list.add(ResEntity(1, "我的企业", R.mipmap.my_icon26_3))
                list.add(ResEntity(2, "我要求职", R.mipmap.my_icon27_3))
                list.add(ResEntity(3, "我的钱包", R.mipmap.my_icon28_3))
                list.add(ResEntity(4, "资质公示", R.mipmap.my_icon29_3))
                list.add(ResEntity(5, "帮助与反馈", R.mipmap.my_icon30_3))
                list.add(ResEntity(6, "系统设置", R.mipmap.my_icon31_3))
                list.add(ResEntity(7, "视频中心", R.mipmap.my_icon32_3))
            }
            4 -> {
                list.add(ResEntity(1, "我的企业", R.mipmap.my_icon26_4))
                list.add(ResEntity(2, "我要求职", R.mipmap.my_icon27_4))
                list.add(ResEntity(3, "我的钱包", R.mipmap.my_icon28_4))
                list.add(ResEntity(4, "资质公示", R.mipmap.my_icon29_4))
                list.add(ResEntity(5, "帮助与反馈", R.mipmap.my_icon30_4))
                list.add(ResEntity(6, "系统设置", R.mipmap.my_icon31_4))
                list.add(ResEntity(7, "视频中心", R.mipmap.my_icon32_4))
            }
        }
        // Replaces the adapter's whole list on each call.
        bossMyAdapter.setNewData(list)
    }
}
