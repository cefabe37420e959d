/*
 * Shows recent job fairs in a seven-column grid and marks the one whose date the user taps.
 */
package com.valratia.lipin.ui.activity.jober.post

import androidx.recyclerview.widget.GridLayoutManager
import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityRecentJobFairsBinding
import com.valratia.lipin.ui.adapter.jober.RecentJobFairsAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getRecentJobFairs

/*近期招聘会*/
class RecentJobFairsActivity :
    BaseMvvmTitleActivity<ActivityRecentJobFairsBinding, JoberViewModel>() {

    private var fairsAdapter: RecentJobFairsAdapter = RecentJobFairsAdapter()

    override fun getTViewBinding(): ActivityRecentJobFairsBinding =  ActivityRecentJobFairsBinding.inflate(layoutInflater)


    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun initData() {
        setTvTitle("近期招聘会")
        mBinding.recycler.layoutManager=GridLayoutManager(mBinding.recycler.context,7)
        mBinding.recycler.adapter=fairsAdapter
        // Stores the tapped position in mPosition and redraws every item, so all rows are rebound
        // against the new selection.
        mBinding.recycler.setOnItemChildClickListener { view, position ->
            if (view.id==R.id.tv_date){
                fairsAdapter.mPosition = position
                fairsAdapter.notifyDataSetChanged()
            }
        }
        // The list comes from getRecentJobFairs once, at setup; nothing here reloads it.
        fairsAdapter.setNewData(getRecentJobFairs())

    }

}
