/*
 * Shows a paged, refreshable list of the user's posted jobs and returns the job the user picks to
 * the calling screen. Pull-to-refresh clears the selection and resets the page. Both refresh and
 * load-more call getData, which posts the current page number to the view model. Results arrive
 * through the jobData observer, which replaces or appends rows. The chosen row index is kept in
 * the adapter's mPosition, with -1 meaning none, and submit sends that row back as JSON with
 * result code 8.
 */
package com.valratia.lipin.ui.activity.boss.release

import android.content.Intent
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivitySelectJobBinding
import com.valratia.lipin.ui.adapter.boss.SelectJobAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class SelectJobActivity : BaseMvvmTitleActivity<ActivitySelectJobBinding, BossViewModel>() {
    private var jobAdapter = SelectJobAdapter()
    /**
     * 1-based page to request next; reset to 1 on refresh and advanced in the observer only when a
     * full page comes back.
     */
    private var pageIndex = 1

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivitySelectJobBinding {
        return ActivitySelectJobBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("选择职位")

        mBinding.recycler.initRecycler()
        mBinding.recycler.adapter = jobAdapter
        mBinding.recycler.setOnItemClickListener { view, i ->
            jobAdapter.mPosition = i
            jobAdapter.notifyDataSetChanged()
        }
        mBinding.recycler.setOnRefreshListener {
            jobAdapter.mPosition = -1
            pageIndex = 1
            getData()
        }
        mBinding.recycler.setOnLoadMoreListener {
            getData()
        }
        mViewModel.jobData.observe(this) {
            mBinding.recycler.setRefreshing(false)
            if (it == null) {
                mBinding.recycler.loadFailRecycler()
            } else {
                //如果是第一页的话就赋值，否则就添加
                if (pageIndex == 1) {
                    jobAdapter.setNewData(it.data)
                } else {
                    jobAdapter.addData(it.data)
                }
                when {
                    it.data.isNullOrEmpty() -> mBinding.recycler.loadEndRecycler()
                    // A page shorter than Constant.pageSize means there are no more pages, so the
                    // end state is shown and pageIndex is not advanced.
                    it.data.size < Constant.pageSize -> mBinding.recycler.loadEndRecycler()
                    else -> {
                        mBinding.recycler.loadCompleteRecycler()
                        pageIndex++
                    }
                }
            }
            // Empty view is decided from the adapter's whole list rather than this page, so an
            // empty later page keeps earlier rows visible.
            mBinding.recycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }


        mBinding.recycler.setRefreshing(true)
        mBinding.tvSubmit.setOnClickListener {
            // mPosition of -1 means nothing is selected, which is also the state after every
            // refresh.
            if (jobAdapter.mPosition == -1) {
                showMsg("请选择职位")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra(Constant.JSON, gsonToString(jobAdapter.getItemData(jobAdapter.mPosition)))
            setResult(8, intent)
            finish()
        }
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageIndex
        map["pageSize"] = Constant.pageSize
        map["status"] = 1
        map["publishAdminUp"] = HashMap<String, Any>()
        mViewModel.getMyPostrelease(map.toRequestBody(), true)
    }
}
