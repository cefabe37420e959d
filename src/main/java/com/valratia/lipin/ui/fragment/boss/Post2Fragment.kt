/*
 * Hosts four job-post tabs in a ViewPager whose titles show live counts. Each PostType2Fragment
 * gets a state code from 1 to 4 and its tab position, and reports statistics through a
 * ResultListener. Any tab's result rewrites all four titles at once. A publish button opens
 * PublishJobActivity.
 */
package com.valratia.lipin.ui.fragment.boss

import androidx.fragment.app.Fragment
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.custom.speed.SpeedUtils
import com.valratia.lipin.databinding.FragmentPost2Binding
import com.valratia.lipin.ui.activity.boss.release.PublishJobActivity
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.utils.setTextView

class Post2Fragment : BaseFragment<FragmentPost2Binding>() {
    override fun getViewBinding(): FragmentPost2Binding =
        FragmentPost2Binding.inflate(layoutInflater)

    /**
     * Titles show a count of 0 until statistics arrive, and their order must match the fragments
     * added in loadData.
     */
    private val mTitles = arrayListOf("招聘中0", "未上架0", "审核中0", "未通过0")
    private val mFragments = ArrayList<Fragment>()

    override fun loadData() {

        SpeedUtils.controlViewPagerSpeed(requireContext(), binding.postPager, 100)

        mFragments.add(getFragment(1, 0))
        mFragments.add(getFragment(2, 1))
        mFragments.add(getFragment(3, 2))
        mFragments.add(getFragment(4, 3))
        //viewPager加载adapter
        binding.postPager.adapter =
            ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.postTab.setViewPager(binding.postPager, mTitles)
        binding.tvPublish.addClick {
            setIntent(PublishJobActivity::class.java)
        }
    }

    /**
     * Every tab gets the same kind of listener, so the most recent statistics from any tab set the
     * counts shown on all four titles.
     */
    private fun getFragment(state: Int, position: Int): Fragment {
        val fragment = PostType2Fragment.newInstance(state, position)
        fragment.mResultListener = object : ResultListener<StatisticsEntity?> {
            override fun onResult(t: StatisticsEntity?) {
                // A null result leaves the current titles unchanged.
                t?.let {
                    binding.postTab.getTitleView(0).setTextView("招聘中${it.totalUp}")
                    binding.postTab.getTitleView(1).setTextView("未上架${it.totalDown}")
                    binding.postTab.getTitleView(2).setTextView("审核中${it.totalProcessing}")
                    binding.postTab.getTitleView(3).setTextView("未通过${it.totalNoProcess}")
                }
            }

        }
        return fragment
    }
}
