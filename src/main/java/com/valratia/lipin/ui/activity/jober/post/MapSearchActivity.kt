/*
 * Shows job postings on an AMap map with a horizontal card list, and lets the user filter by job
 * type, by distance or district, and by settlement or extra filters, then apply to a job. A
 * location fix starts reverse geocoding, which sets the area codes and calls getData. The view
 * model's jobData result then fills allJobList and draws markers in part-time mode or clusters in
 * full-time mode, while jobAdapter shows only the jobs inside the visible map bounds. Camera
 * moves, marker clicks and card swipes keep the highlighted job, the list position and the camera
 * in step, using isScrollRecycler and the mPosition sentinels so that none of them re-triggers
 * another. Filter popups write into settleList, more2List, sCode, dCode and mType, and most
 * confirmations end in a new getData call.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityMapSearchBinding
import com.valratia.lipin.map.ClusterClickListener
import com.valratia.lipin.map.ClusterOverlay
import com.valratia.lipin.map.MarkerOverlay
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.adapter.jober.MapSearchAdapter
import com.valratia.lipin.ui.adapter.jober.MapSearchJobAdapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.common.MessageEvent
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.ui.popup.MapJobPopup
import com.valratia.lipin.ui.popup.MarkAreaPopup
import com.valratia.lipin.ui.popup.MarkFilterPopup
import com.valratia.lipin.ui.popup.MarkSettlePopup
import com.valratia.lipin.utils.BirthdayToAgeUtils
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.changeString
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityCCode
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.getWorkTypeId
import com.valratia.lipin.utils.gsonToString
import com.valratia.lipin.utils.loading
import com.valratia.lipin.utils.localCache
import com.valratia.lipin.utils.setIntent
import com.valratia.lipin.utils.showMsg
import com.valratia.lipin.utils.showPopupBottom
import com.valratia.lipin.utils.tip
import com.valratia.lipin.utils.toRequestBody

import java.io.IOException
import java.io.InputStream
import java.util.HashMap

/**
 * Job coordinates are stored as one "lng,lat" string and split everywhere below, so "120.5,30.25"
 * gives longitude 120.5 and latitude 30.25.
 */
class MapSearchActivity : BaseMvvmActivity<ActivityMapSearchBinding, JoberViewModel>() {
    private lateinit var aMap: AMap

    private lateinit var myLocationStyle: MyLocationStyle

    /**
     * Last map location fix. A value of 0.0 means no fix yet, and the position button checks mLat
     * for exactly that before offering a city switch.
     */
    var mLat: Double = 0.0

    var mLng: Double = 0.0

    /**
     * Holds the full administrative code from reverse geocoding. It stays empty until that lookup
     * succeeds, and getData holds back requests while it is empty in the current city.
     */
    private var aCode = ""    //省市区级

    /**
     * Derived from aCode by getCityCCode. It also marks whether a lookup has already happened,
     * because getCityInfo draws the district boundary only when cCode is already non-empty.
     */
    var cCode = ""    //市级

    /**
     * Area code handed to MarkAreaPopup as the current selection and replaced by its callback.
     * Outside the current city it starts as Constant.cityCode.
     */
    var sCode = ""    //选中的code

    /**
     * Distance chosen in the area popup. It is kept as text and parsed by getCirclePolygon as the
     * circle radius, which AMap takes in metres.
     */
    private var dCode = ""  //距离

    /**
     * All three popups are built anew on each open. The isInitialized checks guard their isShow
     * reads before the first one exists.
     */
    private lateinit var areaPopup: MarkAreaPopup

    private lateinit var morePopup: MarkFilterPopup   //更多筛选

    private lateinit var settlePopup: MarkSettlePopup  //结算方式

    /**
     * Filled by the detailData observer with the mode chip and "推荐" from getList, followed by up
     * to six dictionary entries. An empty list means the dictionary has not loaded yet.
     */
    private val partList: MutableList<DetailEntity> = mutableListOf() //部分搜索类型列表

    /**
     * Full-time chips: getList plus the entries cached in SPUtils under the per-user POSTLIST key,
     * decoded with Gson.
     */
    private val fullList: MutableList<DetailEntity> = mutableListOf() //全部搜索类型列表

    /**
     * Filter groups shown by MarkFilterPopup. Their isChecked flags are rewritten from more2List
     * each time that popup opens.
     */
    private val moreList: MutableList<DetailEntity> = mutableListOf() //更多筛选信息

    /**
     * Committed full-time filters, with one entry per group holding only the checked details.
     * getData reads it and reset clears it.
     */
    private val more2List: MutableList<DetailEntity> = mutableListOf() //更多结果筛选

    /**
     * Ensures that only the first location callback starts reverse geocoding.
     */
    private var isFirst = true

    /**
     * Every job from the last query. The card list holds only those inside the current map bounds,
     * as chosen by getVisibleList.
     */
    val allJobList = mutableListOf<JobEntity>()     //地图所有工作点

    /**
     * Only one circle and one polygon are kept on the map, and each is removed before a new one is
     * drawn.
     */
    var circle: Circle? = null  //圆形区域

    var polygon: Polygon? = null    //多边形区域

    /**
     * Settlement choices, with a "不限" entry of id "" at index 0. In part-time mode getData reads
     * their isChecked flags directly.
     */
    private val settleList: MutableList<DetailEntity> = mutableListOf()

    /**
     * Committed settlement choices. It holds the same objects as settleList and is used to restore
     * the checks when the popup reopens and to build the button label.
     */
    private val settleSelectList: MutableList<DetailEntity> = mutableListOf()

    /**
     * Cluster overlay used in full-time mode and rebuilt by setFull.
     */
    var mClusterOverlay: ClusterOverlay? = null

    /**
     * Marker overlay used in part-time mode and rebuilt on each jobData result.
     */
    var mMarkerOverlay: MarkerOverlay? = null

