/*
 * Shows a two-page tab pager: loadData builds a JoberMessageFragment page and a SeeFragment page,
 * gives them with their titles to a ViewPagerFragmentAdapter on the child fragment manager, then
 * links the tab strip to that pager.
 */
package com.valratia.lipin.ui.fragment.jober

import androidx.fragment.app.Fragment
import com.valratia.lipin.databinding.FragmentJoberNewsBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.ui.fragment.chat.JoberMessageFragment

class JoberNewsFragment : BaseFragment<FragmentJoberNewsBinding>() {

    private val mTitles = arrayListOf("消息", "看过我")

    private val mFragments = ArrayList<Fragment>()

    override fun getViewBinding() = FragmentJoberNewsBinding.inflate(layoutInflater)

    override fun loadData() {
        // Pages are matched to mTitles by index, so this order must stay the same as the title
        // order.
        mFragments.add(JoberMessageFragment())
        mFragments.add(SeeFragment())
        val adapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.jnPager.adapter = adapter

        binding.jnTab.setViewPager(binding.jnPager, mTitles)
    }
}
