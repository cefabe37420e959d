/*
 * Hosts three fragments in a view pager switched by a three-tab bar. Each tab's title, selected
 * icon and unselected icon come from the same index of three parallel arrays. initView first calls
 * the loading helpers, then builds the tab entities from those arrays and gives them to the tab
 * layout. It then attaches an adapter over the fragment and title lists and links tab selection to
 * the pager.
 */
package com.valratia.lipin.ui.activity.jober

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityJoberMainBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.entity.common.TabEntity
import com.valratia.lipin.ui.fragment.jober.JoberMy3Fragment
import com.valratia.lipin.ui.fragment.jober.JoberNewsFragment
import com.valratia.lipin.ui.fragment.jober.JoberPost2Fragment
import com.valratia.lipin.utils.getFilterList
import com.valratia.lipin.utils.getList

class JoberMainActivity : BaseActivity<ActivityJoberMainBinding>() {
    /**
     * Tab order is set here, and the icon arrays and fragment list must follow it, because the
     * loop walks mTitles.indices and reads every array at the same index.
     */
    private val mTitles = arrayListOf("职位", "消息", "我的")
    private val mIconUnselectedIds = arrayOf(
        R.mipmap.home_unselected2, R.mipmap.msg_unselected2,
        R.mipmap.my_unselected2
    )
    private val mIconSelectedIds = arrayOf(
        R.mipmap.home_selected2, R.mipmap.msg_selected2,
        R.mipmap.my_selected2
    )
    /**
     * Position i is the page shown for tab i, so this order must match mTitles.
     */
    private var mFragment: ArrayList<Fragment> = arrayListOf(
        JoberPost2Fragment(),
        JoberNewsFragment(),
        JoberMy3Fragment()
    )
    /**
     * Starts empty and is filled only in initView.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * Because super is not called, neither the views nor the fragment manager write anything to
     * the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is deliberately not saved
    }

    override fun getViewBinding() =
        ActivityJoberMainBinding.inflate(layoutInflater)

    override fun initView() {
        loginHx()
        getCityData()
        getList()
        getFilterList()
        //设置tab
        for (i in mTitles.indices) {
            // For example, i = 1 pairs "消息" with msg_selected2 and msg_unselected2.
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectedIds[i], mIconUnselectedIds[i]))
        }
        binding.tabLayout.setTabData(mTabEntities)
        binding.viewPager.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, mFragment, mTitles)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false makes the pager jump straight to the page without the scroll
                // animation.
                binding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        updateVersion()
    }

}
