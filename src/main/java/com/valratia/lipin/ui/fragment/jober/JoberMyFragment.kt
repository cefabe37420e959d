/*
 * Shows the job seeker's "my" page with a profile header, four counters and a job-state label, all
 * drawn from the shared Constant.userInfo. User info is fetched on the first onResume of each
 * fragment instance and on every swipe-to-refresh. Each result replaces the shared cache and
 * redraws the page. Every resume redraws from the cache, even when no fetch is made. Each row
 * opens its screen, and three rows reuse DeliverActivity with different type values.
 */
package com.valratia.lipin.ui.fragment.jober

import android.os.Bundle
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJoberMyBinding
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.activity.jober.my.CertificateActivity
import com.valratia.lipin.ui.activity.jober.my.DeliverActivity
import com.valratia.lipin.ui.activity.jober.my.HelpActivity
import com.valratia.lipin.ui.activity.jober.my.LikeActivity
import com.valratia.lipin.ui.activity.jober.my.PersonalInfoActivity
import com.valratia.lipin.ui.activity.jober.my.ResumeActivity
import com.valratia.lipin.ui.activity.jober.my.SetActivity
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getPostState
import com.valratia.lipin.utils.loadImg

/**
 * 求职者-我的
 */
class JoberMyFragment : BaseMvvmFragment<FragmentJoberMyBinding, JoberViewModel>() {

    private var mState = ""//原状态
    /**
     * Starts true and is cleared on the first onResume. After that, only a swipe-to-refresh
     * fetches again.
     */
    private var isCanPost = true //是否可以获取用户信息

    override fun getViewBinding() = FragmentJoberMyBinding.inflate(layoutInflater)

    override fun createViewModel() = JoberViewModel()

    override fun loadData() {
        binding.refresh.setOnRefreshListener {
            mViewModel.getUserinfo()
        }
        mViewModel.userData.observe(this) {
            // The spinner is stopped before the null check, so a null result still ends the
            // refresh.
            binding.refresh.isRefreshing = false
            it?.let {
                Constant.userInfo = it.data
                setData()
            }
        }
        click()
    }

    /**
     * 设置数据
     */
    private fun setData() {
        Constant.userInfo?.let {
            it.user?.let {
                binding.tvNick.text = getDes(it.name, "请设置真实姓名")
                loadImg(it.imagehead, binding.ivAvatar, R.mipmap.defalt_icon3)

                // The posted, collected, liked and viewed counts are set straight from the user
                // fields into the counter views.
                binding.tvDoudi.text = it.postnum
                binding.tvCollect.text = it.collectnum
                binding.tvZan.text = it.clicknum
                binding.tvFoot.text = it.scannum

            }

            it.resume?.let {
                // A null or blank state shows the prompt and keeps the previous mState.
                if (it.state.isNullOrBlank()) {
                    binding.tvState.text = "请设置求职状态"
                } else {
                    mState = it.state
                    binding.tvState.text = getPostState(it.state)
                }
            }
        }

    }

    /**
     * 点击事件
     */
    private fun click() {
        binding.ll1.setOnClickListener {
            //个人资料
            setIntent(PersonalInfoActivity::class.java)
        }
        binding.tvOnline.setOnClickListener {
            //在线简历
            setIntent(ResumeActivity::class.java)
        }
        // DeliverActivity types used here: 1 for deliveries, 2 for collections and 3 for browsing
        // footprints.
        binding.llDoudi.setOnClickListener {
            //我的投递
            intentDeliver("我的投递", 1)
        }
        binding.llCollect.setOnClickListener {
            //我的收藏
            intentDeliver("我的收藏", 2)
        }
        binding.llZan.setOnClickListener {
            //我的点赞
            setIntent(LikeActivity::class.java)
        }
        binding.llFoot.setOnClickListener {
            //浏览足迹
            intentDeliver("浏览足迹", 3)
        }
        binding.llSwitch.setOnClickListener {
            //切换身份
            setIntent(SwitchIdentityActivity::class.java)
        }
        binding.llCertificate.setOnClickListener {
            //证书
            setIntent(CertificateActivity::class.java)
        }
        binding.llHelp.setOnClickListener {
            //帮助中心
            setIntent(HelpActivity::class.java)
        }
        binding.llSet.setOnClickListener {
            //设置
            setIntent(SetActivity::class.java)
        }
    }


    /**
     * The first resume starts a fetch and draws any cached data at once. Later resumes only redraw
     * from the cache, which may have been updated by other screens.
     */
    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            mViewModel.getUserinfo()
            isCanPost = false
        }
        setData()
    }


    /**
     * 跳转,我的
     */
    private fun intentDeliver(title: String, type: Int) {
        // The title and type travel in the bundle under the Constant.TITLE and Constant.TYPE keys.
        val bundle = Bundle()
        bundle.putString(Constant.TITLE, title)
        bundle.putInt(Constant.TYPE, type)
        setIntent(DeliverActivity::class.java, bundle)
    }
}
