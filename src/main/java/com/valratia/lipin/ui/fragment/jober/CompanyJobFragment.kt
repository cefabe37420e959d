/*
 * Shows a paged list of jobs posted by one company and lets the user apply to one of them.
 * loadData wires the list's refresh, load-more and apply-button events, then observes job2Data,
 * where each response either replaces or extends the adapter and may advance pageIndex. getData
 * sends the request for the current page, built from pageIndex, the platform chosen by mType and
 * the company id. Applying stores the tapped entity in mJobEntity and asks for a location fix.
 * postJob then sends the resume with whatever coordinates mPostLat and mPostLon hold at that
 * moment.
 */
package com.valratia.lipin.ui.fragment.jober

import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentCompanyJobBinding
import com.valratia.lipin.ui.adapter.jober.JobAdapter
import com.valratia.lipin.ui.base.BaseMvvmFragment
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody

class CompanyJobFragment : BaseMvvmFragment<FragmentCompanyJobBinding, JoberViewModel>() {


    companion object {
        /**
         * Sets id and mType directly on the new instance; getData reads both on every request.
         */
        fun newInstance(id: String, mType: Int): CompanyJobFragment {
            val fragment = CompanyJobFragment()
            fragment.id = id
            fragment.mType = mType
            return fragment
        }
    }

    override fun getViewBinding(): FragmentCompanyJobBinding {
       return FragmentCompanyJobBinding.inflate(layoutInflater)
    }

    private var mJobEntity: JobEntity? = null
    /**
     * Last successful location fix. 0.0 in both means no fix, and postJob then leaves out the
     * coordinate.
     */
    private var mPostLat: Double = 0.0
    private var mPostLon: Double = 0.0


    private var mType = 0

    private var id = ""


    /**
     * Next page to request. It is reset to 1 on refresh, and the observer advances it only after a
     * full page arrives.
     */
    private var pageIndex = 1
    private var jobAdapter = JobAdapter()

    override fun loadData() {
        binding.cjRecycler.initRecycler()
        jobAdapter.mType = 1
        binding.cjRecycler.adapter = jobAdapter

        binding.cjRecycler.setOnRefreshListener {
            // Refresh restarts from page 1 so that the observer replaces the adapter data instead
            // of appending to it.
            pageIndex = 1
            getData()
        }

        binding.cjRecycler.setOnLoadMoreListener {
            // Load-more reuses the pageIndex that the last full page already advanced.
            getData()
        }

        binding.cjRecycler.setOnItemChildClickListener { view, position ->

            mJobEntity = jobAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_apply -> {
                    // The loading indicator opened here is closed in postJob's response callback.
                    loading(true)
                    initMapLocation(2) {
                        postJob()
                    }
                }
            }
        }

        mViewModel.job2Data.observe(this, {
            binding.cjRecycler.refreshEndRecycler()

            if (it == null) {
                //获取数据失败
                binding.cjRecycler.loadFailRecycler()
            } else {
                // Page 1 replaces the list; later pages are appended.
                if (pageIndex == 1) {
                    jobAdapter.setNewData(it.data.data)
                } else {
                    jobAdapter.addData(it.data.data)
                }
                // A page with at least Constant.pageSize items means more may follow. For example,
                // with a page size of 10, a page of 10 items moves pageIndex from 1 to 2 and keeps
                // load-more open, while a page of 7 items ends paging.
                if (it.data.data != null && it.data.data.isNotEmpty() && it.data.data.size >= Constant.pageSize) {
                    binding.cjRecycler.loadCompleteRecycler()
                    pageIndex++
                } else {
                    binding.cjRecycler.loadEndRecycler()
                }
            }

            // The empty state is updated after both success and failure, and it checks the
            // adapter's whole data, not just this page.
            binding.cjRecycler.emptyRecycler(
                jobAdapter.data == null || jobAdapter.data.isEmpty()
            )

        })

        // Called only after the listeners and the observer are registered.
        binding.cjRecycler.refreshRecycler()

    }


    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }


    /**
     * 获取列表数据
     */
    private fun getData() {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageIndex
        params["pageSize"] = Constant.pageSize
        //当前区域
        params["nowarea"] = Constant.cityNowCode
        // Only mType values 1 to 4 set a platform; any other value sends the request without one.
        when (mType) {
            1 -> {
                params["platform"] = "liyu"
            }
            2 -> {
                //商家
                params["platform"] = "liyushop"
            }
            3 -> {
                params["platform"] = "liyuarea"
            }
            4 -> {
                //理品
                params["platform"] = "lipin"
            }
        }
        // These filters are nested under publishAdminUp. postarea uses Constant.cityCode, while
        // the top-level nowarea uses Constant.cityNowCode.
        val publishAdminUp = HashMap<String, Any>()
        //只要自己所在区县的
        publishAdminUp["postarea"] = Constant.cityCode
        //企业id
        publishAdminUp["companyid"] = id


        params["publishAdminUp"] = publishAdminUp

        mViewModel.getCompanyRelease(params.toRequestBody())
    }


    /**
     * 投递简历
     */
    internal fun postJob() {
        //发送者id
        val params = HashMap<String, Any>()
        params["userid"] = Constant.userId
        params["adcode"] = Constant.cityCode

        // Job and company fields are added only for the parts that are present, so a missing job
        // or company sends a request without those keys.
        if (mJobEntity != null) {
            if (mJobEntity!!.job != null) {
                params["postId"] = mJobEntity!!.job!!.no
                //行业名称
                params["hangyeName"] = getLabelDes(mJobEntity!!.job!!.worklableids, 1)
                //公司类型
                params["hangyetype"] = getLabelDes(mJobEntity!!.job!!.worklableids, 5)
            }
            if (mJobEntity!!.company != null) {
                //职位所属公司id
                params["companyId"] = mJobEntity!!.company!!.id
                //职位所属公司name
                params["companyName"] = mJobEntity!!.company!!.companyName
                //职位所属公司adcode
                params["companyAdcode"] = mJobEntity!!.company!!.adcode
            }
        }



        val user = Constant.userInfo?.user
        if (user != null) {
            //年龄
            val age = BirthdayToAgeUtils.BirthdayToAge(user.birthday)
            params["age"] = age
            //性别
            params["sex"] = user.sex
        }

        // A coordinate of exactly 0.0 counts as no fix. The value is sent longitude first, e.g.
        // lat 30.5 and lon 114.3 give "114.3,30.5".
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            params["coordinate"] = "$mPostLon,$mPostLat"
        }

        mViewModel.postResume(params.toRequestBody(),false) {
            // Loading is closed for every response. Only a code other than -1 marks the stored
            // entity as applied through flag, and then the whole list is redrawn because the row
            // position is not kept.
            loading(false)
            if (it.code != -1) {
                showMsg(it.message)
                mJobEntity?.flag = true

                jobAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 高德地图sdk 返回结果
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        super.onLocationChanged(amapLocation)
        // Coordinates change only on a successful fix; on failure or null the earlier values,
        // possibly 0.0, stay.
        if (amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mPostLat = amapLocation.latitude
                mPostLon = amapLocation.longitude
            }
        }
        // postJob runs whether or not the fix succeeded, so an application is sent even without a
        // location.
        postJob()
    }

}
