/*
 * Shows a two-level location picker: a tab list on the left and a three-column grid on the right
 * that lists either the near list or the areas of city cCode. The tab list has an area tab, with a
 * distance tab before it only when isNowCity is true. The chosen tab is kept in
 * firstAdapter.mPosition and the highlighted code in secondAdapter.mCode, while mType, dCode and
 * aCode are updated as the user taps. Tapping a grid item reports the code, the distance code, the
 * title and mType through func, then closes the popup.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupMarkAreaBinding
import com.valratia.lipin.ui.adapter.common.MarkAreaAdapter
import com.valratia.lipin.ui.adapter.common.MarkAreaTypeAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.utils.getCityList
import com.valratia.lipin.utils.getNearList
import com.valratia.lipin.utils.initRecycler

class MarkAreaPopup(
    context: Context,
    private var mType: Int,
    private var isNowCity: Boolean,
    private var cCode: String,
    private var aCode: String,
    private var dCode: String,
    private var func: (code: String, dCode: String, title: String, position: Int) -> Unit
) :
    BasePartPopup<PopupMarkAreaBinding>(context) {

    private val firstAdapter = MarkAreaAdapter()

    private val secondAdapter = MarkAreaTypeAdapter()

    /**
     * Left tabs hold one entry, or two with the distance tab first when isNowCity is true, so
     * index 0 means the distance tab only in the two-entry case.
     */
    private val fList = mutableListOf<CityEntity>()
    private val areaList = mutableListOf<CityEntity>()
    private val nearList = mutableListOf<CityEntity>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mark_area
    }

    override fun getViewBinding(): PopupMarkAreaBinding {
        return PopupMarkAreaBinding.bind(popupImplView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        nearList.addAll(getNearList())
        // The leading "不限" area entry carries the city code cCode itself, so picking it reports
        // the whole city as the area code.
        val entity = CityEntity().also {
            it.title = "不限"
            it.adcode = cCode
        }
        areaList.add(entity)
        areaList.addAll(getCityList(cCode))

        if (isNowCity) {
            fList.add(CityEntity().apply { title = "距离" })
        }
        fList.add(CityEntity().apply { title = "区域" })

        // With a single tab only index 0 exists, so mType is ignored; for example isNowCity false
        // and mType 1 still highlights tab 0, which is the area tab.
        firstAdapter.mPosition = if (fList.size == 1) 0 else mType
        binding.fRecycler.initRecycler()
        binding.fRecycler.adapter = firstAdapter
        firstAdapter.setNewData(fList)
        binding.sRecycler.initRecycler(
            R.color.white,
            3,
            10f,
            10f,
            true,
            true
        )
        secondAdapter.mType = 2
        // The highlighted code must match the data loaded at the end of initView: the distance
        // code only when the distance tab exists and is the starting tab, otherwise the area code.
        secondAdapter.mCode = if (mType == 0 && isNowCity) dCode else aCode
        binding.sRecycler.adapter = secondAdapter

        binding.fRecycler.setOnItemClickListener { _, position ->
            mType = position
            // Index 0 is the distance tab only when there are two tabs; with one tab it is the
            // area tab, so every area branch pairs areaList with aCode.
            if (mType == 0) {
                if (fList.size == 1) {
                    secondAdapter.mCode = aCode
                    secondAdapter.setNewData(areaList)
                } else {
                    secondAdapter.mCode = dCode
                    secondAdapter.setNewData(nearList)
                }
            } else {
                secondAdapter.mCode = aCode
                secondAdapter.setNewData(areaList)
            }
            // Redraws the whole tab list so that both the old and the new tab highlights refresh.
            firstAdapter.mPosition = position
            firstAdapter.notifyDataSetChanged()
        }

        binding.sRecycler.setOnItemClickListener { _, position ->
            if (firstAdapter.mPosition == 0) {
                if (isNowCity) {
                    dCode = secondAdapter.data[position].adcode
                    secondAdapter.mCode = dCode
                    func(cCode, dCode, secondAdapter.data[position].title, mType)
                } else {
                    aCode = secondAdapter.data[position].adcode
                    secondAdapter.mCode = aCode
                    func(aCode, "", secondAdapter.data[position].title, mType)
                }
            } else {
                aCode = secondAdapter.data[position].adcode
                secondAdapter.mCode = aCode
                func(aCode, "", secondAdapter.data[position].title, mType)
            }
            // Refreshes the highlight before dismissing, so the grid is up to date if this popup
            // instance is shown again.
            secondAdapter.notifyDataSetChanged()
            dismiss()
        }

        // Initial grid contents; this uses the same condition as the mCode choice above so that
        // the highlight lands in the right list.
        if (mType == 0 && isNowCity) {
            secondAdapter.setNewData(nearList)
        } else {
            secondAdapter.setNewData(areaList)
        }
    }
}
