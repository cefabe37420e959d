/*
 * Builds the boss messages page as a three-tab pager. It holds a MessageFragment and two
 * CollectFragment instances created with 1 and 2, titled from mTitles.
 */
package com.valratia.lipin.ui.fragment.boss

import androidx.fragment.app.Fragment
import com.valratia.lipin.databinding.FragmentBossNewsBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.fragment.chat.MessageFragment

class BossNewsFragment : BaseFragment<FragmentBossNewsBinding>() {
    /**
     * Titles pair with mFragments by index, so both lists must keep the same order and length.
     */
    private val mTitles: ArrayList<String> = arrayListOf("消息", "看过我", "收藏我")
    private val mFragments = ArrayList<Fragment>()

    override fun getViewBinding(): FragmentBossNewsBinding {
        return FragmentBossNewsBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        mFragments.add(MessageFragment())
        mFragments.add(CollectFragment.newInstance(1))
        mFragments.add(CollectFragment.newInstance(2))
        binding.jnPager.adapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.jnTab.setViewPager(binding.jnPager, mTitles)
    }

}
