/*
 * Hosts four PostTypeFragment tabs in a ViewPager with fixed titles. The state codes are added out
 * of numeric order (1, 3, 2, 4) so that each lines up with its title by position. This gives the
 * same code-to-title pairing that Post2Fragment uses.
 */
package com.valratia.lipin.ui.fragment.boss

import androidx.fragment.app.Fragment
import com.valratia.lipin.custom.speed.SpeedUtils
import com.valratia.lipin.databinding.FragmentPostBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment

class PostFragment : BaseFragment<FragmentPostBinding>() {
    override fun getViewBinding(): FragmentPostBinding = FragmentPostBinding.inflate(layoutInflater)

    private val mTitles = arrayListOf("招聘中", "审核中", "未上架", "未通过")
    private val mFragments = ArrayList<Fragment>()

    override fun loadData() {

        SpeedUtils.controlViewPagerSpeed(requireContext(), binding.postPager, 100)

        mFragments.add(PostTypeFragment.newInstance(1, 0))
        mFragments.add(PostTypeFragment.newInstance(3, 1))
        mFragments.add(PostTypeFragment.newInstance(2, 2))
        mFragments.add(PostTypeFragment.newInstance(4, 3))
        //viewPager加载adapter
        binding.postPager.adapter =
            ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.postTab.setViewPager(binding.postPager, mTitles)
    }
}
