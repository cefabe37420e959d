/*
 * Shows the given DetailEntity list in a bottom popup and, on confirm, hands the adapter's current
 * data back through func before dismissing.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupFilterPartBinding
import com.valratia.lipin.ui.adapter.popup.Filter2Adapter
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.initRecycler

/**
 * Desc: 筛选Popup
 */
@SuppressLint("ViewConstructor")
class FilterPartPopup(
    context: Context,
    private val mList: List<DetailEntity>,
    private var func: (MutableList<DetailEntity>) -> Unit
) : BaseBottomPopup<PopupFilterPartBinding>(context) {

    override fun getViewBinding() = PopupFilterPartBinding.bind(popupImplView)

    override fun getImplLayoutId() = R.layout.popup_filter_part

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.pfRecycler.initRecycler(16f, true)
        val filterAdapter = Filter2Adapter {}
        binding.pfRecycler.adapter = filterAdapter
        // Selections are read back from filterAdapter.data when the confirm button is tapped.
        filterAdapter.setNewData(mList)
        // Reset only closes the popup and does not invoke func, so the caller gets no callback.
        binding.tvReset.setOnClickListener {
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            // func receives the adapter's items in whatever state they hold at the moment of the
            // tap.
            func.invoke(filterAdapter.data)
            dismiss()
        }
    }

}
