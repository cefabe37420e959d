/*
 * Shows the résumés viewed today for a boss account, paged through BossViewModel.scanList. Refresh
 * resets pageNo to 1, and load-more requests the current pageNo. The collectData observer replaces
 * or appends rows and moves pageNo forward only after a full page. Choosing a job in JobPopup sets
 * postId, which getData adds as a filter, and then sets the list refreshing again.
 */
package com.valratia.lipin.ui.activity.boss.post

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityTodaySeeBinding
import com.valratia.lipin.ui.adapter.boss.CollectAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.JobPopup
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.toRequestBody

class TodaySeeActivity :
    BaseMvvmActivity<ActivityTodaySeeBinding, BossViewModel>() {
    override fun getViewBinding(): ActivityTodaySeeBinding =
        ActivityTodaySeeBinding.inflate(
            layoutInflater
        )


    override fun initView() {
        initImmersion(true, true, R.color.white)
        binding.tsRecycler.initRecycler()
        binding.tsRecycler.setAdapter(collectAdapter)
        binding.tsRecycler.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        binding.tsRecycler.setOnLoadMoreListener {
            getData()
        }
        // pageNo is only advanced here, so while a request is in flight it still names the
        // requested page. A value of 1 replaces the adapter rows, and a higher value appends.
        mViewModel.collectData.observe(this) {
            binding.tsRecycler.isRefreshing = false
            if (it == null) {
                binding.tsRecycler.loadFailRecycler()
            } else {
                if (it.data.data.isNullOrEmpty()) {
                    if (pageNo == 1) {
                        // Clears rows left over from an earlier job filter when the first page
                        // comes back empty.
                        collectAdapter.setNewData(null)
                    }
                    binding.tsRecycler.loadEndRecycler()
                } else {
                    if (pageNo == 1) {
                        collectAdapter.setNewData(it.data.data)
                    } else {
                        collectAdapter.addData(it.data.data)
                    }
                    // A short page ends paging. For example, with a pageSize of 10, 4 rows stops
                    // load-more, while exactly 10 rows enables it and moves pageNo to the next
                    // page.
                    if (it.data.data.size < com.valratia.lipin.common.Constant.pageSize) {
                        binding.tsRecycler.loadEndRecycler()
                    } else {
                        binding.tsRecycler.loadCompleteRecycler()
                        pageNo++
                    }
                }
            }
            // Evaluated after failures too, so the empty state reflects the current adapter
            // contents.
            binding.tsRecycler.emptyRecycler(
                collectAdapter.data.isNullOrEmpty(),
                R.mipmap.empty_icon1,
                "暂无简历"
            )
        }
        // Shows the list as refreshing once the screen opens, with the observer already
        // registered.
        binding.tsRecycler.isRefreshing = true
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.cbTitle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (jobPopup?.isShow == true) return@setOnCheckedChangeListener
                showJob()
            }
        }
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    private val collectAdapter = CollectAdapter()
    private var postId = ""
    private var pageNo: Int = 1
    private var jobPopup: JobPopup? = null
    private fun getData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = com.valratia.lipin.common.Constant.pageSize
        map["today"] = "1"
        // An empty postId means no job was chosen, so the request carries no job filter.
        if (postId.length > 0) {
            map["no"] = postId
        }
        mViewModel.scanList(map.toRequestBody())
    }

    private fun showJob() {
        jobPopup = XPopup.Builder(this)
            .atView(binding.rlBg)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // Resetting the checkbox on dismiss lets it be checked again to reopen the
                    // popup.
                    binding.cbTitle.isChecked = false
                }
            })
            .asCustom(JobPopup(this) {
                if (it.postrelease != null) {
                    postId = it.postrelease!!.no
                    binding.cbTitle.text = it.postrelease!!.title
                }
                // Refreshing again after a pick reloads with the new postId; if postrelease was
                // null the old filter stays.
                binding.tsRecycler.isRefreshing = true
            }) as JobPopup
        jobPopup!!.show()
    }
}
