/*
 * Shows the boss's talent tabs. Each job from jobInfoData whose label ids resolve becomes one tab,
 * backed by a BossTalentLibraryFragment in a ViewPager, and a single default tab is used when none
 * resolve. Each rebuild first removes the pager's old child fragments. It then recreates titles,
 * fragments, adapter and page listener, and reselects the tab of the post chosen last.
 * Pull-to-refresh reloads the job list, and so does onResume while isCanPost is set; a refreshJob
 * event sets that flag again, and child fragments end the refresh through their result listener.
 */
package com.valratia.lipin.ui.fragment.boss

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.ResultListener
import com.valratia.lipin.custom.speed.SpeedUtils
import com.valratia.lipin.databinding.FragmentBossTalentBinding
import com.valratia.lipin.ui.activity.boss.post.TalentSearchActivity
import com.valratia.lipin.ui.activity.boss.release.PublishJobActivity
import com.valratia.lipin.ui.activity.common.SwitchIdentityActivity
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getPostInfoById
import com.valratia.lipin.utils.setViewInVisible
import kotlin.math.abs

class BossTalentFragment : BaseMvvmFragment<FragmentBossTalentBinding, BossViewModel>() {
    private lateinit var mAdapter: FragmentPagerAdapter
    private var mPosition = 0
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Stays index-aligned with mPostList when posts resolve, because both are appended together;
     * otherwise it holds only mDefaultEntity.
     */
    private val tabList: MutableList<DetailEntity> = ArrayList()
    private lateinit var mDefaultEntity: DetailEntity
    /**
     * True means the next onResume fetches the job list; it starts true so the first resume loads,
     * and each fetch clears it.
     */
    private var isCanPost = true
    private val mPostList: MutableList<JobInfoEntity> = ArrayList()
    /**
     * Post id of the last selected tab, used to reselect that post after a rebuild; it is empty
     * when only the default tab exists.
     */
    private var mId = ""
    /**
     * Kept so the previous listener can be removed before a rebuild adds a new one.
     */
    private var mPageListener: ViewPager.OnPageChangeListener? = null

    override fun getViewBinding(): FragmentBossTalentBinding {
        return FragmentBossTalentBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        mDefaultEntity = DetailEntity()
        mDefaultEntity.postid = ""
        mDefaultEntity.showName = "区域人才推荐"
        SpeedUtils.controlViewPagerSpeed(requireContext(), binding.viewPager, 100)

        // Toggles tvTitle by how far the app bar has collapsed: setViewInVisible gets false once
        // the absolute offset passes 80dp, and true at or below it.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > dp2px(80f)) {
                binding.tvTitle.setViewInVisible(false)
            } else {
                binding.tvTitle.setViewInVisible(true)
            }
        }

        mViewModel.jobInfoData.observe(this) { list ->
            if (mFragments.size > 0) {
                clear(binding.viewPager)
                tabList.clear()
                mTitles.clear()
                mFragments.clear()
            }
            mPostList.clear()
            if (list != null) {
                if (list.data != null && list.data.isNotEmpty()) {
                    for (i in list.data.indices) {
                        if (list.data[i] != null) {
                            // Entries whose worklableids resolve to nothing get no tab and stay
                            // out of mPostList, which keeps the two lists aligned.
                            val mDetail: DetailEntity? = getPostInfoById(list.data[i].worklableids)
                            if (mDetail != null) {
                                mPostList.add(list.data[i])
                                mDetail.showName = list.data[i].title
                                mDetail.postid = list.data[i].id
                                tabList.add(mDetail)
                            }
                        }
                    }
                }
            }
            mPosition = 0
            if (tabList.isEmpty()) {
                tabList.add(mDefaultEntity)
            } else {
                for (i in tabList.indices) {
                    // If several tabs share mId the last match wins; with no match the first tab
                    // is shown.
                    if (tabList[i].postid == mId) mPosition = i
                }
            }
            initTab(mPostList)
        }

        // The spinner is stopped later, when a child fragment's first page comes back through its
        // result listener.
        binding.refresh.setOnRefreshListener {
            getPost()
            isCanPost = false
        }

        click()

    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }


    private fun initTab(list: List<JobInfoEntity>) {


        for (i in tabList.indices) {
            mTitles.add(tabList[i].showName)
            // An empty list means only the default tab exists, so its fragment gets no job entity;
            // otherwise list[i] is the post behind tab i.
            if (list.isEmpty()) {
                val mFragment = BossTalentLibraryFragment.newInstance(tabList[i].id)
                mFragment.setResultListener(object : ResultListener<Int> {
                    override fun onResult(t: Int) {
                        binding.refresh.finishRefresh()
                    }

                })
                mFragments.add(mFragment)
            } else {
                val mFragment = BossTalentLibraryFragment.newInstance(tabList[i].id, list[i])
                mFragment.setResultListener(object : ResultListener<Int> {
                    override fun onResult(t: Int) {
                        binding.refresh.finishRefresh()
                    }

                })
                mFragments.add(mFragment)
            }
        }
        mAdapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments, mTitles)
        binding.viewPager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewPager, mTitles)
        // Without this removal, each rebuild would add another listener, and onPageSelected would
        // run once for every past rebuild.
        mPageListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        mPageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Example: selecting tab 2 stores mPostList[2].id, so a later rebuild finds that
                // id in tabList and reopens that post's tab at its new index.
                mId = if (mPostList.isEmpty()) "" else mPostList[position].id
                mPosition = position
                val fragment: BossTalentLibraryFragment =
                    mFragments[mPosition] as BossTalentLibraryFragment
                fragment.updateData()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        binding.viewPager.addOnPageChangeListener(mPageListener!!)
        binding.tabLayout.currentTab = mPosition
        binding.viewPager.currentItem = mPosition
        // Loads the start tab directly, since no page-change callback is certain to fire here (for
        // example when mPosition is 0); updateData ignores repeat calls, so a second call is
        // harmless.
        val fragment: BossTalentLibraryFragment =
            mFragments[mPosition] as BossTalentLibraryFragment
        fragment.updateData()
    }


    // Removes the pager's cached child fragments so the tabs can be rebuilt
    private fun clear(container: ViewGroup) {
        val ft = childFragmentManager.beginTransaction()
        for (index in 0 until mFragments.size) {
            // FragmentPagerAdapter tags each fragment with the container id and this item id, so
            // the same pair finds the cached instance.
            val id = mAdapter.getItemId(index)
            val tag = makeFragmentName(container.id, id)
            val fragment = childFragmentManager.findFragmentByTag(tag)
            fragment?.let { ft.remove(it) }
        }
        // Committing at once ensures the old fragments are gone before the new adapter looks up
        // the same tags; otherwise it would reuse a stale fragment found by tag.
        ft.commitNowAllowingStateLoss()
        mAdapter.notifyDataSetChanged()
    }

    // Tag under which FragmentPagerAdapter registers its fragments
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    private fun click() {
        binding.tvPublish.addClick {
            setIntent(PublishJobActivity::class.java)
        }
        binding.tvSwitch.addClick {
            setIntent(SwitchIdentityActivity::class.java)
        }
        binding.ivSearch.addClick {
            setIntent(TalentSearchActivity::class.java)
        }


    }


    /**
     * The result returns through the jobInfoData observer, which rebuilds the tabs.
     */
    private fun getPost() {
        loading(true)
        mViewModel.getMyJobUpList(false)
    }

    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // This only re-arms the fetch; the list reloads at the next onResume.
        if (event.message == Constant.refreshJob) isCanPost = true
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            getPost()
            isCanPost = false
        }
    }


}
