/*
 * Shows swipeable post tabs: a fixed first tab, then the tabs saved as JSON for the current user,
 * each backed by a PostHotFragment built from that tab's id and index. initTab builds the titles,
 * fragments and pager adapter, binds the tab strip, and wires the add and back buttons. When the
 * picker opened by the add button returns result code 1, the screen selects tab 0, posts a refresh
 * event and runs initTab again, which first removes the old pager fragments.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAreaPostBinding
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.fragment.jober.PostHotFragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.SPUtils

class AreaPostActivity: BaseMvvmActivity<ActivityAreaPostBinding, JoberViewModel>() {
    /**
     * Set in initTab. clear relies on it being non-null whenever mFragments is non-empty.
     */
    private var mAdapter : FragmentPagerAdapter? = null
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private var tabList:MutableList<DetailEntity> = mutableListOf()

    override fun getViewBinding(): ActivityAreaPostBinding =ActivityAreaPostBinding.inflate(layoutInflater)


    override fun initView() {
        initImmersion(
            fitSystemWindow = true,
            isDarkFont = true,
            statusBarColor = R.color.white
        )
        initTab()
    }


    override fun createViewModel(): JoberViewModel =JoberViewModel()

    private fun initTab() {
        // Skipped on the first call, when mAdapter is still null. On a rebuild, the pager
        // fragments are removed before the lists are emptied, because clear iterates mFragments.
        if (mFragments.size > 0) {
            binding.pager.clear()
            tabList.clear()
            mTitles.clear()
            mFragments.clear()
        }
        val entity = DetailEntity()
        entity.name = "热门"
        entity.id = ""
        // Holds this user's saved tab list. When it is blank, only the fixed tab is shown.
        val json = SPUtils.get(this, Constant.POSTLIST + "-" + Constant.userId,"", Constant.POSTTABLE) as String
        if (!json.isNullOrBlank()) {
            tabList  = Gson().fromJson(
                json,
                object : TypeToken<MutableList<DetailEntity>>() {}.type)
        }
        // Prepended after parsing, so it is never stored and always sits at index 0. Stored [A, B]
        // gives tabs [fixed, A, B] with fragment indices 0, 1, 2.
        tabList.add(0,entity)
        for (i in tabList.indices) {
            mTitles.add(tabList[i].name)
            mFragments.add(PostHotFragment.newInstance(tabList[i].id, i,false,false,"",true))
        }

        mAdapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTitles)
        binding.pager.adapter = mAdapter
        binding.tab.setViewPager(binding.pager, mTitles)
        binding.add.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(Constant.ISDETAIL,true)
            setIntentResult(SelectPost2Activity::class.java, bundle)
        }
        binding.ivBack.setOnClickListener { finish() }

        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                // Any other result code leaves the tabs as they are.
                if (result.resultCode == 1){
                    binding.tab.currentTab = 0
                    postEvent(Constant.refreshJobTab)
                    initTab()

                }
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun ViewGroup.clear() {
        // FragmentPagerAdapter looks up an existing fragment by its tag before creating one.
        // Without this removal, the rebuilt pager would reattach the old fragments instead of the
        // new instances. The commit runs immediately, so the removal is finished before the new
        // adapter is set.
        val manager: FragmentTransaction =supportFragmentManager.beginTransaction()
        for (index in mFragments.indices) {
            val itemId = mAdapter!!.getItemId(index)
            val name = makeFragmentName(this.id, itemId)
            val fragment =supportFragmentManager.findFragmentByTag(name)
            if (fragment != null) { // 根据对应的ID，移除对应的Fragment
                manager.remove(fragment)
            }
        }
        manager.commitNowAllowingStateLoss()
        mAdapter!!.notifyDataSetChanged()
    }
    /**

     * 根据ViewPager的ID和position 或者 itemID 得到对应Fragment中tag

     * @param viewId ViewPager ID

     * @param id     position 或者 itemID

     * @return Fragment TAG

     */
    @SuppressLint("DefaultLocale")
    private fun makeFragmentName(viewId: Int, id: Long): String {
        // Matches the tag format FragmentPagerAdapter gives its fragments. For example, view id 5
        // and item id 2 give android:switcher:5:2.
        return "android:switcher:$viewId:$id"
    }

}
