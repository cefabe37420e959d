/*
 * Shows one company's profile, taken from a CompanyEntity passed as JSON in the intent, and pages
 * through its open positions, which JoberViewModel fetches into a list. initView wires the lists
 * and the observer, then fills the header with setData. setData must run before getData so that
 * mCompanyId is set for the request. Each observed page either replaces or appends to jobAdapter
 * depending on pageNo, which only advances after a full page. Tapping apply on a row stores that
 * row in mJobEntity, and a location step then leads to postJob, which sends the application with
 * coordinates if onLocationChanged captured a fix.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.text.Html
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCompanyInfo2Binding
import com.valratia.lipin.ui.adapter.common.ImageAdapter
import com.valratia.lipin.ui.adapter.jober.Job3Adapter
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.jober.CompanyEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.initHorizontalRecycler
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.loadFailRecycler
import com.valratia.lipin.utils.loadCompleteRecycler
import com.valratia.lipin.utils.loadEndRecycler
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.toRequestBody
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.startGaoDeNavi
import com.valratia.lipin.utils.startBaiduMapNavi
import com.valratia.lipin.utils.showSingBottom

//公司信息 招聘数据
class CompanyInfo2Activity : BaseMvvmActivity<ActivityCompanyInfo2Binding, JoberViewModel>() {
    private var mCompanyEntity: CompanyEntity? = null
    private var mJobEntity: JobEntity? = null
    /**
     * Holds the last successful location fix. Both values stay 0.0 until one arrives, and postJob
     * treats zero as having no coordinate.
     */
    private var mPostLat = 0.0
    private var mPostLon = 0.0
    /**
     * Platform selector from the intent, defaulting to 4. getData maps 1 to 4 onto a platform name
     * and sends none for other values.
     */
    private var mType: Int = 0
    private var jobAdapter = Job3Adapter()
    private var imageAdapter = ImageAdapter()
    private var mCompanyId = ""
    /**
     * Next page to request. It starts at 1, and the observer bumps it only after a full page
     * arrives.
     */
    private var pageNo = 1

    override fun getViewBinding(): ActivityCompanyInfo2Binding {
        return ActivityCompanyInfo2Binding.inflate(layoutInflater)
    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun initView() {
        val strData = this.getIntentStr(Constant.JSON)
        mType = this.getIntentInt(Constant.TYPE , 4)
        mCompanyEntity = gsonToBean(strData, CompanyEntity::class.java)
        //init
        binding.recycler.initRecycler()
        binding.recycler.adapter = jobAdapter
        binding.imgRecycler.initHorizontalRecycler()
        binding.imgRecycler.adapter = imageAdapter
        //load
        binding.recycler.setOnLoadMoreListener { getData() }
        //click
        binding.recycler.setOnItemChildClickListener { view, i ->
            mJobEntity = jobAdapter.getItemData(i)
            when (view.id) {
                R.id.tv_apply -> {
                    // The loading indicator stays up until postJob's response callback hides it.
                    // The row was stored in mJobEntity just above so that postJob, run later from
                    // the location step, knows which job to apply for.
                    loading(true)
                    initMapLocation(2) { postJob() }
                }
            }
        }
        // A null result marks the load as failed. Otherwise page 1 replaces the list and refreshes
        // the count from the server total, while later pages append.
        mViewModel.job2Data.observe(this, {
            if (it == null) {
                binding.recycler.loadFailRecycler()
            } else {
                if (pageNo == 1) {
                    setNum(it.data.count)
                    jobAdapter.setNewData(it.data.data)
                } else {
                    jobAdapter.addData(it.data.data)
                }
                // A short page ends paging. With a page size of 10, a page of 7 items shows the
                // end footer and pageNo stays put. A page of 10 keeps load-more enabled and moves
                // pageNo to the next page.
                if (it.data.data.isNullOrEmpty() || it.data.data.size < Constant.pageSize) {
                    binding.recycler.loadEndRecycler()
                } else {
                    binding.recycler.loadCompleteRecycler()
                    pageNo++
                }
            }
            // Runs on every result, failed or not, so the empty view reflects whatever the adapter
            // now holds.
            binding.recycler.emptyRecycler(jobAdapter.data.isNullOrEmpty())
        })
        // setData must come before getData because it fills mCompanyId, which getData sends as
        // companyid. setNum(0) shows a zero count until the first page reports the real total.
        setData()
        setNum(0)
        getData()
        click()
    }

    private fun setData() {
        mCompanyEntity?.let {
            mCompanyId = getDes(it.id)
            //小图
            loadImg(it.image2, binding.ivLogo)
            //公司信息
            binding.tvName.setTextView(it.companyName)
            binding.tvDes.setTextView(it.companyNumName)
            //地址
            binding.tvAddress.setTextView(it.address)
            //详细信息
            binding.tvExpand.text = Html.fromHtml(getDes(it.briefIntroduction))
            // The gallery is hidden when image1 is blank. Otherwise image1 is split on commas, so
            // "a,b,c" gives three gallery items.
            binding.imgRecycler.setViewVisible(!it.image1.isNullOrBlank())
            if (!it.image1.isNullOrBlank()) {
                val imgArr = it.image1.split(",")
                imageAdapter.setNewData(imgArr)
            }
        }
    }

    private fun setNum(size: Int) {
        // Only the number is styled, with colour, larger size and bold. A count of 5 renders as
        // the fixed prefix, a highlighted 5, then the suffix.
        val spannableBuilder = SsbUtils.getBuilder(binding.tvNum.context, "在招职位 · ")
            .append("$size").setForegroundColor(R.color.colorFF5733)
            .setTextSize(R.dimen.sp_20).setBold()
            .append("个")
            .build()
        binding.tvNum.text = spannableBuilder
    }

    private fun getData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = Constant.pageSize
        map["nowarea"] = Constant.cityNowCode
        // Values outside 1 to 4 leave platform out of the request entirely.
        when(mType){
            1 -> map["platform"] = "liyu"
            2 -> map["platform"] = "liyushop"
            3 -> map["platform"] = "liyuarea"
            4 -> map["platform"] = "lipin"
        }
        val pub = HashMap<String, Any?>()
        pub["postarea"] = Constant.cityCode
        pub["companyid"] = mCompanyId
        // Area code and company id go in a nested publishAdminUp object, not at the top level of
        // the body.
        map["publishAdminUp"] = pub
        mViewModel.getCompanyRelease(map.toRequestBody())
    }

    private fun click() {
        binding.flBack.addClick { finish() }
        binding.cvNav.addClick {
            mCompanyEntity?.run {
                // Coordinates come from the entity's latitude and longitude, with "0" passed to
                // getDes as the fallback value.
                val latLng = LatLng(getDes(latitude, "0").toDouble(), getDes(longitude, "0").toDouble())
                val arr = arrayOf("高德地图", "百度地图")
                showSingBottom("", arr) { position, obj ->
                    if (position == 0) {
                        latLng?.let { it1 -> startGaoDeNavi(latLng = it1, sName = getDes(address)) }
                    } else {
                        latLng?.let { it1 -> startBaiduMapNavi(latLng = it1, sName = getDes(address)) }
                    }
                }
            }
        }
    }

    /**
     * Builds the application body from the user, the stored mJobEntity's job and company, and the
     * profile's age and sex. Any field whose source is null is simply left out.
     */
    fun postJob() {
        val map = HashMap<String, Any?>()
        map["userid"] = Constant.userId
        map["adcode"] = Constant.cityCode
        mJobEntity?.run {
            job?.let {
                map["postId"] = it.no             //职位id
                map["hangyeName"] = getLabelDes(it.worklableids, 1)
                map["hangyetype"] = getLabelDes(it.worklableids, 5)
            }
            company?.let {
                map["companyId"] = it.id
                map["companyName"] = it.companyName
                map["companyAdcode"] = it.adcode
            }

        }
        //userInfo
        Constant.userInfo?.user?.let {
            map["age"] = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            map["sex"] = it.sex
        }
        // Coordinates go as "longitude,latitude", so lat 31.2 and lon 121.5 send "121.5,31.2". If
        // either value is still 0.0, the field is omitted.
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            map["coordinate"] = "$mPostLon,$mPostLat"
        }
        //post
        mViewModel.postResume(map.toRequestBody(), false) {
            // The loader is hidden on every response. Only a code other than -1 sets the stored
            // job's flag and redraws the list so the row reflects it.
            loading(false)
            if (it.code != -1) {
                showMsg(it.message)
                mJobEntity?.flag = true
                jobAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        super.onLocationChanged(amapLocation)
        // Only a successful fix overwrites the coordinates. postJob still runs after a failure,
        // using whatever values the fields already held.
        if (amapLocation != null && amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            mPostLat = amapLocation.latitude
            mPostLon = amapLocation.longitude
        }
        postJob()
    }
}
