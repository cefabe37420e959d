/*
 * Runs a three-column picker for province, city and district. Picking a province fills the city
 * column from its children and empties the district column. Picking a city fills the district
 * column. Picking a district returns the joined titles and the district adcode, then closes. Each
 * adapter's mPosition holds its selected row, with -2 meaning nothing is selected.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Intent
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCityBinding
import com.valratia.lipin.ui.adapter.common.AreaAdapter
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.utils.getCityList
import com.valratia.lipin.utils.getIntentInt
import com.valratia.lipin.utils.initRecycler

/**
 * 省市区
 */
class CityActivity : BaseTitleActivity<ActivityCityBinding>() {
    /**
     * Filled from the Constant.TYPE extra, default 1. It is used only to pick the screen title;
     * values outside 1–4 leave the title unset.
     */
    private var type = 0
    private var provinceAdapter = AreaAdapter()
    private var cityAdapter = AreaAdapter()
    private var areaAdapter = AreaAdapter()

    override fun getTViewBinding(): ActivityCityBinding {
        return ActivityCityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        type = getIntentInt(Constant.TYPE, 1)
        when (type) {
            1 -> setTvTitle("现居城市")
            2 -> setTvTitle("工作城市")
            3 -> setTvTitle("发布区域")
            4 -> setTvTitle("所在地区")
            else -> {}
        }
        mBinding.pRecycler.initRecycler()
        provinceAdapter.type = 1
        provinceAdapter.mPosition = -2
        mBinding.pRecycler.adapter = provinceAdapter
        mBinding.pRecycler.setOnItemClickListener { view, position ->
            provinceAdapter.mPosition = position
            provinceAdapter.notifyDataSetChanged()
            cityAdapter.mPosition = -2
            areaAdapter.mPosition = -2
            areaAdapter.setNewData(null)
            cityAdapter.setNewData(provinceAdapter.getItemData(position).children)
        }
        mBinding.cRecycler.initRecycler()
        cityAdapter.type = 0
        cityAdapter.mPosition = -2
        mBinding.cRecycler.adapter = cityAdapter
        mBinding.cRecycler.setOnItemClickListener { view, position ->
            cityAdapter.mPosition = position
            cityAdapter.notifyDataSetChanged()
            areaAdapter.mPosition = -2
            areaAdapter.setNewData(cityAdapter.getItemData(position).children)
        }
        mBinding.aRecycler.initRecycler()
        areaAdapter.type = 0
        areaAdapter.mPosition = -2
        mBinding.aRecycler.adapter = areaAdapter
        mBinding.aRecycler.setOnItemClickListener { view, position ->
            areaAdapter.mPosition = position
            areaAdapter.notifyDataSetChanged()
            // Province and city rows are read through their stored mPosition. The district list
            // only fills after a city tap, which in turn needs a province tap, so both indexes are
            // set by then. Example: 广东省 + 深圳市 + 南山区 gives "广东省深圳市南山区".
            resultFinish(
                provinceAdapter.data[provinceAdapter.mPosition].title + cityAdapter.data[cityAdapter.mPosition].title + areaAdapter.data[position].title,
                areaAdapter.data[position].adcode
            )
        }
        // Data is loaded only after all three adapters and their click listeners are wired.
        provinceAdapter.setNewData(getCityList())
    }

    private fun resultFinish(detail: String, code: String) {
        val intent = Intent()
        intent.putExtra(Constant.CCODE, code)
        intent.putExtra(Constant.ADDRESS, detail)
        // The result code is 2, not RESULT_OK, so a caller must match 2 to read CCODE and ADDRESS.
        setResult(2, intent)
        finish()
    }
}
