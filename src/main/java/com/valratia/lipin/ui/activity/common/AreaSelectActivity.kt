/*
 * Shows a three-column province, city and district picker and an automatic location option. The
 * list from getCityList is nested: each province's children are cities, and each city's children
 * are districts. initData works out which rows to highlight from Constant.cityCode, then fills the
 * three adapters. A tap on one column refills the columns to its right. A tap on a district, or on
 * a located district, writes the choice into Constant, posts refreshArea and closes the screen.
 */
package com.valratia.lipin.ui.activity.common

import com.amap.api.location.AMapLocation
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityAreaSelectBinding
import com.valratia.lipin.ui.adapter.common.AreaAdapter
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityCCode
import com.valratia.lipin.utils.getCityList
import com.valratia.lipin.utils.getCityPCode
import com.valratia.lipin.utils.getCityPCodeByACode
import com.valratia.lipin.utils.getCityPCodeByCCode
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.PermissionUtils

class AreaSelectActivity : BaseTitleActivity<ActivityAreaSelectBinding>() {
    private var provinceAdapter = AreaAdapter()
    private var cityAdapter = AreaAdapter()
    private var areaAdapter = AreaAdapter()
    private var isFirst = true
    private var sCityPCode = ""
    /**
     * -2 is kept when no entry matches. Whenever the district list is replaced,
     * areaAdapter.mPosition is reset to this same value.
     */
    private var mProvincePosition = -2
    private var mCityPosition = -2
    private var mAreaPosition = -2

    override fun getTViewBinding(): ActivityAreaSelectBinding = ActivityAreaSelectBinding.inflate(layoutInflater)

