/*
 * Hosts four resume tabs in a pager, each a PosterTypeFragment for one status filter, and keeps
 * the tab titles showing per-status counts. The titles start at zero, and whichever child reports
 * a StatisticsEntity rewrites all four titles at once.
 */
package com.valratia.lipin.ui.fragment.boss

import androidx.fragment.app.Fragment
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.custom.speed.SpeedUtils
import com.valratia.lipin.databinding.FragmentPostBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.entity.boss.StatisticsEntity
import com.valratia.lipin.utils.setTextView

class PosterFragment : BaseFragment<FragmentPostBinding>() {
    /**
     * The order must match the fragments list and the title view indices 0 to 3 used in
     * getFragment.
     */
    private val titles = arrayListOf("全部0", "新简历0", "可面试0", "不合适0")
    private val fragments = ArrayList<Fragment>()

    override fun getViewBinding() = FragmentPostBinding.inflate(layoutInflater)

    override fun loadData() {
        SpeedUtils.controlViewPagerSpeed(requireContext(), binding.postPager,100)
        // An empty state is the "all" tab; the others pass status 0, 2 and 4 in title order.
        fragments.add(getFragment(""))
        fragments.add(getFragment("0"))
        fragments.add(getFragment("2"))
        fragments.add(getFragment("4"))
        val adapter = ViewPagerFragmentAdapter(childFragmentManager, fragments, titles)
        binding.postPager.adapter = adapter
        binding.postTab.setViewPager(binding.postPager, titles)
    }

    private fun getFragment(state: String): Fragment {
        val fragment = PosterTypeFragment.newInstance(state)
        // Every child gets the same listener, so counts reported by any tab update every title; a
        // null result leaves them unchanged.
        fragment.setResultListener(object : ResultListener<StatisticsEntity?> {
            override fun onResult(t: StatisticsEntity?) {
                if (t != null) {
                    binding.postTab.getTitleView(0).setTextView("全部" + t.totalAll)
                    binding.postTab.getTitleView(1).setTextView("新简历" + t.total1)
                    binding.postTab.getTitleView(2).setTextView("可面试" + t.total2)
                    binding.postTab.getTitleView(3).setTextView("不合适" + t.total3)
                }
            }
        })
        return fragment
    }
}