    /**
     * Default zoom used when recentring on the user or on a city.
     */
    var mZoom = 12f

    private var mType = 0    //0：距离   1：区域

    /**
     * True for full-time mode and false for part-time. It is persisted under Constant.ISMAPFULL,
     * so the chosen mode is restored on the next launch.
     */
    private var isFull = false  //当前模式

    private var isChange = true

    private val searchAdapter = MapSearchAdapter()

    /**
     * Holds the visible subset of allJobList, shown as swipeable cards.
     */
    val jobAdapter = MapSearchJobAdapter()

    /**
     * Id of the selected job-type chip. It is empty for the mode chip and the "推荐" chip, and in
     * that case no type id is added to the query.
     */
    private var mPostId = ""

    /**
     * Set just before the list or a data load moves the camera. The next onCameraChangeFinish then
     * skips rebuilding the list once and clears the flag.
     */
    var isScrollRecycler = false

    /**
     * Job currently highlighted on the map. It is passed to the overlay's setSelectJob before the
     * overlay is redrawn.
     */
    var sJobEntity: JobEntity? = null

    /**
     * Applicant position taken from onLocationChanged. postJob sends it only when both values are
     * non-zero.
     */
    private var mPostLat = 0.0
    private var mPostLon = 0.0
    /**
     * Position of the card opened in the detail screen. onMessageEvent flags that position when
     * Constant.refreshJob arrives.
     */
    private var tPosition = 0
    /**
     * Job whose apply button was pressed. postJob reads it to fill the application.
     */
    var mJobEntity: JobEntity? = null
    /**
     * Last card position handled by the scroll listener. A value of -1 forces the next idle to
     * count as a change, and -2 makes idle events be ignored until something sets -1 again.
     */
    var mPosition = 0
    /**
     * Kept so that postJob can refresh the bottom sheet if it is open.
     */
    private var jobPopup: MapJobPopup? = null
    /**
     * False when the location lies outside Constant.cityCode's city or reverse geocoding failed.
     * In that case the queries and the area popup use Constant.cityCode.
     */
    var isNowCity = true    //是否为当前市


