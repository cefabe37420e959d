/*
 * Shows an AMap map styled from two asset files, with a horizontal tab list above it and buttons
 * for zooming and returning to the user's location. The first location fix starts a reverse
 * geocode. It compares the resulting area code with the configured city and either centres on the
 * user or moves to the configured city's centre. Later lookups also outline the found district as
 * a polygon. The tab list is rebuilt from a cached JSON post list when the map is in full mode,
 * and again whenever a launched activity returns result code 1. The MapView needs every lifecycle
 * callback forwarded to it.
 */
package com.valratia.lipin.ui.activity.jober.post

import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityMapSearch2Binding
import com.valratia.lipin.ui.activity.common.SelectPost2Activity
import com.valratia.lipin.ui.adapter.jober.MapSearch2Adapter
import com.valratia.lipin.ui.base.BaseActivity
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel
import com.valratia.lipin.utils.SPUtils
import com.valratia.lipin.utils.getCityCCode
import com.valratia.lipin.utils.getLocalCache
import com.valratia.lipin.utils.initHorizontalRecycler
import java.io.IOException
import java.io.InputStream

class MapSearch2Activity : BaseMvvmActivity<ActivityMapSearch2Binding, JoberViewModel>() {
    override fun getViewBinding(): ActivityMapSearch2Binding {
        return ActivityMapSearch2Binding.inflate(layoutInflater)
    }

    /**
     * Read from local cache in initView; when false, setAdapter leaves the tab list empty.
     */
    private var isFull = false
    private lateinit var aMap: AMap
    /**
     * Last non-zero location fix; stays 0.0 until the first usable callback arrives, and is reused
     * by the position button.
     */
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0
    private var mType: Int = 0
    private lateinit var myLocationStyle: MyLocationStyle
    /**
     * Holds the one district outline on the map, so a new boundary can remove the previous one
     * before drawing.
     */
    var polygon: Polygon? = null


    /**
     * Zoom level shared by the initial camera, the position button and every district move.
     */
    private var mZoom: Float = 12f
    /**
     * Ensures the reverse geocode runs only for the first location callback.
     */
    private var isFirst = true
    /**
     * aCode is the raw area code from the geocode, cCode is derived from it, and sCode is the
     * user's code or the configured city's code.
     */
    private var aCode: String = ""
    private var cCode: String = ""
    private var sCode: String = ""
    private var dCode: String = ""
    private var isNowCity: Boolean = true

    private var searchAdapter = MapSearch2Adapter()
    /**
     * Only fullList is filled in this class.
     */
    private val partList: MutableList<DetailEntity> = ArrayList()
    private val fullList: MutableList<DetailEntity> = ArrayList()

    override fun initView() {
        isFull = getLocalCache(this@MapSearch2Activity, Constant.ISMAPFULL, false)

        binding.recycler.initHorizontalRecycler()
        binding.recycler.adapter = searchAdapter
        // Must follow the adapter assignment above, because setAdapter pushes data into
        // searchAdapter.
        setAdapter()
    }


    override fun createViewModel() = JoberViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run before initMap, which reads the map object from this view.
        binding.mMapView.onCreate(savedInstanceState) //必须回调
        initMap()

