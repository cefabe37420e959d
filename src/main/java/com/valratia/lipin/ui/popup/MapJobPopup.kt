/*
 * Lists the given jobs in a bottom popup and passes the tapped job to func when its apply button
 * is pressed. The popup stays open after that. The list is loaded once in initView, and an empty
 * state is shown when the list has no items. update() redraws the rows after the caller changes
 * the job objects.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupMapJobBinding
import com.valratia.lipin.ui.adapter.jober.JobAdapter
import com.valratia.lipin.ui.base.popup.BaseMvvmBottomPopup
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler

/**
 *  多个岗位选择投递
 */
class MapJobPopup(context: Context, private var list:List<JobEntity>,private var func: (JobEntity) -> Unit) : BaseMvvmBottomPopup<PopupMapJobBinding,JoberViewModel>(context) {


    private var jobAdapter = JobAdapter()

    override fun getViewBinding(): PopupMapJobBinding=PopupMapJobBinding.bind(popupImplView)


    override fun initView() {

        binding.recycler.initRecycler()
        binding.recycler.adapter = jobAdapter

        // Only the tv_apply child is handled, and i is the adapter position used to fetch the
        // JobEntity.
        binding.recycler.setOnItemChildClickListener { view, i ->
            when (view.id) {
                //前往投递
                R.id.tv_apply -> {
                    func(jobAdapter.getItemData(i))
                }
            }
        }


        jobAdapter.setNewData(list)
        // Checked after setNewData so the flag reflects the loaded data; for example, an empty
        // list passes true.
        binding.recycler.emptyRecycler(jobAdapter.data.isEmpty())
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()


    /**
     * Redraws every row from the adapter's current data without calling setNewData, so it shows
     * only changes made to the entities the adapter already holds.
     */
    fun update() {
        jobAdapter.notifyDataSetChanged()

    }


    override fun getImplLayoutId(): Int =R.layout.popup_map_job

}
