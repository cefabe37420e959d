/*
 * Shows urgent-hiring post types as tabs over a pager, with one fragment per type, under a
 * collapsing app bar. initView registers the moduleData observer before calling getMoudleList with
 * "急招", so the observer is in place when the result arrives. Each result is mapped to DetailEntity
 * values. Each value's list index becomes its fragment's position argument, and the titles and
 * fragments are then bound to the pager and tab strip together.
 */
package com.valratia.lipin.ui.activity.jober.post

import androidx.fragment.app.Fragment
import com.valratia.lipin.databinding.ActivityRecruitBinding
import com.valratia.lipin.ui.adapter.common.ViewPagerFragmentAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.fragment.jober.PostHot2Fragment
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.showMsg
import kotlin.math.abs

class RecruitActivity : BaseMvvmActivity<ActivityRecruitBinding, JoberViewModel>() {

    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    override fun createViewModel(): JoberViewModel {
       return JoberViewModel()
    }

    override fun getViewBinding(): ActivityRecruitBinding {
        return ActivityRecruitBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // On a density-3 screen 50dp is 150px: an offset of -160px passes false to
        // setViewInVisible, while -100px passes true.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) > dp2px(50f)) {
                binding.toolbar.setViewInVisible(false)
            } else {
                binding.toolbar.setViewInVisible(true)
            }
        }

        mViewModel.moduleData.observe(this){
            // A null or empty list only shows a message and leaves the pager without an adapter.
            if (it.data.isNullOrEmpty()){
                showMsg("暂无急招的职位")
                return@observe
            }
            val detailEntities = ArrayList<DetailEntity>()
            for(data in it.data!!){
                detailEntities.add(DetailEntity().apply {
                    // worktype serves both as the id handed to the fragment and as the key for the
                    // tab title.
                    this.id=data.worktype
                    this.name= getPostNameById(data.worktype)
                    this.score=data.score
                })
            }
            for (i in detailEntities.indices) {
                mTitles.add(detailEntities[i].name)
                mFragments.add(PostHot2Fragment.newInstance(detailEntities[i].id,i,true,false,detailEntities[i].score))
            }

            if (detailEntities.isNotEmpty()) {
                binding.recruitPager.adapter =
                    ViewPagerFragmentAdapter(supportFragmentManager, mFragments, mTitles)
                binding.recruitTab.setViewPager(binding.recruitPager, mTitles)
            }
        }
        mViewModel.getMoudleList("急招")

        // Both back icons finish the activity.
        binding.ivBack1.addClick {
            finish()
        }
        binding.ivBack2.addClick {
            finish()
        }
    }

}
