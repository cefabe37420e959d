/*
 * Bottom popup that lists the positions tied to one recruiting video, paged through
 * JoberViewModel.getCompanyRelease. Refresh resets p to 1 and load-more reuses p. The job2Data
 * observer replaces or appends rows depending on p and advances p only after a full page. Tapping
 * a row opens one of two detail screens depending on the login type. The request's company filter
 * and platform come from the VideoEntity passed in.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupJobVideoBinding
import com.valratia.lipin.ui.activity.jober.post.PostDetailActivity
import com.valratia.lipin.ui.activity.jober.post.PostInfoActivity
import com.valratia.lipin.ui.adapter.popup.JobVideoAdapter
import com.valratia.lipin.ui.base.popup.BaseMvvmBottomPopup
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.toRequestBody

/**
 * Desc: 招聘视频Popup
 */
@SuppressLint("ViewConstructor")
class JobVideoPopup(context: Context, entity: VideoEntity) :
    BaseMvvmBottomPopup<PopupJobVideoBinding, JoberViewModel>(context) {

    /**
     * The page to request next; it starts at 1 and is reset to 1 by refresh.
     */
    private var p = 1
    private var jobVideoAdapter = JobVideoAdapter()
    private var mVideoEntity: VideoEntity = entity

    override fun getViewBinding() = PopupJobVideoBinding.bind(popupImplView)

    override fun getImplLayoutId() = R.layout.popup_job_video

    override fun initView() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = jobVideoAdapter
        // p is cleared before getData so that the observer replaces the list instead of appending
        // to it.
        binding.recycler.setOnRefreshListener {
            p = 1
            getData()
        }
        binding.recycler.setOnLoadMoreListener {
            getData()
        }
        binding.recycler.setOnItemClickListener { _, position ->
            if (Constant.loginType == "1") {
                val bundle = Bundle().apply {
                    putString(Constant.POSTNO, jobVideoAdapter.getItemData(position)?.job?.no)
                }
                context.setIntent(PostInfoActivity::class.java, bundle)
            } else {
                val bundle = Bundle().apply {
                    putString(Constant.JSON, gsonToString(jobVideoAdapter.getItemData(position)))
                }
                context.setIntent(PostDetailActivity::class.java, bundle)
            }
        }

        mViewModel.job2Data.observe(this) { it ->
            binding.recycler.refreshEndRecycler()
            if (it == null) {
                binding.recycler.loadFailRecycler()
            } else {
                // Here p is still the page that was just requested, because it is incremented only
                // further down.
                if (p == 1) {
                    jobVideoAdapter.setNewData(it.data.data)
                } else {
                    jobVideoAdapter.addData(it.data.data)
                }

                // Example: when Constant.pageSize is 10, a page of 10 items marks the load
                // complete and moves p from 1 to 2. A page of 7 items, or an empty page, ends
                // loading and leaves p unchanged.
                if (it.data.data.isNullOrEmpty() || it.data.data.size < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    p++
                }
                binding.tvNum.text = "在招职位（${it.data.count}）"
            }
            // The empty state depends on all rows held by the adapter, so a failed load-more keeps
            // the rows already shown visible.
            binding.recycler.emptyRecycler(jobVideoAdapter.data.isNullOrEmpty())
        }

        binding.recycler.refreshRecycler()

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    private fun getData() {
        // nowarea uses Constant.cityNowCode, while postarea below uses Constant.cityCode.
        val map = HashMap<String, Any>().apply {
            this["pageNo"] = p
            this["pageSize"] = Constant.pageSize
            this["nowarea"] = Constant.cityNowCode
        }
        val companyMap = HashMap<String, Any>()
        companyMap["postarea"] = Constant.cityCode

        if (mVideoEntity != null) {
            // Without a post, companyid is taken from lipinCompany, company and companyArea in
            // that order. Each non-null value overwrites the one before, so companyArea wins over
            // company, and company wins over lipinCompany. With a post, only post.companyid is
            // used.
            if(mVideoEntity.post==null){
                mVideoEntity.lipinCompany?.let {
                    companyMap["companyid"] = it.id
                }
                mVideoEntity.company?.let{
                    companyMap["companyid"] = it.id
                }
                mVideoEntity.companyArea?.let{
                    companyMap["companyid"] = it.id
                }
            }else{
                mVideoEntity.post?.let {
                    companyMap["companyid"] = it.companyid
                }
            }

            // A createtype of 0 to 3 selects the platform value. Any other value, or a null video,
            // leaves platform out of the request.
            mVideoEntity.video?.let {
                when (it.createtype) {
                    0 -> map["platform"] = "lipin"
                    1 -> map["platform"] = "liyu"
                    2 -> map["platform"] = "liyuarea"
                    3 -> map["platform"] = "liyushop"
                }
            }
        }
        // The company filter is nested under publishAdminUp. It always holds postarea and holds
        // companyid only when a source above supplied one.
        map["publishAdminUp"] = companyMap

        mViewModel.getCompanyRelease(map.toRequestBody())
    }
}
