/*
 * Lists companies page by page in a pull-to-refresh recycler and opens a company's details on tap.
 * Refresh and load-more both call getData with the current pageNo. The companyData observer then
 * decides whether the response replaces or extends the list, and advances pageNo only after a full
 * page. The toolbar is toggled by how far the app bar has collapsed.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityEnterpriseBinding
import com.valratia.lipin.ui.activity.enterprise.CompanyInfo2Activity
import com.valratia.lipin.ui.adapter.jober.EnterpriseAdapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.toRequestBody
import kotlin.math.abs

class EnterpriseActivity : BaseMvvmActivity<ActivityEnterpriseBinding, JoberViewModel>(){

    /**
     * The next page to request. It is reset to 1 on refresh and raised only after a full page
     * arrives.
     */
    private var pageNo = 1

    private val enterpriseAdapter =EnterpriseAdapter()

    override fun getViewBinding(): ActivityEnterpriseBinding  =ActivityEnterpriseBinding.inflate(layoutInflater)


    override fun initView() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = enterpriseAdapter

        binding.recycler.setOnRefreshListener {
            pageNo = 1
            getData()
        }

        binding.recycler.setOnLoadMoreListener {
            getData()
        }
        binding.recycler.setOnItemClickListener { v, position ->
            val bundle = Bundle()
            // Passes the tapped item's company as a JSON string under Constant.JSON.
            bundle.putString(
                Constant.JSON,
                gsonToString(enterpriseAdapter.getItemData(position).company)
            )
            this@EnterpriseActivity.setIntent(CompanyInfo2Activity::class.java, bundle)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) > dp2px(80f)) {
                binding.toolbar.setViewInVisible(false)
            } else {
                binding.toolbar.setViewInVisible(true)

            }
        })

        mViewModel.companyData.observe(this) {
            binding.recycler.refreshEndRecycler()
            // A null response marks loading as failed. On page 1 the list is also emptied, so old
            // results are not shown after a failed refresh.
            if (it == null) {
                binding.recycler.loadFailRecycler()
                if (pageNo == 1) enterpriseAdapter.setNewData(null)
            } else {
                if (pageNo == 1) {
                    enterpriseAdapter.setNewData(it.data)
                } else {
                    enterpriseAdapter.addData(it.data)
                }
                // A short page means there is no more data. With pageNo 2 and fewer than pageSize
                // items, loading ends and pageNo stays 2, while a full page moves it to 3. Null
                // data counts as size 0.
                if ((it.data?.size ?: 0) < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    pageNo++
                }
            }
            // Checked after every response, including failures.
            binding.recycler.emptyRecycler(
                enterpriseAdapter.data.isNullOrEmpty(),
                R.mipmap.empty_icon2,
                "暂无企业"
            )

        }
         binding.recycler.refreshRecycler()
        binding.ivBack1.addClick {
            finish()
        }
        binding.ivBack2.addClick {
            finish()
        }
    }

    override fun createViewModel(): JoberViewModel =JoberViewModel()

    private fun getData() {
        // The result is not returned here; it arrives through the companyData observer.
        val map = hashMapOf<String,Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = Constant.pageSize
        mViewModel.getCompanyList(map.toRequestBody())
    }
}
