/*
 * Shows a partial-screen list of areas for one city and hands the picked CityEntity to func before
 * closing. initView works out which city code to list, puts a catch-all entry first, and then
 * fills the adapter. The click handler reads the adapter's data by position, so index 0 is always
 * that catch-all entry.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.PopupAreaBinding
import com.valratia.lipin.ui.adapter.common.AreaAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getCityList
import com.valratia.lipin.utils.initRecycler

class AreaPopup(
    context: Context,
    private val code: String,
    private val func: (CityEntity) -> Unit
) : BasePartPopup<PopupAreaBinding>(context) {

    private val areaList = mutableListOf<CityEntity>()
    private val filterAdapter = AreaAdapter()

    override fun getViewBinding(): PopupAreaBinding = PopupAreaBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_area

    override fun initView() {
        filterAdapter.mCode = code
        binding.psRecycler.initRecycler()
        binding.psRecycler.adapter = filterAdapter
        binding.psRecycler.setOnItemClickListener { _, i ->
            func(filterAdapter.data[i])
            dismiss()
        }
        var selectedCode = ""
        // When Constant.cityNowCode equals Constant.cityCode, the code to list comes from
        // getCity's callback; otherwise cityCode is used directly.
        if (Constant.cityNowCode == Constant.cityCode) {
            getCity(Constant.cityCode) { _, cityCode, _, _ ->
                selectedCode = cityCode
            }
        } else
            selectedCode = Constant.cityCode
        // The 不限 entry's adcode is the city code itself, so picking it reports the city rather
        // than one of its areas.
        areaList.add(CityEntity().apply { title = "不限";adcode = selectedCode })
        areaList.addAll(getCityList(selectedCode))
        filterAdapter.setNewData(areaList)
    }
}
