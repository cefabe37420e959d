/*
 * Lets the user pick a location on an AMap map, either by dragging the map or by choosing a
 * keyword search result, and returns its coordinates, address and area code to the caller. Each
 * time the camera stops moving, the centre is reverse geocoded, and onRegeocodeSearched fills the
 * province, city, region, cityCode and address fields. Typing in the search box runs an
 * asynchronous POI search near the current centre and shows the hits in a list. Tapping a hit
 * fills the same fields directly and sets isClick, so the camera move it causes does not overwrite
 * them.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant.ADDRESS
import com.valratia.lipin.common.Constant.CCODE
import com.valratia.lipin.common.Constant.LAT
import com.valratia.lipin.common.Constant.LNG
import com.valratia.lipin.common.Constant.TYPE
import com.valratia.lipin.databinding.ActivitySelectLocationBinding
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.PermissionUtils
import com.valratia.lipin.utils.closeSoftKeyInput
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.showMsg

import java.util.ArrayList

class SelectLocationActivity : BaseTitleActivity<ActivitySelectLocationBinding>(),
    GeocodeSearch.OnGeocodeSearchListener {
    private lateinit var aMap: AMap
    private lateinit var poiSearch: PoiSearch
    private lateinit var poiSearchAdapter: PoiSearchAdapter
    private lateinit var geocoderSearch: GeocodeSearch

    /**
     * Holds the latest POI search hits; list clicks index into it, so it must stay the same list
     * the adapter shows.
     */
    private var mPioList: MutableList<PoiItem?> = ArrayList()
    /**
     * Set just before a list-driven camera move so that the next onCameraChangeFinish skips
     * reverse geocoding and keeps the fields taken from the chosen POI.
     */
    private var isClick = false //曾经手动点击
    /**
     * Latitude and longitude of the chosen point; they are returned to the caller and used as the
     * centre of keyword searches.
     */
    private var mLat = 0.0
    private var mLon = 0.0
    private  lateinit var myLocationStyle: MyLocationStyle
    private var province = ""
    private var city = ""
    private var region = ""
    private var cityCode = ""
    /**
     * Address without its province, city and district parts; the confirm handler prepends those
     * three fields again.
     */
    private var address = ""
    private var mType: Int = 0
    private lateinit var query: PoiSearch.Query

    override fun getTViewBinding(): ActivitySelectLocationBinding =
        ActivitySelectLocationBinding.inflate(layoutInflater)


    /**
     * Sets the title from the TYPE extra, where 0 and any other value select two different titles,
     * and installs the confirm action.
     */
    override fun initData() {
        mType = getIntentInt(TYPE);
        if (mType == 0) {
            setTvTitle("选择工作地点")
        } else {
            setTvTitle("选择公司地址")
        }
        setTvRightListener("确定") {
            val address = mBinding.edtDetailAddress.text.toString()
            // Confirming is refused while the detail address box is blank.
            if(address.isBlank()){
                showMsg("请输入详细地址")
                return@setTvRightListener
            }
            // The result carries the coordinates as strings plus the joined address and area code,
            // and is sent with result code 6.
            val intent = Intent()
            intent.putExtra(LAT, mLat.toString())
            intent.putExtra(LNG, mLon.toString())
            intent.putExtra(ADDRESS, province + city + region +this.address)
            intent.putExtra(CCODE, cityCode)
            setResult(6, intent)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The map view must receive onCreate with the saved state before its map object is used.
        mBinding.map.onCreate(savedInstanceState)
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
        aMap = mBinding.map.map
        myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.mipmap.dot)
        )// 设置定位蓝点的图标
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置定位蓝点精度圆圈的填充颜色的方法
        myLocationStyle.strokeWidth(0f)// 设置定位蓝点精度圆圈的边框宽度的方法
        myLocationStyle.anchor(0.5f, 0.7f)
        // Type 1 locates once and centres the view on the fix; that camera move then triggers
        // reverse geocoding through the listener below.
        myLocationStyle.myLocationType(1)// 定位一次，且将视角移动到地图中心点。
        myLocationStyle.showMyLocation(true) //设置是否显示定位小蓝点
        aMap.uiSettings.isZoomControlsEnabled = false// 设置缩放按钮是否显示
        aMap.uiSettings.isRotateGesturesEnabled = false// 设置地图是否可旋转
        aMap.uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
        aMap.setMyLocationStyle(myLocationStyle) // 设置定位蓝点的样式
        aMap.isMyLocationEnabled = true //显示定位层并可触发定位
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            // Runs when any camera move ends, whether from a drag, the location fix or a list
            // click.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // 点击列表项引起的移动不再重新查询地址
                if (isClick) {
                    isClick = false
                } else {
                    mLat = cameraPosition.target.latitude
                    mLon = cameraPosition.target.longitude
                    getAddressByLatlng(mLat, mLon)
                }
            }

        })
        mBinding.etSearchPosition.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box hides the result list instead of searching.
                if (s.isNullOrEmpty()) {
                    mBinding.llList.visibility = View.GONE
                    showMsg("请输入搜索关键字,查询位置信息")
                } else {
                    try {
                        // A new search starts on every text change, and failures are only printed.
                        doSearchQuery(s.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        poiSearchAdapter = PoiSearchAdapter(this, mPioList)
        mBinding.listView.adapter = poiSearchAdapter
        // Copies the tapped POI into the fields. With province A, city B, district C, snippet D
        // and title E, the text is ABCDE, the edit box shows ABCDE and the address field becomes
        // DE once A, B and C are removed. The snippet is skipped when it equals the district, and
        // the title is skipped when it equals the snippet.
        mBinding.listView.setOnItemClickListener { _, _, position, _ ->
            mBinding.llList.visibility = View.GONE
            closeSoftKeyInput(this)
            mLon = mPioList[position]!!.latLonPoint.longitude
            mLat = mPioList[position]!!.latLonPoint.latitude
            province = mPioList[position]!!.provinceName
            city = mPioList[position]!!.cityName
            region = mPioList[position]!!.adName
            cityCode = mPioList[position]!!.adCode
            var address = mPioList[position]!!.provinceName + mPioList[position]!!.cityName + mPioList[position]!!.adName
            if (!mPioList[position]!!.adName.equals(mPioList[position]!!.snippet)) {
                address += mPioList[position]!!.snippet
            }
            if (!mPioList[position]!!.snippet.equals(mPioList[position]!!.title)) {
                address += mPioList[position]!!.title
            }
            this.address = address
                .replace(mPioList[position]!!.provinceName, "")
                .replace(mPioList[position]!!.cityName, "")
                .replace(mPioList[position]!!.adName, "")
            mBinding.edtDetailAddress.setText(address)
            mBinding.tvLoaction.setText(mPioList[position]!!.title)
            val latLng = LatLng(mLat, mLon)
            // The flag must be set before moveCamera so that the finish callback sees it.
            isClick = true
            aMap.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    latLng
                )
            )
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
        }
        // When the permission callback reports code 1, the location style and layer are applied
        // again so a fix can still be taken after the grant.
        PermissionUtils.checkLocationPermissions(this, 1) { code ->
            if (code == 1) {
                myLocationStyle.showMyLocation(true)
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
                aMap.setMyLocationStyle(myLocationStyle) // 设置定位蓝点的样式
                aMap.isMyLocationEnabled = true
            }
        }
    }

    /**
     * This and the following overrides forward each lifecycle step to the map view, which needs
     * them to manage its own rendering and state.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mBinding.map.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.onSaveInstanceState(outState)
    }

    /**
     * Ignores failed or empty results. Otherwise it stores the parts and strips the first
     * occurrence of province, city and district from the formatted address to get the address
     * field. The edit box shows the full formatted address and the location label shows the
     * stripped one.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        val regeocodeAddress = result?.regeocodeAddress
        if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeAddress == null) return
        val formatAddress = regeocodeAddress.formatAddress
        province = regeocodeAddress.province
        city = regeocodeAddress.city
        region = regeocodeAddress.district
        cityCode  = regeocodeAddress.adCode
        address = formatAddress.replaceFirst(province,"").replaceFirst(city,"").replaceFirst(region,"")
        mBinding.edtDetailAddress.setText(formatAddress)
        mBinding.tvLoaction.setText(address);
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    /**
     * Sends an asynchronous reverse geocode query with a 50 metre radius in AMap coordinates; the
     * answer arrives in onRegeocodeSearched.
     */
    private fun getAddressByLatlng(latitude: Double, longitude: Double) {//逆向地理编码  按经纬度查询返回地址

        val point = LatLonPoint(latitude, longitude)
        val regeocodeQuery = RegeocodeQuery(point, 50f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(regeocodeQuery) //根据输入经纬度，搜索返回地理位置信息。
    }

    @Throws(AMapException::class)
    private fun doSearchQuery(keyword: String) {
        // Empty type and city strings leave the search unrestricted by category and city, and the
        // current centre is given as its location.
        query = PoiSearch.Query(keyword, "", "")
        query.location = LatLonPoint(mLat, mLon)
        query.extensions = PoiSearch.EXTENSIONS_ALL
        query.pageSize = 100 // 设置每页最多返回多少条poiitem
        query.pageNum = 1 // 设置查第一页
        // A new PoiSearch and listener are built for each keyword, and each result replaces the
        // list whenever it arrives.
        poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(data: PoiResult?, i: Int) {
                // A null result or a null POI list returns early and leaves the previous list on
                // screen.
                mPioList = data?.pois ?: return
                poiSearchAdapter.setData(mPioList)
                mBinding.llList.visibility = View.VISIBLE

            }

            override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }

    /**
     * Adapter for the search list that shows each POI as its snippet and title joined by a dash.
     */
    class PoiSearchAdapter(  private val context: Context,private var poiInfos: List<PoiItem?>?
    ) :
        BaseAdapter() {
        /**
         * Caches the row's text view so reused rows skip findViewById.
         */
        inner class ViewHolder(view: View) {
            var poisearch_name: AppCompatTextView ;

            init {
                poisearch_name = view.findViewById(R.id.tv_address)
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder
            var convertView = convertView
            // A new row is inflated only when there is no view to reuse, and its holder is stored
            // in the tag so reuse can find it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_poi_address, null)
                holder = ViewHolder(convertView)
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.poisearch_name.text = poiInfos!![position]!!.snippet + "-" + poiInfos!![position]!!.title
            return convertView
        }

        /**
         * Replaces the backing list and tells the ListView to redraw.
         */
        fun setData(newPoiInfos: List<PoiItem?>?) {
            poiInfos = newPoiInfos
            notifyDataSetChanged()
        }

        /**
         * A null list counts as empty.
         */
        override fun getCount(): Int =  poiInfos?.size ?: 0

        override fun getItem(position: Int): Any? = poiInfos!![position]



        override fun getItemId(position: Int): Long =  position.toLong()

    }
}
