/*
 * Builds the boss post page from a two-tab pager (Post2Fragment and PosterFragment) and three
 * counter rows that open OnlinePostActivity, TodayResumeActivity and TodaySeeActivity. The
 * counters are not loaded here. They change only when a MessageEvent carrying
 * Constant.refreshJobNum arrives.
 */
package com.valratia.lipin.ui.fragment.boss

import androidx.fragment.app.Fragment
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentBossPostBinding
import com.valratia.lipin.ui.activity.boss.post.OnlinePostActivity
import com.valratia.lipin.ui.activity.boss.post.TodayResumeActivity
import com.valratia.lipin.ui.activity.boss.post.TodaySeeActivity
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.entity.boss.JobDataEntity
import com.valratia.lipin.ui.entity.common.MessageEvent

class BossPostFragment : BaseFragment<FragmentBossPostBinding>() {
    /**
     * Matched to mFragments by index: "职位" labels Post2Fragment and "求职者" labels PosterFragment.
     */
    private val mTitles: ArrayList<String> = arrayListOf("职位", "求职者")
    private val mFragments = ArrayList<Fragment>()

    override fun getViewBinding(): FragmentBossPostBinding {
        return FragmentBossPostBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        mFragments.add(Post2Fragment())
        mFragments.add(PosterFragment())
        binding.bpPager.adapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.bpTab.setViewPager(binding.bpPager, mTitles)
        click()
    }

    /**
     * The base class handles the event first. After that, only refreshJobNum events are handled
     * here, and their sender must put a JobDataEntity in oValue or the cast throws. jobnum,
     * resumenum and scannum go straight into tvOnline, tvPost and tvSee.
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == Constant.refreshJobNum) {
            val entity = event.oValue as JobDataEntity
            binding.tvOnline.text = entity.jobnum
            binding.tvPost.text = entity.resumenum
            binding.tvSee.text = entity.scannum
        }
    }

    private fun click() {
        binding.run {
            llOnline.setOnClickListener {
                setIntent(OnlinePostActivity::class.java)
            }
            llPost.setOnClickListener {
                setIntent(TodayResumeActivity::class.java)
            }
            llSee.setOnClickListener {
                setIntent(TodaySeeActivity::class.java)
            }
        }
    }
}
