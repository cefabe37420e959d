package com.valratia.lipin.ui.activity.jober.my

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityVideoBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.fragment.jober.VideoRecommendFragment

/**
 * "视频找工作": two VideoRecommendFragment pages, nearby videos (type 0, tab 0) and the plain
 * video list (type 1, tab 1). Constant.mPosition holds the selected tab, which each page checks
 * before it loads.
 */
class VideoActivity : BaseActivity<ActivityVideoBinding>() {

    private val mTitles = arrayListOf("附近", "推荐")

    private val mFragments = ArrayList<Fragment>()

    override fun getViewBinding() = ActivityVideoBinding.inflate(layoutInflater)

    override fun initView() {
        mFragments.add(VideoRecommendFragment.newInstance(0))
        mFragments.add(VideoRecommendFragment.newInstance(1))
        binding.jvPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        binding.jvTab.setViewPager(binding.jvPager, mTitles)
        // Opens on the last selected tab; the listener comes after, as the pages do not exist yet.
        binding.jvPager.setCurrentItem(Constant.mPosition, false)
        binding.jvPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                Constant.mPosition = position
                // The page was resumed before the position changed, so it is asked to load now.
                (mFragments[position] as VideoRecommendFragment).setPost()
            }
        })
        binding.flBack.addClick {
            finish()
        }
    }
}