        click()
    }

    private fun setAdapter() {
        if (isFull) {
            fullList.clear()
            // A fixed leading entry with an empty id always comes first, ahead of any cached
            // posts.
            fullList.addAll(getList())

            // The key joins the post-list constant, a dash and the current user id, so each user
            // has a separate cache.
            val cacheJson =
                SPUtils[this@MapSearch2Activity, Constant.POSTLIST + "-" + Constant.userId, "", Constant.POSTTABLE] as String
            // A blank cache adds nothing, so the list then holds only the leading entry.
            if (cacheJson.isNotBlank()) {
                fullList.addAll(Gson().fromJson(
                    cacheJson,
                    object : TypeToken<List<DetailEntity>>() {}.type
                ))
            }

            searchAdapter.mPosition = 1
            searchAdapter.setNewData(fullList)

            getData()
        }
    }


    private fun getList(): MutableList<DetailEntity> {
        val list: MutableList<DetailEntity> = ArrayList()
        val entity = DetailEntity()
        entity.id = ""
        entity.name = "推荐"
        list.add(entity)

        return list
    }

    override fun onDestroy() { //必须回调
        super.onDestroy()
        binding.mMapView.onDestroy()
    }


    override fun onResume() { //必须回调
        super.onResume()
        binding.mMapView.onResume()
    }


    override fun onPause() { //必须回调
        super.onPause()
        binding.mMapView.onPause()
    }


    override fun onSaveInstanceState(outState: Bundle) { //必须回调
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }


    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) { //必须回调
        super.onSaveInstanceState(outState, outPersistentState)
        // Only the plain bundle is passed on; the map view has no persistable variant.
        binding.mMapView.onSaveInstanceState(outState)
    }


    /**
     * 初始化地图
     */
    private fun initMap() {
        aMap = binding.mMapView.map

        aMap.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(getAssetsStyle("style.data"))
                .setStyleExtraData(getAssetsStyle("style_extra.data"))
        )

        myLocationStyle = MyLocationStyle()
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // Together with the transparent fill above, this removes the accuracy circle entirely.
        myLocationStyle.strokeWidth(0f)//设置定位蓝点精度圆圈的边框宽度，设置 0 无边框
        // The icon is centred horizontally and anchored 70% down its height.
        myLocationStyle.anchor(0.5f, 0.7f)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_icon1))
        myLocationStyle.myLocationType(5)
        myLocationStyle.showMyLocation(true)
        aMap.uiSettings.isZoomControlsEnabled = false//是否显示缩放控件。
        aMap.uiSettings.isRotateGesturesEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false        //定位按钮控件
        aMap.moveCamera(CameraUpdateFactory.zoomTo(mZoom))
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener { location ->
            if (location.latitude != 0.0) {
                mLat = location.latitude
                mLng = location.longitude
            }

            // The first callback triggers the geocode even when its latitude was zero, in which
            // case the stored values are used.
            if (isFirst) {
                getCityInfo(mLat, mLng)
                isFirst = false
            }
        }
    }


    private fun getAssetsStyle(fileName: String): ByteArray? {
        var byteArray: ByteArray? = null
        var inputStream: InputStream? = null
        try {
            inputStream = resources.assets.open(fileName)
            // The buffer is sized from available() and filled with a single read.
            val length = inputStream.available()
            byteArray = ByteArray(length)
            inputStream.read(byteArray)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Null when the asset cannot be opened.
        return byteArray
    }


    /**
     * 事件
     */
    private fun click() {
        setResultCallback(object : BaseActivity.ResultCallback {
            override fun result(result: ActivityResult) {
                // Only result code 1 rebuilds the list; other results change nothing.
                if (result.resultCode == 1) {
                    postEvent(Constant.refreshJobTab)

                    fullList.clear()
                    fullList.addAll(getList())

                    val cacheJson =
                        SPUtils[this@MapSearch2Activity, Constant.POSTLIST + "-" + Constant.userId, "", Constant.POSTTABLE] as String
                    if (cacheJson.isNotBlank()) fullList.addAll(
                        Gson().fromJson(
                            cacheJson,
                            object : TypeToken<List<DetailEntity>>() {
                            }.type
                        )
                    )

                    // Unlike setAdapter, this path neither changes mPosition nor checks isFull.
                    searchAdapter.setNewData(fullList)
                }
            }
        })


        binding.ivBack.addClick {
            finish()
        }


        binding.tvAddPost.addClick {
            setIntentResult(SelectPost2Activity::class.java, Bundle().apply {
                putInt(Constant.TYPE, 0)
                putBoolean(Constant.ISDETAIL, true)
            })
        }

        binding.tvType.addClick {

        }

        binding.ivAdd.addClick {
            aMap.cameraPosition.let {
                // Zooms one level in around the current camera target rather than the user's
                // location.
                scaleLargeMap(it.target, it.zoom + 1)
            }
        }


        binding.ivReduce.addClick {
            aMap.cameraPosition.let {
                scaleLargeMap(it.target, it.zoom - 1)
            }
        }

        binding.ivPosition.addClick {
            // Returns to the last stored fix, or to 0,0 if no usable fix has arrived yet.
            scaleLargeMap(LatLng(mLat, mLng), mZoom)
        }

    }


    /**
     * 放大缩小地图
     */
    private fun scaleLargeMap(nowLocation: LatLng, scaleValue: Float) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(nowLocation, scaleValue))
    }


    /**
     * 获取城市信息
     */
    private fun getCityInfo(lat: Double, lng: Double, isMove: Boolean = false) {
        // A new search object and listener are created for each call; the result arrives
        // asynchronously on the listener.
        val geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    val regeocodeAddress = result!!.regeocodeAddress
                    // The check runs before cCode is assigned below, so the first successful
                    // lookup never draws a boundary; only later lookups do.
                    if (cCode.isNotEmpty()) {
                        getCityBoundary(regeocodeAddress.district, isMove)
                    }

                    aCode = regeocodeAddress.adCode
                    cCode = getCityCCode(regeocodeAddress.adCode)
                    sCode = cCode


                    // Same city means the first four characters of both codes match, for example
                    // 123456 and 123400 share 1234. Both codes need at least four characters, or
                    // subSequence throws.
                    if (aCode.subSequence(0, 4) == Constant.cityCode.subSequence(0, 4)) {
                        isNowCity = true

                        aMap.animateCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(
                                    mLat,
                                    mLng
                                )
                            )
                        )
                    } else {
                        // Outside the configured city, the configured code replaces the user's and
                        // the camera moves to that city's centre.
                        sCode = Constant.cityCode
                        isNowCity = false

                        mType = 1
                        moveToCityCentre(Constant.cityName)
                    }

                    getData()
                } else {
                    // 地图移动到配置的城市
                    binding.ivPosition.run { visibility = View.GONE }

                    isNowCity = false
                    mType = 1
                    moveToCityCentre(Constant.cityName)
                    getData()
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })

        val latLonPoint = LatLonPoint(lat, lng)
        // Searches within 50 metres of the point, with the coordinates given in the "autonavi"
        // system.
        geocoderSearch.getFromLocationAsyn(RegeocodeQuery(latLonPoint, 50f, "autonavi"))

    }

    /**
     * 获取城市边界
     */
    private fun getCityBoundary(city: String, isMove: Boolean = false) {
        val mDistrictSearch = DistrictSearch(this)
        val query = DistrictSearchQuery()
        query.keywords = city
        query.isShowBoundary = true
        mDistrictSearch.query = query

        mDistrictSearch.setOnDistrictSearchListener { result ->
            // 获取行政区域边界坐标点
            if (result != null && result.district != null) {
                if (result.aMapException.errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Removes the previous outline first, so at most one outline is on the map at
                    // a time.
                    if (polygon != null) {
                        polygon!!.remove()
                        polygon = null
                    }

                    // isMove picks the district's own centre; otherwise the camera returns to the
                    // user's stored location.
                    if (isMove) {
                        val latitude = result.district[0].center.latitude
                        val longitude = result.district[0].center.longitude
                        scaleLargeMap(LatLng(latitude, longitude), mZoom)
                    } else {
                        scaleLargeMap(LatLng(mLat, mLng), mZoom)
                    }

                    // Only the first district and its first boundary ring are drawn.
                    val bountries = result.district[0].districtBoundary()[0]
                    val strings = bountries.split(";")
                    val polygonOptions = PolygonOptions()
                    for (i in strings.indices) {
                        val string = strings[i].split(",")

                        // Each point is "lng,lat", so index 1 is latitude. For example,
                        // "120.1,30.2" becomes LatLng(30.2, 120.1).
                        polygonOptions.add(LatLng(string[1].toDouble(), string[0].toDouble()))
                    }
                    polygonOptions.strokeWidth(5f)
                        .strokeColor(Color.parseColor("#FF5733"))
                        .fillColor(Color.parseColor("#80FFF0F0"))

                    polygon = aMap.addPolygon(polygonOptions)
                }
            }
        }
        mDistrictSearch.searchDistrictAsyn() // 异步搜索
    }

    /**
     * 地图移动到城市中心点
     */
    private fun moveToCityCentre(city: String) {
        val mDistrictSearch1 = DistrictSearch(this)
        val query1 = DistrictSearchQuery()
        query1.keywords = city
        query1.isShowBoundary = true
        mDistrictSearch1.query = query1

        mDistrictSearch1.setOnDistrictSearchListener { result ->
            // 获取行政区域中心点
            if (result != null && result.district != null) {
                // Failed or empty results are ignored, leaving the camera where it is.
                if (result.aMapException.errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    val latitude = result.district[0].center.latitude
                    val longitude = result.district[0].center.longitude
                    scaleLargeMap(LatLng(latitude, longitude), mZoom)
                }
            }
        }
        mDistrictSearch1.searchDistrictAsyn() // 异步搜索
    }


    private fun getData() {


    }


}