    override fun initData() {
        getCityData()
        val cityList: List<CityEntity> = getCityList()

        setTvTitle("地区选择")
        // A code ending in "00" is looked up as a city, and any other code as a district. For
        // example, 123400 takes the first branch and 123456 takes the second.
        if (Constant.cityCode.endsWith("00")) {
            sCityPCode = getCityPCodeByCCode(Constant.cityCode)
            mBinding.tvCity.text = "当前选择城市：${Constant.cityName}"
        } else {
            sCityPCode = getCityPCodeByACode(Constant.cityCode)
            mBinding.tvCity.text = "当前选择城市：${getCity(Constant.cityCode)}"
        }

        // The last matching province wins. If none matches, mProvincePosition stays at -2.
        cityList.forEachIndexed { index, cityEntity ->
            if (sCityPCode == cityEntity.adcode) {
                mProvincePosition = index
            }
        }

        if (mProvincePosition < 0) {
            // No province matched, so no city or area row is highlighted.
        } else if (Constant.cityCode.endsWith("00")) {
            cityList[mProvincePosition].children!!.forEachIndexed { index, o ->
                if (Constant.cityCode == o.adcode) {
                    mCityPosition = index
                }
            }
        } else {
            // For a district code, the parent city's code is matched among the province's cities
            // first. The district is then searched within that city.
            val adcode = getCityCCode(Constant.cityCode)
            cityList[mProvincePosition].children!!.forEachIndexed { index, o ->
                if (adcode == o.adcode) {
                    mCityPosition = index
                }
            }

            cityList[mProvincePosition].children!![mCityPosition].children!!.forEachIndexed { index, cityEntity ->
                if (Constant.cityCode == cityEntity.adcode) {
                    mAreaPosition = index
                }
            }
        }

        mBinding.pRecycler.initRecycler()
        provinceAdapter.type = 1
        provinceAdapter.mPosition = mProvincePosition
        mBinding.pRecycler.adapter = provinceAdapter
        mBinding.pRecycler.setOnItemClickListener { view, position ->
            provinceAdapter.mPosition = position
            provinceAdapter.notifyDataSetChanged()

            // Choosing a province selects its first city and loads that city's districts. This
            // needs the province to have at least one city.
            cityAdapter.mPosition = 0
            cityAdapter.setNewData(provinceAdapter.data[position].children)

            areaAdapter.mPosition = -2
            areaAdapter.setNewData(cityAdapter.getItemData(0).children)
        }

        mBinding.cRecycler.initRecycler()
        cityAdapter.mPosition = mCityPosition
        mBinding.cRecycler.adapter = cityAdapter
        mBinding.cRecycler.setOnItemClickListener { view, position ->
            cityAdapter.mPosition = position
            cityAdapter.notifyDataSetChanged()

            areaAdapter.mPosition = -2
            areaAdapter.setNewData(cityAdapter.getItemData(position).children)
        }

        mBinding.dRecycler.initRecycler()
        areaAdapter.mPosition = mAreaPosition
        mBinding.dRecycler.adapter = areaAdapter
        mBinding.dRecycler.setOnItemClickListener { view, position ->
            areaAdapter.mPosition = position
            areaAdapter.notifyDataSetChanged()

            // cityCode and cityCCode both take the district's adcode. cityPCode is then derived
            // from that code, and the event is posted before finish().
            Constant.cityCode = areaAdapter.data[position].adcode
            Constant.cityName = areaAdapter.data[position].title
            Constant.cityCCode = areaAdapter.data[position].adcode

            Constant.cityPCode = getCityPCode(Constant.cityCCode)
            postEvent(Constant.refreshArea)

            finish()
        }

        provinceAdapter.setNewData(cityList)
        // With no province code, the city column shows the first province's cities and the
        // district column is left unfilled.
        if (sCityPCode.isEmpty()) {
            cityAdapter.setNewData(provinceAdapter.data[0].children)
        } else {
            // Finds the highlighted province by adcode and loads both its cities and the
            // highlighted city's districts.
            provinceAdapter.data.forEach {
                if (it.adcode == sCityPCode) {
                    cityAdapter.setNewData(it.children)
                    areaAdapter.setNewData(it.children!![mCityPosition].children)
                }
            }
        }

        // Locates automatically only when the location service is on and permission is granted.
        // Otherwise the button invites the user to enable it.
        if (PermissionUtils.isLocationEnabled(this) && PermissionUtils.isLocationPermissionGranted(this)) {
            mBinding.tvOpen.text = "重新定位"
            initMapLocation(1) {

            }
        } else {
            mBinding.tvOpen.text = "去开启"
        }

        // The button always requests a location, whichever text it shows.
        mBinding.tvOpen.setOnClickListener {
            initMapLocation(1) {

            }
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        super.onLocationChanged(aMapLocation)

        // Only a successful fix that has a non-blank district updates the label. Tapping the label
        // then applies the located adcode directly, clearing cityCCode and cityPCode.
        if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            if (!aMapLocation.district.isNullOrBlank()) {
                mBinding.tvArea.text = aMapLocation.district
                mBinding.tvArea.setOnClickListener { _ ->
                    Constant.cityCode = aMapLocation.adCode
                    Constant.cityNowCode = aMapLocation.adCode
                    Constant.cityName = aMapLocation.district
                    Constant.cityCCode = ""
                    Constant.cityPCode = ""
                    postEvent(Constant.refreshArea)
                    finish()
                }
            }
        }

        // Runs on every callback, including failed ones, so a label that is still blank shows the
        // placeholder.
        resetArea()
    }

    override fun onResume() {
        super.onResume()

        // isFirst skips the first resume. Later resumes recheck location availability and refresh
        // the button text.
        if (!isFirst) {
            if (PermissionUtils.isLocationEnabled(this) && PermissionUtils.isLocationPermissionGranted(this)) {
                mBinding.tvOpen.text = "重新定位"
                // Retries location only while the label still holds the placeholder set by
                // resetArea.
                if (mBinding.tvArea.text.toString() == "暂未获取定位") {
                    initMapLocation(1) {

                    }
                }
            } else {
                mBinding.tvOpen.text = "去开启"
            }
        }

        isFirst = false
    }

    private fun resetArea() {
        if (mBinding.tvArea.text.toString().isBlank()) {
            mBinding.tvArea.text = "暂未获取定位"
        }
    }
}
