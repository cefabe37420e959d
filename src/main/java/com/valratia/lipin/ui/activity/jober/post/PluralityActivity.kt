/*
 * Builds a tabbed pager of job lists: one fixed first tab plus up to six categories taken from a
 * dictionary response. initView registers the detailData observer first and then requests the
 * dictionary, so the reply builds the titles, the fragments and the pager adapter, and binds the
 * tab strip. Each tab's fragment is created with that tab's id and its position.
 */
package com.valratia.lipin.ui.activity.jober.post

import androidx.fragment.app.Fragment
import com.valratia.lipin.databinding.ActivityPluralityBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.fragment.jober.PostHot2Fragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.toRequestBody
import kotlin.math.abs

class PluralityActivity : BaseMvvmActivity<ActivityPluralityBinding, JoberViewModel>() {
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private var tabList: MutableList<DetailEntity> = ArrayList()


    override fun getViewBinding(): ActivityPluralityBinding {
        return ActivityPluralityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > dp2px(50f)) {
                binding.toolbar.setViewInVisible(false)
            } else {
                binding.toolbar.setViewInVisible(true)
            }
        }
        mViewModel.detailData.observe(this) {
            // Collects the category tabs that follow the fixed first tab.
            val dataList = ArrayList<DetailEntity>()
            it?.data?.let { list ->
                if (list.isNotEmpty()) {
                    val queryList = ArrayList<DetailEntity>()
                    // Only the first six entries are used. For example, 9 entries give 6 category
                    // tabs and 7 tabs in total.
                    if (list.size > 6) {
                        queryList.addAll(list.subList(0, 6))
                    } else {
                        queryList.addAll(list)
                    }
                    queryList.forEach { dict ->
                        val entityChild = DetailEntity()
                        // Only dictid is copied, and the tab name is looked up from it with
                        // getPostNameById.
                        entityChild.id = dict.dictid
                        entityChild.name = getPostNameById(dict.dictid)
                        dataList.add(entityChild)
                    }
                }
            }
            tabList.clear()
            // The first tab has an empty id and is added even when the response is null or empty.
            val detailEntity = DetailEntity()
            detailEntity.name = "推荐"
            detailEntity.id = ""
            tabList.add(detailEntity)
            if (dataList.isNotEmpty()) {
                tabList.addAll(dataList)
            }
            for (i in tabList.indices) {
                mTitles.add(tabList[i].name)
                // The index i passes each tab's position to its fragment, together with two fixed
                // flags.
                mFragments.add(PostHot2Fragment.newInstance(tabList[i].id, i, false, true))
            }
            if (tabList.isNotEmpty()) {
                binding.pluralityPager.adapter = ViewPagerFragmentAdapter(
                    supportFragmentManager, mFragments, mTitles
                )
                binding.pluralityTab.setViewPager(binding.pluralityPager, mTitles)
            }
        }
        // The dictionary request is sent with an empty body.
        val map = HashMap<String, Any?>()
        mViewModel.getDictSorted(map.toRequestBody())
        binding.ivBack1.addClick {
            finish()
        }
        binding.ivBack2.addClick {
            finish()
        }
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

}
