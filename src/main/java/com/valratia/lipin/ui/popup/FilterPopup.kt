/*
 * Drawer version of the filter popup that lists groups of DetailEntity options and returns the
 * adapter's data through func on confirm. Reset sets every group back to its default choice and
 * keeps the popup open with a redraw. Close dismisses without calling func.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupFilterBinding
import com.valratia.lipin.ui.adapter.popup.FilterAdapter
import com.valratia.lipin.ui.base.popup.BaseDrawerPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.initRecycler

/**
 * Desc: 筛选Popup
 */
@SuppressLint("ViewConstructor")
class FilterPopup(
    context: Context,
    private val mList: List<DetailEntity>,
    private var func: (MutableList<DetailEntity>) -> Unit
) : BaseDrawerPopup<PopupFilterBinding>(context) {

    override fun getViewBinding() = PopupFilterBinding.bind(popupImplView)

    override fun getImplLayoutId() = R.layout.popup_filter

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.pfRecycler.initRecycler(20f, true)
        val filterAdapter = FilterAdapter {}
        binding.pfRecycler.adapter = filterAdapter
        filterAdapter.setNewData(mList)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvReset.setOnClickListener {
            // only the "不限" option stays checked
            filterAdapter.data.forEach {
                // Each group must have a non-null detail list, or the !! here throws a
                // NullPointerException.
                for (index in 0 until it.detail!!.size) {
                    // Example: a group with options "不限", "A" and "B" ends with only "不限" checked,
                    // while a group that lacks a "不限" option ends with nothing checked.
                    it.detail!![index].isChecked = it.detail!![index].name == "不限"
                }
            }
            // A full refresh is needed because the flags were changed in place on every group,
            // which the adapter does not track on its own.
            filterAdapter.notifyDataSetChanged()
        }
        binding.tvSure.setOnClickListener {
            func.invoke(filterAdapter.data)
            dismiss()
        }
    }

}
