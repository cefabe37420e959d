/*
 * Two-level picker for a job category. After the view model loads the tree, the entry named 职位类别
 * fills the left list, and picking a left row shows its children on the right. A pick from the
 * right list, or a tap on the first left row, goes to func and closes the popup.
 */
package com.valratia.lipin.ui.popup

import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupPostBinding
import com.valratia.lipin.ui.adapter.boss.PublishJobLeftAdapter
import com.valratia.lipin.ui.adapter.popup.PostSecond2Adapter
import com.valratia.lipin.ui.base.popup.BaseMvvmBottomPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.initRecycler

class PostPopup(
    context: Context,
    private var func: (DetailEntity) -> Unit
) : BaseMvvmBottomPopup<PopupPostBinding, JoberViewModel>(context) {

    private var filterAdapter = PublishJobLeftAdapter()
    private var secondAdapter: PostSecond2Adapter? = null

    override fun getViewBinding(): PopupPostBinding = PopupPostBinding.bind(popupImplView)

    override fun initView() {
        // 一级
        binding.fRecycler.initRecycler()
        binding.fRecycler.setAdapter(filterAdapter)
        binding.fRecycler.setOnItemClickListener { v, position ->
            if (position == 0) {
                func(DetailEntity().apply {
                    id = ""
                    name = "不限"
                })
                dismiss()
            } else {
                filterAdapter.mPosition = position
                filterAdapter.notifyDataSetChanged()
                // secondAdapter is assigned further down in initView, and clicks only arrive after
                // initView has returned.
                secondAdapter!!.setNewData(filterAdapter.getItemData(position).detail)
            }
        }
        // 二级
        binding.sRecycler.initRecycler()
        // This is created before the observer is registered, which the observer's !! relies on.
        secondAdapter = PostSecond2Adapter {
            func(it)
            dismiss()
        }
        binding.sRecycler.setAdapter(secondAdapter)
        // data
        mViewModel.detail2Data.observe(this) { baseEntity ->
            baseEntity?.data?.apply {
                if (!this.detail.isNullOrEmpty()) {
                    for (i in detail!!) {
                        // If several entries match, each one replaces the left list in turn, so
                        // the last one stays.
                        if (getDes(i?.name) == "职位类别") {
                            if (!i?.detail.isNullOrEmpty()) {
                                // 全部 is inserted into the loaded list itself, so it sits at index
                                // 0 and matches the row 0 the click listener handles; an empty or
                                // null list gets no insert.
                                i?.detail!!.add(
                                    0, DetailEntity().apply {
                                        id = ""
                                        name = "全部"
                                    }
                                )
                            }
                            filterAdapter.setNewData(i?.detail)
                            if (filterAdapter.data.size > 0) {
                                // This shows the children of row 0, which is the inserted 全部 entry
                                // whenever one was added.
                                secondAdapter!!.setNewData(filterAdapter.getItemData(0).detail)
                            }
                        }
                    }
                }
            }
        }
        mViewModel.getJobCategoryHistoryTree()
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun getImplLayoutId(): Int = R.layout.popup_post

}
