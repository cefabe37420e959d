/*
 * Loads the current user's published positions through BossViewModel and shows them in a list, and
 * tapping a row returns that JobEntity through func and closes the popup. The observer is
 * registered before the request is sent. A loading indicator is shown while the request runs and
 * is hidden when any result arrives.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupJobBinding
import com.valratia.lipin.ui.adapter.popup.JobPopupAdapter
import com.valratia.lipin.ui.base.popup.BaseMvvmPartPopup
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.toRequestBody

/**
 * Desc: 共用Popup
 */
@SuppressLint("ViewConstructor")
class JobPopup (
    context: Context,
    var func: (JobEntity) -> Unit
) : BaseMvvmPartPopup<PopupJobBinding, BossViewModel>(context) {

    private var popupAdapter = JobPopupAdapter()

    override fun getViewBinding() = PopupJobBinding.bind(popupImplView)

    override fun getImplLayoutId() = R.layout.popup_job

    override fun initView() {
        binding.pjRecycler.initRecycler()
        binding.pjRecycler.adapter = popupAdapter
        // position indexes popupAdapter.data directly, so position 0 is the extra entry that is
        // prepended in the observer below.
        binding.pjRecycler.setOnItemClickListener { _, position ->
            func.invoke(popupAdapter.data[position])
            dismiss()
        }

        mViewModel.jobData.observe(this) {
            context.loading(false)

            // A null result or an empty data list leaves the list untouched, although the loading
            // indicator has already been hidden.
            if (it != null) {
                if (!it.data.isNullOrEmpty()) {
                    val popupList: MutableList<JobEntity> = ArrayList()
                    // Prepends an entry titled "全部职位" with an empty id, and that entry is what
                    // func receives when the first row is tapped.
                    JobEntity().run {
                        postrelease = JobInfoEntity().apply {
                            title = "全部职位"
                            id = ""
                        }
                        popupList.add(this)
                    }
                    popupList.addAll(it.data)
                    popupAdapter.setNewData(popupList)
                }
            }
        }

        context.loading(true)
        // Requests page 1 with status 1 and up to 100 entries, so positions beyond the first 100
        // are never fetched. publishAdminUp is sent as an empty map.
        val postMap = HashMap<String, Any>().run {
            this["pageNo"] = 1
            this["pageSize"] = 100
            this["status"] = 1
            this["publishAdminUp"] = HashMap<String, Any>()
            this
        }
        mViewModel.getMyPostrelease(postMap.toRequestBody())
    }

    override fun createViewModel(): BossViewModel = BossViewModel()
}