    override fun getViewBinding(): ActivityMapSearchBinding {
        return ActivityMapSearchBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the filter lists, the chip row, the card pager and both view-model observers, then
     * resets the filter button. The three filter groups are appended to moreList on each run.
     */
    override fun initView() {
        isFull = getLocalCache(this, Constant.ISMAPFULL, false)
        moreList.add(Constant.benefitFilterEntity)
        moreList.add(Constant.restFilterEntity)
        moreList.add(Constant.experienceFilterEntity)
        settleList.clear()
        settleList.addAll(Constant.settleList)
        // Prepends the "不限" choice with id "" and makes it the only checked entry, so no
        // settlement filter applies until the user picks one.
        val allDetail = DetailEntity()
        allDetail.id = ""
        allDetail.name = "不限"
        settleList.add(0, allDetail)
        for (settle in settleList) {
            settle.isChecked = settle.id == ""
        }
        settleSelectList.clear()
        val manager2 = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recycler.layoutManager = manager2
        binding.recycler.adapter = searchAdapter
        // Position 0 is the mode chip from getList: it flips isFull, reloads the chips and
        // persists the mode. Any other chip selects a job type and queries again. "推荐" at position
        // 1 has an empty id, so choosing it clears the type filter.
        binding.recycler.setOnItemClickListener { _, position ->
            if (position == 0) {
                isFull = !isFull
                setAdapter()
                localCache(this@MapSearchActivity, Constant.ISMAPFULL, isFull)
                reset()
            } else {
                mPostId = searchAdapter.getItemData(position).id
                searchAdapter.mPosition = position
                searchAdapter.notifyDataSetChanged()
                getData()
            }
        }
        // Loads the chips for the saved mode. In part-time mode this first fetches the dictionary,
        // and the detailData observer carries on from there.
        setAdapter()

        val pagerSnapHelper = PagerSnapHelper()
        val jobManager1 = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.postRecycler.layoutManager = jobManager1
        binding.postRecycler.adapter = jobAdapter
        //点击进入工作详情
        binding.postRecycler.setOnItemClickListener { _, position ->
            tPosition = position
            val bundle = Bundle()
            bundle.putString(Constant.JSON, gsonToString(jobAdapter.getItemData(position)))
            setIntent(PostDetailActivity::class.java, bundle)
        }
        // Apply button: remembers the job and starts a location request through initMapLocation.
        // postJob later reads mJobEntity to know which job to apply for.
        binding.postRecycler.setOnItemChildClickListener { view, position ->
            mJobEntity = jobAdapter.getItemData(position)
            when (view.id) {
                R.id.tv_apply -> {
                    loading(true)
                    initMapLocation(2) {
                        loading(false)
                    }
                }
            }
        }
        // The snap helper moves the list one card at a time, so once scrolling stops the first
        // fully visible item is the selected job.
        pagerSnapHelper.attachToRecyclerView(binding.postRecycler)
        binding.postRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs on idle only when the position really changed and mPosition is not the -2
                // load sentinel. It then highlights that card's job and centres the camera on it
                // at zoom 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mPosition != -2) {
                    val currentPosition = (binding.postRecycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (mPosition != currentPosition) {
                        mPosition = currentPosition
                        if (jobAdapter.data.size > currentPosition) {
                            val jobEntity: JobEntity? = jobAdapter.getItemData(currentPosition)
                            if (jobEntity != null) {
                                sJobEntity = jobEntity
                                // Assumes the job and its "lng,lat" coordinate are present.
                                val lat = jobEntity.job!!.coordinate.split(",")[1].toDouble()
                                val lng = jobEntity.job!!.coordinate.split(",")[0].toDouble()
                                // Full-time mode redraws the clusters with the new selection, and
                                // part-time mode redraws the markers. The part-time branch needs
                                // mMarkerOverlay to have been built by an earlier jobData result.
                                if (isFull) setFull() else {
                                    mMarkerOverlay?.removeFromMap()
                                    mMarkerOverlay!!.setSelectJob(sJobEntity)
                                    mMarkerOverlay!!.addToMap()
                                }
                                // Set before animating so the camera-finish callback does not
                                // rebuild the card list and jump back to position 0.
                                isScrollRecycler = true
                                scaleLargeMap(LatLng(lat, lng), 15f)
                            }
                        }
                    }
                }
            }
        })
        // Handles the dictionary result for part-time chips. It keeps at most the first six
        // entries (a size of 9 gives 6) and names each by its dictid. It then puts the two getList
        // chips in front and queries with "推荐" selected.
        mViewModel.detailData.observe(this) {
            partList.clear()
            it?.let {
                val list: MutableList<DetailEntity> = mutableListOf()
                it.data?.let { data ->
                    if (data.isNotEmpty()) {
                        if (data.size > 6) {
                            list.addAll(data.subList(0, 6))
                        } else {
                            list.addAll(data)
                        }
                        for (item: DetailEntity in list) {
                            val detailEntity = DetailEntity()
                            detailEntity.id = item.dictid
                            detailEntity.name = getPostNameById(item.dictid)
                            partList.add(detailEntity)
                        }
                    }
                }
            }
            partList.addAll(0, getList())
            searchAdapter.mPosition = 1
            searchAdapter.setNewData(partList)
            getData()
        }
        // Each job result replaces everything: old overlays are cleared, allJobList is refilled
        // and the map is redrawn for the current mode. A null result changes nothing.
        mViewModel.jobData.observe(this) { jobEntityList ->
            jobEntityList?.let {
                mClusterOverlay?.onDestroy()
                mMarkerOverlay?.removeFromMap()
                allJobList.clear()
                it.data?.let { jobs ->
                    if (jobs.isNotEmpty()) {
                        allJobList.addAll(jobs)
                    }
                    // Full-time mode uses clusters through setFull. Part-time mode builds a fresh
                    // marker overlay, selects the first visible job and zooms to it.
                    if (isFull) setFull() else {
                        mMarkerOverlay = MarkerOverlay(aMap, allJobList, this)
                        mMarkerOverlay?.addToMap()
                        // isScrollRecycler stops the resulting camera move from rebuilding the
                        // list.
                        if (getVisibleList().isNotEmpty()) {
                            isScrollRecycler = true
                            sJobEntity = getVisibleList()[0]
                            val lat = sJobEntity!!.job!!.coordinate.split(",")[1].toDouble()
                            val lng = sJobEntity!!.job!!.coordinate.split(",")[0].toDouble()
                            mMarkerOverlay?.removeFromMap()
                            mMarkerOverlay?.setSelectJob(sJobEntity)
                            mMarkerOverlay?.addToMap()
                            scaleLargeMap(LatLng(lat, lng), 15f)
                        }
                        mMarkerOverlay?.setOnClusterClickListener(object : ClusterClickListener {
                            override fun onClick(
                                marker: Marker?,
                                clusterItems: MutableList<JobEntity>?
                            ) {
                                // A marker holding a single job scrolls the list to that job,
                                // matched by job.no. mPosition -1 makes the scroll listener treat
                                // the arrival as a change. A cluster of several jobs zooms in to
                                // 17 on its first job.
                                if (clusterItems?.size == 1) {
                                    for (index in jobAdapter.data.indices) {
                                        if (clusterItems[0].job?.no == jobAdapter.data[index].job?.no) {
                                            mPosition = -1
                                            sJobEntity = clusterItems[0]
                                            binding.postRecycler.smoothScrollToPosition(index)
                                        }
                                    }
                                } else {
                                    // Relies on clusterItems holding at least one job with a job
                                    // field.
                                    val lat0 =
                                        clusterItems?.get(0)
                                            ?.job!!.coordinate.split(",")[1].toDouble()
                                    val lng0 =
                                        clusterItems?.get(0)
                                            ?.job!!.coordinate.split(",")[0].toDouble()
                                    scaleLargeMap(LatLng(lat0, lng0), 17f)
                                }
                            }

                            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                                // A camera move not caused by the list rebuilds the cards from the
                                // jobs now in view and highlights the first of them.
                                if (isScrollRecycler) {
                                    isScrollRecycler = false
                                } else {
                                    val list = getVisibleList()
                                    mPosition = -1
                                    jobAdapter.setNewData(list)
                                    if (list.isNotEmpty()) {
                                        binding.postRecycler.smoothScrollToPosition(0)
                                        sJobEntity = list[0]
                                        mMarkerOverlay?.removeFromMap()
                                        mMarkerOverlay?.setSelectJob(sJobEntity)
                                        mMarkerOverlay?.addToMap()
                                    }
                                }
                            }

                            override fun onClickItem(
                                marker: Marker?,
                                clusterItem: JobEntity?
                            ) {
                            }

                        })
                    }
                    // The cards show only jobs inside the current bounds. mPosition -2 keeps the
                    // scroll to position 0 from centring the camera again.
                    jobAdapter.setNewData(getVisibleList())
                    if (jobAdapter.data.isNotEmpty()) {
                        mPosition = -2
                        binding.postRecycler.smoothScrollToPosition(0)
                    }
                }
            }
        }
        // Applies the mode's filter label and clears the filters before any data arrives.
        reset()
    }

    override fun createViewModel(): JoberViewModel {
        return JoberViewModel()
    }

    /**
     * The map view must receive onCreate before initMap reads its map. Its other lifecycle calls
     * are forwarded in onResume, onPause, onDestroy and onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mMapView.onCreate(savedInstanceState)
        initMap()
        click()
    }

    /**
     * Applies the custom style from assets and a location dot with a transparent accuracy circle.
     * It also hides the built-in controls and turns on location updates.
     */
    private fun initMap() {
        aMap = binding.mMapView.map
        aMap.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(getAssetsStyle("style.data"))
                .setStyleExtraData(getAssetsStyle("style_extra.data"))
        )
        myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.anchor(0.5f, 0.7f)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.mipmap.location_icon1)
        )
        myLocationStyle.myLocationType(5)
        myLocationStyle.showMyLocation(true)
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isRotateGesturesEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        // Sets the initial zoom before any location fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoom))
        aMap.myLocationStyle = myLocationStyle
        aMap.isMyLocationEnabled = true
        // Fixes with latitude 0.0 keep the previous coordinates. The first callback, whatever its
        // value, starts reverse geocoding, and that drives the first query.
        aMap.setOnMyLocationChangeListener { location ->
            if (location.latitude != 0.0) {
                mLat = location.latitude
                mLng = location.longitude
            }
            if (isFirst) {
                getCityInfo(mLat, mLng)
                isFirst = false
            }
        }
    }

    /**
     * Reads a whole asset into a byte array sized by available(). It returns null if opening fails
     * and closes the stream in every case.
     */
    private fun getAssetsStyle(fileName: String): ByteArray? {
        var inputStream: InputStream? = null
        var buffer: ByteArray? = null
        try {
            inputStream = resources.assets.open(fileName)
            buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return buffer
    }

    /**
     * Releases the overlays before the map view itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mClusterOverlay?.onDestroy()
        mMarkerOverlay?.removeFromMap()
        binding.mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    /**
     * Because super is left out, neither the activity nor its views store state through this
     * overload. The map view is saved only through the two-argument overload above.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        //不保存activity状态
    }

    @SuppressLint("SetTextI18n")
    private fun click() {
        // A result code of 1 from SelectPost2Activity means the cached chip list may have changed.
        // The callback notifies the job tab and rebuilds fullList from getList plus the cached
        // entries, leaving the selected chip index as it was.
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                if (result.resultCode == 1) {
                    postEvent(Constant.refreshJobTab)
                    fullList.clear()
                    fullList.addAll(getList())
                    //获取自定义搜索词条
                    val detailList = SPUtils.get(
                        this@MapSearchActivity,
                        Constant.POSTLIST + "-" + Constant.userId,
                        "",
                        Constant.POSTTABLE) as String
                    //直接读取本地暂存的检索词列表
                    if (detailList.isNotBlank()) {
                        fullList.addAll(
                            Gson().fromJson<MutableList<DetailEntity>>(
                                detailList,
                                object : TypeToken<MutableList<DetailEntity>>() {}.type
                            )
                        )
                    }
                    searchAdapter.setNewData(fullList)
                }
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        // In the current city this recentres on the user. Otherwise it asks first, and on
        // confirmation getCityInfo runs with isMove so the boundary lookup moves the camera to the
        // district centre.
        binding.ivPosition.setOnClickListener {
            if (isNowCity) {
                scaleLargeMap(LatLng(mLat, mLng), mZoom)
            } else {
                if (mLat == 0.0) {
                    tip(
                        this,
                        "未获取到定位信息，请检查是否开启定位权限"
                    ) {
                        getCityInfo(mLat, mLng, true)
                    }
                } else {
                    tip(
                        this,
                        "你当前定位" + getCity(aCode) + "，是否切换到该城市？"
                    ) {
                        getCityInfo(mLat, mLng, true)
                    }
                }
            }
        }
        // Shows all current cards in a bottom sheet. Its callback refreshes every card so that
        // flags changed in the sheet appear in the pager.
        binding.ivList.setOnClickListener {
            jobPopup = MapJobPopup(this, jobAdapter.data) {
                jobAdapter.notifyItemRangeChanged(0, jobAdapter.data.size)
            }
            showPopupBottom(this, jobPopup!!)
        }
        // Zooms by one level around the current centre.
        binding.tvAdd.setOnClickListener {
            val position = aMap.cameraPosition //获取当前地图视角
            val zoom = position.zoom //获取当前地图的缩放级别
            val target = position.target //获取当前地图的中心点坐标
            scaleLargeMap(target, zoom + 1)
        }
        binding.tvReduce.setOnClickListener {
            val position = aMap.cameraPosition //获取当前地图视角
            val zoom = position.zoom //获取当前地图的缩放级别
            val target = position.target //获取当前地图的中心点坐标
            scaleLargeMap(target, zoom - 1)
        }
        // Opens the chip editor. Its result is handled by the callback registered at the top of
        // click().
        binding.ivAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(Constant.TYPE, 0)
            bundle.putBoolean(Constant.ISDETAIL, true)
            setIntentResult(SelectPost2Activity::class.java, bundle)
        }
        // Only a check opens the popup, and not while one is already showing. The popup's
        // beforeDismiss unchecks the box again.
        binding.cbArea.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (::areaPopup.isInitialized && areaPopup.isShow) {
                    return@setOnCheckedChangeListener
                }
                showArea()
            }
        }
        // Full-time mode shows the extra filters and part-time mode the settlement filter,
        // matching the label set by reset.
        binding.cbFilter.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isFull) {
                    if (::morePopup.isInitialized && morePopup.isShow) {
                        return@setOnCheckedChangeListener
                    }
                    showMore()
                } else {
                    if (::settlePopup.isInitialized && settlePopup.isShow) {
                        return@setOnCheckedChangeListener
                    }
                    showSettle()
                }
            }
        }
    }

    /**
     * Animates the camera instead of jumping. Callers that move the camera on the list's behalf
     * set isScrollRecycler first.
     */
    fun scaleLargeMap(nowLocation: LatLng, scaleValue: Float) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(nowLocation, scaleValue))
    }

    /**
     * Builds the two fixed leading chips, both with empty ids: the mode toggle, labelled with the
     * current mode, and "推荐".
     */
    private fun getList(): MutableList<DetailEntity> {
        val detailList: MutableList<DetailEntity> = mutableListOf()
        val postEntity1 = DetailEntity()
        postEntity1.id = ""
        postEntity1.name = if (isFull) "全职" else "兼职"
        detailList.add(postEntity1)
        val postEntity2 = DetailEntity()
        postEntity2.id = ""
        postEntity2.name = "推荐"
        detailList.add(postEntity2)
        return detailList
    }

    /**
     * Relabels the filter button for the mode and shows the chip editor button only in full-time
     * mode. It also resets the settlement checks and clears more2List. Because getData reads
     * settlement from the settleList flags, the next part-time query carries no settlement filter.
     */
    private fun reset() {
        binding.cbFilter.text = if (isFull) "更多筛选" else "结算方式"
        binding.ivAdd.visibility = if (isFull) View.VISIBLE else View.INVISIBLE
        for (settle in settleList) {
            settle.isChecked = settle.id == ""
        }
        more2List.clear()
    }

    /**
     * Reverse-geocodes a point within a 50 m radius, then decides whether the user is inside the
     * configured city before querying.
     */
    private fun getCityInfo(lat: Double, lng: Double, isMove: Boolean = false) {
        val mGeocoderSearch = GeocodeSearch(this)
        mGeocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // 逆地理编码查询的异步回调接口
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val regeocodeAddress: RegeocodeAddress = regeocodeResult!!.regeocodeAddress
                    // cCode is empty on the first lookup, so the boundary is drawn only on later
                    // calls such as the one from the position button.
                    if (cCode.isNotEmpty()) {
                        getCityBoundary(regeocodeAddress.district, isMove)
                    }
                    aCode = regeocodeAddress.adCode
                    cCode = getCityCCode(regeocodeAddress.adCode)
                    sCode = cCode
                    // The city counts as the same when the first four characters of the two codes
                    // match; for example "123456" and "123400" both start with "1234". Both codes
                    // need at least four characters.
                    if (aCode.subSequence(0, 4) == Constant.cityCode.subSequence(0, 4)) {
                        isNowCity = true
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(mLat, mLng)))
                    } else {
                        // Outside the city, the query and the popup use Constant.cityCode, the
                        // area mode becomes district, and the camera moves to the city centre.
                        sCode = Constant.cityCode
                        isNowCity = false
                        mType = 1
                        moveToCityCentre(Constant.cityName)
                    }
                    getData()
                } else {
                    // On failure the position button is hidden and the screen falls back to the
                    // configured city, but it still queries.
                    binding.ivPosition.visibility = View.GONE
                    isNowCity = false
                    mType = 1
                    moveToCityCentre(Constant.cityName)
                    getData()
                }
            }

            // 地理编码查询回调
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
        })
        val latLonPoint = LatLonPoint(lat, lng)
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP)
        mGeocoderSearch.getFromLocationAsyn(regeocodeQuery)
    }

    @SuppressLint("SetTextI18n")
    private fun setFull() {
        // Destroys the old overlay first, so only one cluster layer exists at a time.
        mClusterOverlay?.onDestroy()
        mClusterOverlay = ClusterOverlay(
            aMap,
            allJobList,
            XPopupUtils.dp2px(applicationContext, 30f),
            applicationContext
        )
        if (sJobEntity != null) mClusterOverlay?.setSelectJob(sJobEntity)
        mClusterOverlay?.setOnClusterClickListener(object : ClusterClickListener {
            override fun onClick(marker: Marker?, clusterItems: MutableList<JobEntity>?) {
                if (clusterItems?.size == 1) {
                    for (index in jobAdapter.data.indices) {
                        if (clusterItems[0].job?.no == jobAdapter.data[index].job?.no) {
                            mPosition = -1
                            sJobEntity = clusterItems[0]
                            binding.postRecycler.smoothScrollToPosition(index)
                        }
                    }
                } else {
                    val lat0 =
                        clusterItems?.get(0)?.job!!.coordinate.split(",")[1].toDouble()
                    val lng0 =
                        clusterItems?.get(0)?.job!!.coordinate.split(",")[0].toDouble()
                    scaleLargeMap(LatLng(lat0, lng0), 17f)
                }
            }

            // After a camera move not made by the list, the cards are rebuilt from the visible
            // jobs and setFull runs again so the first of them is highlighted.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (isScrollRecycler) {
                    isScrollRecycler = false
                } else {
                    val list = getVisibleList()
                    mPosition = -1
                    jobAdapter.setNewData(list)
                    if (list.isNotEmpty()) {
                        binding.postRecycler.smoothScrollToPosition(0)
                        sJobEntity = list[0]
                        setFull()
                    }
                }
            }

            override fun onClickItem(
                marker: Marker?,
                clusterItem: JobEntity?
            ) {
            }
        })
    }

    /**
     * Looks up a district by name and animates to its centre at mZoom. If the search fails, the
     * camera does not move.
     */
    private fun moveToCityCentre(city: String) {
        val districtSearch = DistrictSearch(this)
        val query = DistrictSearchQuery()
        //按照地区城市查询
        query.keywords = city
        //返回行政区边界坐标等具体信息
        query.isShowBoundary = true
        //设置查询信息
        districtSearch.query = query
        //设置查询回调
        districtSearch.setOnDistrictSearchListener { districtResult ->
            if (districtResult != null && districtResult.district != null && districtResult.aMapException.errorCode == AMapException.CODE_AMAP_SUCCESS) {
                val lat = districtResult.district[0].center.latitude
                val lng = districtResult.district[0].center.longitude
                scaleLargeMap(LatLng(lat, lng), mZoom)
            }
        }
        // 异步查询行政区
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Looks up a district and replaces the polygon with the district's first boundary ring. It
     * moves the camera to the district centre when isMove is set, and to the user otherwise.
     */
    private fun getCityBoundary(city: String, isMove: Boolean = false) {
        val districtSearch = DistrictSearch(this)
        val query = DistrictSearchQuery()
        //按照地区城市查询
        query.keywords = city
        //返回行政区边界坐标等具体信息
        query.isShowBoundary = true
        //设置查询信息
        districtSearch.query = query
        //设置查询回调
        districtSearch.setOnDistrictSearchListener { districtResult ->
            if (districtResult != null && districtResult.district != null && districtResult.aMapException.errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (polygon != null) {
                    polygon?.remove()
                    polygon = null
                }
                if (isMove) {
                    val lat = districtResult.district[0].center.latitude
                    val lng = districtResult.district[0].center.longitude
                    scaleLargeMap(LatLng(lat, lng), mZoom)
                } else {
                    scaleLargeMap(LatLng(mLat, mLng), mZoom)
                }
                val latLngArr: MutableList<LatLng> = mutableListOf()
                // Only the first boundary string is used. It is a ';'-separated list of "lng,lat"
                // pairs, so "120.1,30.2;120.3,30.4" yields LatLng(30.2, 120.1) and LatLng(30.4,
                // 120.3).
                val latLngArr1 = districtResult.district[0].districtBoundary()[0].split(";")
                for (item in latLngArr1) {
                    latLngArr.add(LatLng(item.split(",")[1].toDouble(), item.split(",")[0].toDouble()))
                }
                polygon = aMap.addPolygon(
                    PolygonOptions()
                        .addAll(latLngArr)
                        .strokeWidth(5f)
                        .strokeColor(Color.parseColor("#FF5733"))
                        .fillColor(Color.parseColor("#80FFF0F0"))
                )
            }
        }
        // 异步查询行政区
        districtSearch.searchDistrictAsyn()
    }

    /**
     * Draws the distance circle around the user with dCode as the radius. dCode must parse as a
     * number, so callers skip this for the "不限" choice.
     */
    private fun getCirclePolygon() {
        if (circle != null) {
            circle?.remove()
            circle = null
        }
        val latLng = LatLng(mLat, mLng)
        circle = aMap.addCircle(
            CircleOptions()
                .center(latLng)
                .radius(dCode.toDouble())
                .fillColor(Color.parseColor("#80FFF0F0"))
                .strokeColor(Color.parseColor("#FF5733"))
                .strokeWidth(5f)
        )
    }

    /**
     * 设置适配器，有暂存数据，显示暂存数据，无暂存数据，请求数据，并赋值
     */
    private fun setAdapter() {
        // Clears the type filter because the chip list is being replaced.
        mPostId = ""
        if (isFull) {
            fullList.clear()
            fullList.addAll(getList())
            //获取自定义搜索词条
            val detailList =
                SPUtils.get(
                    this,
                    Constant.POSTLIST + "-" + Constant.userId,
                    "", Constant.POSTTABLE
                ) as String
            //直接读取本地暂存的检索词列表
            if (detailList.isNotBlank()) {
                fullList.addAll(
                    Gson().fromJson<MutableList<DetailEntity>>(
                        detailList,
                        object : TypeToken<MutableList<DetailEntity>>() {}.type
                    )
                )
            }
            searchAdapter.mPosition = 1
            searchAdapter.setNewData(fullList)
            getData()
        } else {
            // Part-time chips come from the dictionary on first use, and the detailData observer
            // then fills partList and queries. Later switches reuse partList.
            if (partList.isEmpty()) {
                val params: MutableMap<String, Any> = HashMap()
                mViewModel.getDictSorted(params.toRequestBody())
            } else {
                searchAdapter.setNewData(partList)
                searchAdapter.mPosition = 1
                getData()
            }
        }
    }

    //获取工作点
    fun getData() {
        // Builds the job query. aCode is empty until reverse geocoding succeeds, so nothing is
        // sent before it answers. Part-time mode also waits until its chips are loaded.
        val params: MutableMap<String, Any> = HashMap()
        params["nowarea"] = aCode
        params["weidu"] = mLat
        params["jingdu"] = mLng
        val publishAdminUp: MutableMap<String, Any> = HashMap()
        publishAdminUp["postarea"] = if (isNowCity) aCode else Constant.cityCode
        val worklabList: MutableList<String> = mutableListOf()
        // The work type id always comes first in worklableids, followed by the selected chip id
        // and then the filter ids.
        worklabList.add(getWorkTypeId(if (isFull) "全职" else "兼职").changeString())
        if (mPostId.isNotEmpty()) {
            worklabList.add(mPostId.changeString())
        }
        if (isFull) {
            if (more2List.size != 0) {
                for (item: DetailEntity in more2List) {
                    // Full-time filters add every checked detail with a non-empty id that is not
                    // "不限", across all groups.
                    if (!item.detail.isNullOrEmpty()) {
                        for (detail: DetailEntity in item.detail!!) {
                            if (detail.id.isNotEmpty() && detail.name != "不限") {
                                worklabList.add(detail.id.changeString())
                            }
                        }
                    }
                }
            }
            publishAdminUp["worklableids"] = worklabList
            params["publishAdminUp"] = publishAdminUp
            // Full-time mode sends once aCode is known, or straight away when the configured city
            // is in use.
            if (aCode.isNotEmpty() || !isNowCity) {
                mViewModel.getAtlasRelease(params.toRequestBody())
            }
        } else {
            // Part-time filters add the checked settlement entries with a non-blank id, so the
            // "不限" entry with id "" never adds anything.
            for (detail: DetailEntity in settleList) {
                if (detail.id.isNotBlank() && detail.isChecked) {
                    worklabList.add(detail.id.changeString())
                }
            }
            publishAdminUp["worklableids"] = worklabList
            params["publishAdminUp"] = publishAdminUp
            if (partList.isEmpty() || (aCode.isEmpty() && isNowCity)) {
                return
            }
            mViewModel.getAtlasRelease(params.toRequestBody())
        }
    }

    /**
     * Builds the application from the chosen job, its company, the user's age and sex, and the fix
     * from onLocationChanged, then sends it.
     */
    fun postJob() {
        val jobMap: MutableMap<String, Any?> = HashMap()
        jobMap["userid"] = Constant.userId
        jobMap["adcode"] = Constant.cityCode
        //工作信息
        mJobEntity?.let { jobEntity ->
            jobEntity.job?.let {
                jobMap["postId"] = it.no
                jobMap["hangyeName"] = getLabelDes(it.worklableids, 1)
                jobMap["hangyetype"] = getLabelDes(it.worklableids, 5)
            }
            jobEntity.company?.let {
                jobMap["companyId"] = it.id
                jobMap["companyName"] = it.companyName
                jobMap["companyAdcode"] = it.adcode
            }
        }
        //申请人信息
        Constant.userInfo?.user?.let {
            jobMap["age"] = BirthdayToAgeUtils.BirthdayToAge(it.birthday)
            jobMap["sex"] = it.sex
        }
        if (mPostLat != 0.0 && mPostLon != 0.0) {
            // Puts longitude first, matching the job coordinate format.
            jobMap["coordinate"] = "${mPostLon},${mPostLat}"
        }
        mViewModel.postResume(jobMap.toRequestBody(), false) {
            loading(false)
            // A code of -1 stops after hiding the loader. Otherwise the message is shown, the job
            // is flagged, and the pager and any open job sheet are refreshed.
            if (it.code == -1) return@postResume
            showMsg(it.message)
            mJobEntity?.flag = true
            jobAdapter.notifyDataSetChanged()
            if (jobPopup != null) {
                if (jobPopup!!.isShow()) {
                    jobPopup!!.update()
                }
            }
        }
    }

    //获取可见工作点
    fun getVisibleList(): MutableList<JobEntity> {
        val visibleList: MutableList<JobEntity> = mutableListOf()
        val latLngBounds: LatLngBounds = aMap.projection.visibleRegion.latLngBounds
        for (item in allJobList.indices) {
            val lat = allJobList[item].job!!.coordinate.split(",")[1].toDouble()
            val lng = allJobList[item].job!!.coordinate.split(",")[0].toDouble()
            if (latLngBounds.contains(LatLng(lat, lng))) {
                visibleList.add(allJobList[item])
            }
        }
        return visibleList
    }

    @SuppressLint("SetTextI18n")
    private fun showArea() {
        areaPopup =
            XPopup.Builder(this)
                .atView(binding.line) // 依附于binding.line显示
                .hasShadowBg(false) // 去掉半透明背景
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        binding.line.visibility = View.VISIBLE
                        super.beforeShow(popupView)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        binding.cbArea.isChecked = false
                        binding.line.visibility = View.GONE
                        super.beforeDismiss(popupView)
                    }
                })
                .asCustom(
                    MarkAreaPopup(
                        this,
                        mType,
                        isNowCity,
                        if (isNowCity) cCode else Constant.cityCode,
                        sCode,
                        dCode
                    ) { code, distanceDes, desc, type ->
                        isChange = false
                        sCode = code
                        dCode = distanceDes
                        mType = type
                        if (desc == "不限") {
                            binding.cbArea.text = "距离/区域"
                        } else {
                            binding.cbArea.text = desc
                        }
                        // District mode clears the circle and draws the chosen district's
                        // boundary, or removes it for "不限". Distance mode clears the polygon,
                        // draws or removes the circle, and recentres on the user.
                        if (mType == 1) {
                            circle?.remove()
                            circle = null
                            if (desc == "不限") {
                                polygon?.remove()
                                polygon = null
                            } else getCityBoundary(desc, true)
                        } else {
                            polygon?.remove()
                            polygon = null
                            if (desc == "不限") {
                                circle?.remove()
                                circle = null
                            } else getCirclePolygon()
                            aMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(mLat, mLng)))
                            scaleLargeMap(LatLng(mLat, mLng), mZoom)
                        }
                    }) as MarkAreaPopup
        areaPopup.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showMore() {
        // Rebuilds the checks before showing. With committed filters, only details matching one of
        // them by parentid and id are checked; with none, only each group's "不限" is checked.
        if (more2List.size != 0) {
            for (item: DetailEntity in moreList) {
                for (detail: DetailEntity in item.detail!!) {
                    detail.isChecked = false
                }
            }
            for (item: DetailEntity in moreList) {
                for (item2: DetailEntity in item.detail!!) {
                    for (item3: DetailEntity in more2List) {
                        for (item4: DetailEntity in item3.detail!!) {
                            if (item2.parentid == item4.parentid && item2.id == item4.id) {
                                item2.isChecked = true
                            }
                        }
                    }
                }
            }
        } else {
            for (item: DetailEntity in moreList) {
                for (detail: DetailEntity in item.detail!!) {
                    detail.isChecked = detail.name == "不限"
                }
            }
        }
        morePopup =
            XPopup.Builder(this)
                .atView(binding.line) // 依附于binding.line显示
                .hasShadowBg(false) // 去掉半透明背景
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        binding.line.visibility = View.VISIBLE
                        super.beforeShow(popupView)
                    }

                    // On dismiss the label is recomputed from the committed more2List, so
                    // unconfirmed changes previewed in the popup do not stay on the button.
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        binding.cbFilter.isChecked = false
                        binding.line.visibility = View.GONE
                        val filterList = mutableListOf<DetailEntity>()
                        for (item in more2List) {
                            for (item2 in item.detail!!) {
                                if (item2.name != "不限") {
                                    filterList.add(item2)
                                }
                            }
                        }
                        when (filterList.size) {
                            0 -> binding.cbFilter.text = "更多筛选"
                            1 -> binding.cbFilter.text = filterList[0].name
                            else -> binding.cbFilter.text = "已选·${filterList.size}"
                        }
                        super.beforeDismiss(popupView)
                    }
                })
                .asCustom(MarkFilterPopup(this, moreList) { list, isSure ->
                    if (isSure) {
                        more2List.clear()
                        for (item: DetailEntity in list) {
                            val moreEntity = DetailEntity()
                            moreEntity.isMultiple = item.isMultiple
                            moreEntity.detail = mutableListOf()
                            for (item2: DetailEntity in item.detail!!) {
                                if (item2.isChecked) {
                                    moreEntity.detail!!.add(item2)
                                }
                            }
                            more2List.add(moreEntity)
                        }
                        val filterList = mutableListOf<DetailEntity>()
                        for (item in more2List) {
                            for (item2 in item.detail!!) {
                                if (item2.name != "不限") {
                                    filterList.add(item2)
                                }
                            }
                        }
                        when (filterList.size) {
                            0 -> binding.cbFilter.text = "更多筛选"
                            1 -> binding.cbFilter.text = filterList[0].name
                            else -> binding.cbFilter.text = "已选·${filterList.size}"
                        }
                        getData()
                    } else {
                        val detailList: MutableList<DetailEntity> = mutableListOf()
                        for (item: DetailEntity in list) {
                            val detailEntity = DetailEntity()
                            detailEntity.isMultiple = item.isMultiple
                            detailEntity.detail = mutableListOf()
                            for (item2: DetailEntity in item.detail!!) {
                                if (item2.isChecked) {
                                    detailEntity.detail!!.add(item2)
                                }
                            }
                            detailList.add(detailEntity)
                        }
                        val filterList = mutableListOf<DetailEntity>()
                        for (item in detailList) {
                            for (item2 in item.detail!!) {
                                if (item2.name != "不限") {
                                    filterList.add(item2)
                                }
                            }
                        }
                        when (filterList.size) {
                            0 -> binding.cbFilter.text = "更多筛选"
                            1 -> binding.cbFilter.text = filterList[0].name
                            else -> binding.cbFilter.text = "已选·${filterList.size}"
                        }
                    }
                }) as MarkFilterPopup
        morePopup.show()
    }

    /**
     * Uses the same pattern for settlement: resets to "不限" only, then restores the committed
     * choices, unchecking "不限" when any exist.
     */
    @SuppressLint("SetTextI18n")
    private fun showSettle() {
        //先将所有的结算信息重置
        for (settle in settleList) {
            settle.isChecked = settle.id == ""
        }
        //判断是否有已选中结算信息，如果有则恢复选中状态
        if (settleSelectList.isNotEmpty()) {
            settleList[0].isChecked = false
            for (settle in settleList) {
                for (selectSettle in settleSelectList) {
                    if (settle.id == selectSettle.id) {
                        settle.isChecked = true
                    }
                }
            }
        }
        settlePopup =
            XPopup.Builder(this)
                .atView(binding.line) // 依附于binding.line显示
                .hasShadowBg(false) // 去掉半透明背景
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        binding.line.visibility = View.VISIBLE
                        super.beforeShow(popupView)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        binding.cbFilter.isChecked = false
                        binding.line.visibility = View.GONE
                        when (settleSelectList.size) {
                            0 -> binding.cbFilter.text = "结算方式"
                            1 -> binding.cbFilter.text = settleSelectList[0].name
                            else -> binding.cbFilter.text = "已选·${settleSelectList.size}"
                        }
                        super.beforeDismiss(popupView)
                    }
                })
                .asCustom(MarkSettlePopup(this, settleList) { list, isSure ->
                    if (isSure) {
                        settleSelectList.clear()
                        for (settle in settleList) {
                            if (settle.id.isNotBlank() && settle.isChecked) {
                                settleSelectList.add(settle)
                            }
                        }
                        when (settleSelectList.size) {
                            0 -> binding.cbFilter.text = "结算方式"
                            1 -> binding.cbFilter.text = settleSelectList[0].name
                            else -> binding.cbFilter.text = "已选·${settleSelectList.size}"
                        }
                        getData()
                    } else {
                        val settleSelectList1: MutableList<DetailEntity> = mutableListOf()
                        for (settle in settleList) {
                            if (settle.id.isNotBlank() && settle.isChecked) {
                                settleSelectList1.add(settle)
                            }
                        }
                        when (settleSelectList1.size) {
                            0 -> binding.cbFilter.text = "结算方式"
                            1 -> binding.cbFilter.text = settleSelectList1[0].name
                            else -> binding.cbFilter.text = "已选·${settleSelectList1.size}"
                        }
                    }
                }) as MarkSettlePopup
        settlePopup.show()
    }

    /**
     * 更新信息消息事件
     * 1，工作详情返回
     * @param event
     */
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        // Flags the card last opened in the detail screen when that screen reports a refresh.
        if (event.message == Constant.refreshJob) {
            jobAdapter.getItemData(tPosition).flag = true
            jobAdapter.notifyItemChanged(tPosition)
        }
    }

    /**
     * Stores a successful fix for postJob. postJob runs on every callback, so after a failed fix
     * the application goes out without coordinates unless an earlier fix was stored.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
        super.onLocationChanged(p0)
        if (p0 != null && p0.errorCode == AMapLocation.LOCATION_SUCCESS) {
            mPostLat = p0.latitude
            mPostLon = p0.longitude
        }
        postJob()
    }
}
