/*
 * Shows a job's work address on an AMap map and lets a job seeker navigate there or sign up for
 * the post. init reads a type and a JSON string from the intent, parses it as a VideoEntity or a
 * JobEntity, and passes the chosen JobInfoEntity to setData, which fills the post id, coordinate,
 * address and labels. It then centres the camera, draws one marker showing the company name, and
 * observes checkData and anyData to set the sign-up button's state. Tapping sign-up starts a
 * location request, and onLocationChanged stores the fix and calls postJob. The MapView gets each
 * lifecycle callback forwarded.
 */
package com.valratia.lipin.ui.activity.enterprise

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCompanyLocationBinding
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.entity.jober.JobCheckEntity
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.entity.jober.JobInfoEntity
import com.valratia.lipin.ui.entity.jober.VideoEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.BitmapUtils
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.gsonToBean
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.startBaiduMapNavi
import com.valratia.lipin.utils.startGaoDeNavi
import com.valratia.lipin.utils.showSingBottom
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.toRequestBody
import java.util.HashMap

class CompanyLocationActivity :
    BaseMvvmTitleActivity<ActivityCompanyLocationBinding, JoberViewModel>() {

    /**
     * Picks which part of the JSON is used: 2 or 3 reads VideoEntity.post, 0 reads JobEntity.job,
     * and any other value reads JobEntity.postrelease.
     */
    private var type = 0
    private var entity: JobEntity? = null
    private var videoEntity: VideoEntity? = null
    private var aMap: AMap? = null
    private var addressName = ""
    private var latLng: LatLng? = null
    /**
     * The post's coordinate from setData; it stays 0.0 when the coordinate string is null, blank
     * or has no comma, so the marker then sits at 0,0.
     */
    private var mLat: Double = 0.0
    private var mLon: Double = 0.0
    /**
     * The user's own position from a successful location fix; while either value is 0.0, postJob
     * leaves out the coordinate field.
     */
    private var mPostLat: Double = 0.0
    private var mPostLon: Double = 0.0
    private var postId = ""
    private var labelIds = ""

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    override fun getTViewBinding(): ActivityCompanyLocationBinding {
        return ActivityCompanyLocationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("工作地址")
        // loginType "1" is the only case where the sign-up button shows, and setData checks the
        // report status only in that case.
        if (Constant.loginType == "1") mBinding.tvPost.visibility = View.VISIBLE
        else mBinding.tvPost.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before init reads its map.
        mBinding.mMapView.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        type = this.getIntentInt(Constant.TYPE)
        if (aMap == null) {
            aMap = mBinding.mMapView.map
        }
        aMap!!.showIndoorMap(true)
        val json = this.getIntentStr(Constant.JSON)
        when (type) {
            2, 3 -> {
                videoEntity = gsonToBean(json, VideoEntity::class.java)
                videoEntity?.let {
                    setData(it.post)
                }
            }
            else -> {
                entity = gsonToBean(json, JobEntity::class.java)
                entity?.let {
                    if (type == 0) setData(it.job) else setData(it.postrelease)
                }
            }
        }
        // latLng is set by setData above, so the camera move and the marker must come after the
        // parsing step.
        aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(18f))
        with(aMap!!.uiSettings) {
            isZoomControlsEnabled = false // 不显示缩放按钮
            isRotateGesturesEnabled = false // 禁止旋转
            isMyLocationButtonEnabled = false // 不设置定位按钮
        }
        // Clearing before addMarker leaves the company marker as the only one on the map.
        aMap!!.clear() //清空地图所有标记
        // The marker view is inflated off-screen, its name filled using the same type branching as
        // setData, and then turned into a bitmap for the icon.
        val view = View.inflate(this, R.layout.view_marker, null)
        val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)
        when (type) {
            2, 3 -> {
                tvName.text = videoEntity?.post?.companyname
            }
            0 -> {
                tvName.text = entity?.job?.companyname
            }
            else -> {
                tvName.text = entity?.postrelease?.companyname
            }
        }
        val bitmap = BitmapUtils.convertViewToBitmap(view)
        val options = MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        aMap!!.addMarker(options)
        // Result of isReport from checkPost: report true locks the button as already applied,
        // false re-enables it with the normal background but leaves its text as it is.
        mViewModel.checkData.observe(this) {
            it?.let {
                if ((it.data as JobCheckEntity).report) {
                    mBinding.tvPost.text = "已报名"
                    mBinding.tvPost.setBackgroundResource(R.drawable.shape_e5e5e5_40)
                    mBinding.tvPost.isEnabled = false
                } else {
                    mBinding.tvPost.setBackgroundResource(R.drawable.shape_btn)
                    mBinding.tvPost.isEnabled = true
                }
            }
        }
        // Result of postResume: any non-null reply shows its message, posts the refreshJob event
        // and locks the button.
        mViewModel.anyData.observe(this) {
            it?.let {
                showMsg(it.message)
                postEvent(Constant.refreshJob)
                mBinding.tvPost.text = "已报名"
                mBinding.tvPost.setBackgroundResource(R.drawable.shape_e5e5e5_40)
                mBinding.tvPost.isEnabled = false
            }
        }
        click()
    }

    private fun setData(entity: JobInfoEntity?) {
        entity?.let {
            postId = it.no
            val coordinate = it.coordinate
            if (coordinate != null) {
                // The string is "longitude,latitude": "116.39,39.90" gives mLon 116.39 and mLat
                // 39.90.
                if (coordinate.isNotBlank() && coordinate.contains(",")) {
                    val list = coordinate.split(",")
                    mLat = list[1].toDouble()
                    mLon = list[0].toDouble()
                }
            }
            addressName = it.workaddress
            mBinding.tvAddress.text = addressName
            mBinding.tvTitle.text = it.title
            latLng = LatLng(mLat, mLon)//定义地图位置
            labelIds = it.worklableids
            // The report check runs once for each setData call that gets a non-null entity.
            if (Constant.loginType == "1") checkPost()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mMapView.onSaveInstanceState(outState)
    }

    private fun checkPost() {
        val hashMap = HashMap<String, Any?>()
        hashMap["userId"] = Constant.userId
        hashMap["postId"] = postId
        mViewModel.isReport(hashMap.toRequestBody())
    }

    private fun click() {
        mBinding.tvNav.setOnClickListener {
            val mapApps = arrayOf("高德地图", "百度地图")
            // Index 0 opens Gaode navigation and any other index opens Baidu; nothing happens
            // while latLng is null.
            showSingBottom("", mapApps) { i, string ->
                if (i == 0) {
                    latLng?.let {
                        startGaoDeNavi(it, addressName)
                    }
                } else {
                    latLng?.let {
                        startBaiduMapNavi(it, addressName)
                    }
                }
            }
        }
        mBinding.tvPost.setOnClickListener {
            // The loading indicator shows while a location request of type 2 runs; the upload
            // itself is sent from onLocationChanged.
            this.loading(true)
            initMapLocation(2) {
                postJob()
            }
        }
    }

    /**
     * Builds the sign-up body: company fields come from whichever entity the type selected, and
     * age and sex come from the stored user info when it is present.
     */
    fun postJob() {
        val hashMap = HashMap<String, Any?>()
        hashMap["userid"] = Constant.userId
        hashMap["adcode"] = Constant.cityCode
        hashMap["postId"] = postId
        hashMap["hangyeName"] = getLabelDes(labelIds, 1)
        hashMap["hangyetype"] = getLabelDes(labelIds, 5)
        when (type) {
            2, 3 -> {
                videoEntity?.let {
                    it.company?.let { company ->
                        hashMap["companyId"] = company.id
                        hashMap["companyName"] = company.companyName
                        hashMap["companyAdcode"] = company.adcode
                    }
                }
            }
            else -> {
                entity?.let { it ->
                    it.company?.let { company ->
                        hashMap["companyId"] = company.id
                        hashMap["companyName"] = company.companyName
                        hashMap["companyAdcode"] = company.adcode
                    }
                }
            }
        }
        Constant.userInfo?.let { entity ->
            entity.user?.let {
                hashMap["age"] = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
                hashMap["sex"] = it.sex
            }
        }
        // Sent in the same longitude-first order as the post's coordinate, e.g. latitude 39.9 and
        // longitude 116.4 give "116.4,39.9".
        if (mPostLat != 0.0 && mPostLon != 0.0) hashMap["coordinate"] = "$mPostLon" + "," + "$mPostLat"
        mViewModel.postResume(hashMap.toRequestBody())
    }

    /**
     * postJob runs even when p0 is null or the fix failed; it then uses the values already stored,
     * which are 0.0 before any success.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        super.onLocationChanged(p0)
        p0?.let {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mPostLat = it.latitude
                mPostLon = it.longitude
            }
        }
        postJob()
    }
}
