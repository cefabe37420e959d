/*
 * Shows today's résumé list for a boss account, paged through BossViewModel.getPoster. Refresh
 * resets pageNo to 1 and calls getData, and load-more calls getData with the current pageNo. The
 * collectData observer replaces or appends adapter rows and advances pageNo only after a full
 * page. Picking a job in JobPopup stores its number in postId, which getData then sends as a
 * filter. Reloads come from onResume: once on the first resume, and again after a refreshPoster
 * message sets isCanPost.
 */
package com.valratia.lipin.ui.activity.boss.post

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityTodayResumeBinding
import com.valratia.lipin.ui.adapter.boss.PosterAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.ui.popup.JobPopup
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.toRequestBody

class TodayResumeActivity :
    BaseMvvmActivity<ActivityTodayResumeBinding, BossViewModel>() {
    override fun getViewBinding(): ActivityTodayResumeBinding =
        ActivityTodayResumeBinding.inflate(
            layoutInflater
        )


    override fun initView() {
        initImmersion(true, true, R.color.white)
        binding.trRecycler.initRecycler()
        binding.trRecycler.setAdapter(posterAdapter)
        binding.trRecycler.setOnRefreshListener {
            pageNo = 1
            getData()
        }
        binding.trRecycler.setOnLoadMoreListener {
            getData()
        }
        // Handles each page result, where null means the request failed. pageNo still holds the
        // page that was requested, so 1 replaces the adapter rows and anything higher appends to
        // them.
        mViewModel.collectData.observe(this) {
            binding.trRecycler.refreshEndRecycler()
            if (it == null) {
                binding.trRecycler.loadFailRecycler()
            } else {
                if (it.data.data.isNullOrEmpty()) {
                    if (pageNo == 1) {
                        // An empty first page clears the old rows, for example after switching to
                        // a job that has no résumés.
                        posterAdapter.setNewData(null)
                    }
                    binding.trRecycler.loadEndRecycler()
                } else {
                    if (pageNo == 1) {
                        posterAdapter.setNewData(it.data.data)
                    } else {
                        posterAdapter.addData(it.data.data)
                    }
                    // A full page means more may follow. With a pageSize of 10, a page of 10 rows
                    // moves pageNo from 1 to 2 for the next load-more, while 7 rows marks the end
                    // and leaves pageNo unchanged.
                    if (!it.data.data.isNullOrEmpty() && it.data.data.size >= com.valratia.lipin.common.Constant.pageSize) {
                        binding.trRecycler.loadCompleteRecycler()
                        pageNo++
                    } else {
                        binding.trRecycler.loadEndRecycler()
                    }
                }
            }
            // Runs after every result, failures included, so the empty-state view follows whatever
            // the adapter holds.
            binding.trRecycler.emptyRecycler(
                posterAdapter.data.isNullOrEmpty(),
                R.mipmap.empty_icon1,
                "暂无简历"
            )
        }
        binding.cbTitle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Skips opening a second popup when the box is checked while one is already shown.
                if (jobPopup?.isShow == true) return@setOnCheckedChangeListener
                showJob()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    private var postId = ""
    private var pageNo = 1
    private val posterAdapter = PosterAdapter()
    private var jobPopup: JobPopup? = null
    private fun getData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = com.valratia.lipin.common.Constant.pageSize
        map["today"] = "1"
        // With no job chosen the no field is left out, so the request is not filtered by job.
        if (postId.length > 0) {
            map["no"] = postId
        }
        mViewModel.getPoster(map.toRequestBody())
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
                    // Unchecking on dismiss lets the next tap check the box again and reopen the
                    // popup.
                    binding.cbTitle.isChecked = false
                }
            })
            .asCustom(JobPopup(this) {
                // A selection without postrelease keeps the previous filter but still reloads the
                // list.
                if (it.postrelease != null) {
                    postId = it.postrelease!!.no
                    binding.cbTitle.text = it.postrelease!!.title
                }
                binding.trRecycler.refreshRecycler()
            }) as JobPopup
        jobPopup!!.show()
    }

    override fun onResume() {
        super.onResume()
        if (isCanPost) {
            binding.trRecycler.refreshRecycler()
            isCanPost = false
        }
    }

    /**
     * Starts true so the first onResume loads the list; later resumes reload only after a
     * refreshPoster event.
     */
    private var isCanPost = true
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event.message == com.valratia.lipin.common.Constant.refreshPoster) {
            isCanPost = true
        }
    }
}
