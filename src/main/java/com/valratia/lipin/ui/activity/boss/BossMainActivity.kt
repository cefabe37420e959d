/*
 * Builds the employer home screen: five bottom tabs sit over a view pager of five fragments, but
 * the middle tab never changes the page and instead shows or hides a publish panel. The panel
 * shows three publish types in a grid. Tapping a type stores its position in the adapter, and the
 * confirm button opens the matching publish screen and then closes the panel. Titles, both icon
 * arrays and the fragment list are parallel lists indexed by tab position, so they must keep the
 * same length and order.
 */
package com.valratia.lipin.ui.activity.boss

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityBossMainBinding
import com.valratia.lipin.ui.activity.boss.release.PublishJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseVideoActivity
import com.valratia.lipin.ui.adapter.boss.PublishTypeAdapter
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.ui.entity.common.TabEntity
import com.valratia.lipin.ui.fragment.boss.BossMy2Fragment
import com.valratia.lipin.ui.fragment.boss.BossNewsFragment
import com.valratia.lipin.ui.fragment.boss.BossPostFragment
import com.valratia.lipin.ui.fragment.boss.BossReleaseFragment
import com.valratia.lipin.ui.fragment.boss.BossTalentFragment
import com.valratia.lipin.utils.getList
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setViewVisible

/**
 * 老板首页
 */
class BossMainActivity : BaseActivity<ActivityBossMainBinding>() {

    /**
     * Holds the index of the last page actually shown. A tap on tab 2 leaves it unchanged, so
     * status bar styling keeps following the visible page.
     */
    var currentTabIndex = 0

    /**
     * Index 2 is the publish slot, so it has an empty title here and icon id 0 in both icon
     * arrays.
     */
    private val mTitles = arrayListOf("职位", "人才库", "", "消息", "我的")
    private val mIconUnselectedIds =
        arrayOf(R.mipmap.post_unselected, R.mipmap.talent_unselected,0,
            R.mipmap.msg_unselected3, R.mipmap.my_unselected3)
    private val mIconSelectedIds =
        arrayOf(R.mipmap.post_selected, R.mipmap.talent_selected,0,
            R.mipmap.msg_selected3, R.mipmap.my_selected3)
    /**
     * Position 2 needs a fragment so pager positions match tab positions, even though selecting a
     * tab never moves the pager to it.
     */
    private var mFragment = arrayListOf<Fragment>(BossPostFragment(), BossTalentFragment(),BossReleaseFragment(),BossNewsFragment(), BossMy2Fragment())


    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun getViewBinding(): ActivityBossMainBinding =
        ActivityBossMainBinding.inflate(layoutInflater)

    override fun initView() {
        loginHx()
        getList()
        getCityData()
        // Reads both icon arrays at the title's index, so each of them must have at least as many
        // entries as mTitles.
        for(i in mTitles.withIndex()){
            val title=mTitles[i.index]
            val selectIcon=mIconSelectedIds[i.index]
            val unSelectIcon=mIconUnselectedIds[i.index]
            mTabEntities.add(TabEntity(title, selectIcon, unSelectIcon))
        }
        binding.tabLayout.setTabData(mTabEntities)
        binding.viewPager.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, mFragment,mTitles)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when(position){
                    // Only toggles the panel, so the pager stays on the previous page and
                    // currentTabIndex keeps its old value.
                    2->{
                        binding.llPublish.setViewVisible(!(binding.llPublish.isVisible))
                    }
                    else->{
                        binding.llPublish.setViewVisible(false)
                        binding.viewPager.setCurrentItem(position, false)
                        currentTabIndex = position
                    }
                }

                // The second flag is false only while the "my" page (index 4) is shown. For
                // example, tapping tab 2 while on tab 4 keeps it false.
                initImmersion(false, currentTabIndex!=4, R.color.transparent)
            }

            // Reselecting any tab, including the middle one, just closes the panel.
            override fun onTabReselect(position: Int) {
                binding.llPublish.setViewVisible(false)
            }
        })

        val adapter= PublishTypeAdapter()
        binding.recycler.initRecycler(R.color.transparent, 3, 8F, 0F,false)
        binding.recycler.adapter=adapter

        val typeName= arrayOf("招全职","招兼职","视频招聘")
        val icon1= arrayOf(R.mipmap.publish_icon2,R.mipmap.publish_icon3,R.mipmap.publish_icon4)
        val icon2= arrayOf(R.mipmap.publish_icon5,R.mipmap.publish_icon6,R.mipmap.publish_icon7)
        var i=0
        val typeList=ArrayList<ResEntity>()
        for (item in typeName) {
            // The pre-increment gives ids 1, 2 and 3, while i-1 picks icons 0, 1 and 2, so each
            // name is paired with the icons at its own index.
            typeList.add(ResEntity(++i,item,icon1[i-1],icon2[i-1]))
        }
        adapter.setNewData(typeList)

        // Storing the position and redrawing every item moves the highlight from the old choice to
        // the new one.
        binding.recycler.setOnItemClickListener { view, po ->
            adapter.mPosition=po
            adapter.notifyDataSetChanged()
        }

        binding.ivRelease.addClick {
            binding.llPublish.setViewVisible(!(binding.llPublish.isVisible))
        }

        binding.tvEmpty.addClick {
            binding.llPublish.setViewVisible(false)
        }

        binding.tvSure.addClick {
            // Positions follow typeList order: 0 is full time, 1 is part time with ISFULL set to
            // false, and 2 is video. Any other position starts nothing, but the panel still
            // closes.
            when(adapter.mPosition){
                0->{
                    this.setIntent(PublishJobActivity::class.java)
                }
                1->{
                    this.setIntent(ReleaseJobActivity::class.java,Bundle().apply {
                        putBoolean(Constant.ISFULL,false)
                    })
                }
                2->{
                    this.setIntent(ReleaseVideoActivity::class.java)
                }
            }
            binding.llPublish.setViewVisible(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once at creation.
        updateVersion()

    }

    // 不调用 super，不保存实例状态
    override fun onSaveInstanceState(outState: Bundle) {
    }

}
