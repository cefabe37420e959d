/*
 * Shows a paged list of jobs near the device and lets the user apply to one of them. Location
 * fixes arrive in onLocationChanged, and mLocationType decides where each fix goes. Type 1 stores
 * the area code and coordinates for the list query, then refreshes the list, which leads to
 * getData. Type 2 sends an application through postJob. The jobData observer fills the adapter and
 * moves pageNumber forward. onResume switches between the list and a location prompt, and starts
 * the first fix while lat is still 0.0.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.view.View
import com.amap.api.location.AMapLocation
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityNearBinding
import com.valratia.lipin.ui.adapter.jober.Job2Adapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.dp2px
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.refreshEndRecycler
import com.valratia.lipin.utils.refreshRecycler
import com.valratia.lipin.utils.setViewInVisible
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.toRequestBody
import kotlin.math.abs

class NearActivity : BaseMvvmActivity<ActivityNearBinding, JoberViewModel>() {
    /**
     * lat and lng stay 0.0 until a type-1 fix succeeds, and onResume reads lat == 0.0 as meaning
     * no position yet.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var mJobEntity: JobEntity? = null
    /**
     * Every successful fix updates these, whatever its type, and postJob sends them only when both
     * are nonzero.
     */
    private var mPostLat: Double = 0.0
    private var mPostLon: Double = 0.0
    /**
     * Holds the next page to request. Pull-to-refresh resets it to 1, and the observer increments
     * it only after a full page arrives.
     */
    private var pageNumber = 1
    /**
     * 1 routes a fix to the list and 2 routes it to an application. It must be set before
     * initMapLocation because onLocationChanged reads it.
     */
    private var mLocationType: Int = 1
    private val jobAdapter = Job2Adapter()

    override fun getViewBinding(): ActivityNearBinding {
        return ActivityNearBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until the first successful type-1 fix, so early queries send an empty area.
     */
    private var cityNowCode: String = ""

    override fun initView() {
        binding.nearRecycler.initRecycler()
        jobAdapter.isShowDistance = true
        binding.nearRecycler.adapter = jobAdapter

        binding.nearRecycler.setOnRefreshListener {
            pageNumber = 1
            getData()
        }
        binding.nearRecycler.setOnLoadMoreListener {
            getData()
        }
        binding.nearRecycler.setOnItemChildClickListener { view, position ->
            mJobEntity = jobAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_apply -> {
                    this.loading(true)
                    mLocationType = 2
                    initMapLocation(mLocationType) {
                        postJob()
                    }
                }
            }
        }
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) > dp2px(80f)) {
                binding.toolbar.setViewInVisible(false)
            } else {
                binding.toolbar.setViewInVisible(true)
            }
        }
        mViewModel.jobData.observe(this) {
            binding.nearRecycler.refreshEndRecycler()
            // A null result marks the load as failed and keeps the items already shown.
            if (it == null) binding.nearRecycler.loadFailRecycler() else {
                // Page 1 replaces the list and later pages append to it.
                if (pageNumber == 1) {
                    jobAdapter.setNewData(it.data)
                } else {
                    jobAdapter.addData(it.data)
                }
                // With a page size of 10, a reply of 7 items ends paging and leaves pageNumber as
                // it is. A full reply of 10 increments it so the next load-more fetches the
                // following page.
                if (it.data.size < Constant.pageSize) {
                    binding.nearRecycler.loadEndRecycler()
                } else {
                    binding.nearRecycler.loadCompleteRecycler()
                    pageNumber++
                }
            }
            // The empty state is checked after every response, failures included.
            binding.nearRecycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        }
        binding.ivBack1.addClick {
            finish()
        }
        binding.ivBack2.addClick {
            finish()
        }
        binding.ivBack.addClick {
            finish()
        }
        binding.tvOpen.addClick {
            mLocationType=1
            initMapLocation(mLocationType) {}
        }
    }

    override fun createViewModel(): JoberViewModel = JoberViewModel()

    override fun onLocationChanged(location: AMapLocation?) {
        super.onLocationChanged(location)
        // A failed or null fix leaves the stored coordinates unchanged, but the code below still
        // refreshes or posts using the previous values.
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            // Only type-1 fixes move the list's position and area code, so applying never changes
            // the list query.
            if (mLocationType == 1) {
                cityNowCode = location.adCode
                lat = location.latitude
                lng = location.longitude
            }
            mPostLat = location.latitude
            mPostLon = location.longitude
        }
        if (mLocationType == 1) {
            binding.nearRecycler.refreshRecycler()
        } else {
            postJob()
        }
    }

    private fun getData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNumber
        map["pageSize"] = Constant.pageSize
        map["weidu"] = lat
        map["jingdu"] = lng
        map["nowarea"] = cityNowCode
        val map3 = HashMap<String, Any?>()
        map3["postarea"] = cityNowCode
        // The area code is sent twice, once flat and once nested under publishAdminUp.
        map["publishAdminUp"] = map3
        mViewModel.getRelease(map.toRequestBody())
    }

    fun postJob() {
        val map = HashMap<String, Any>()
        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode
        // Job and company fields are added only when those parts are present, so otherwise the
        // keys are left out.
        mJobEntity?.apply {
            job?.let {
                map["postId"] = it.no
                map["hangyeName"] = getLabelDes(it.worklableids, 1)
                map["hangyetype"] = getLabelDes(it.worklableids, 5)
            }
            company?.let {
                map["companyId"] = it.id
                map["companyName"] = it.companyName
                map["companyAdcode"] = it.adcode
            }
        }
        Constant.userInfo?.user?.let {
            val age = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            map["age"] = age
            map["sex"] = it.sex
        }
        // 0.0 counts as no fix. The coordinate is written longitude first, for example lon 116.4
        // and lat 39.9 give "116.4,39.9".
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            map["coordinate"] = "${mPostLon},${mPostLat}"
        }
        mViewModel.postResume(map.toRequestBody(), false) {
            this.loading(false)
            // On code -1 the loading indicator is already dismissed, but no message is shown and
            // the job is not flagged.
            if (it.code == -1) {
                return@postResume
            }
            showMsg(it.message)
            // The flag goes on the tapped entity, and the whole list is redrawn to show it.
            mJobEntity?.flag = true
            jobAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list appears only when the location service is enabled and permission is granted.
        // Otherwise the ll prompt is shown.
        val isOpen = PermissionUtils.isLocationEnabled(this)
        if (isOpen && PermissionUtils.isLocationPermissionGranted(this)) {
            binding.cl.visibility = View.VISIBLE
            binding.ll.visibility = View.GONE
            // A fix is requested only while no position is stored, so later resumes keep the first
            // location.
            if (lat == 0.0) {
                mLocationType = 1
                initMapLocation(mLocationType) {}
            }
        } else {
            binding.cl.visibility = View.GONE
            binding.ll.visibility = View.VISIBLE
        }
    }

}
