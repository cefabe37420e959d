/*
 * Shows filter groups in a FilterAdapter and passes the same, in-place edited list to func: with
 * false after each adapter callback and after a reset, and with true when the sure button confirms
 * and closes the popup.
 */
package com.valratia.lipin.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupMarkFilterBinding
import com.valratia.lipin.ui.adapter.popup.FilterAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.initRecycler

class MarkFilterPopup(
    context: Context,
    var list: List<DetailEntity>,
    var func: (List<DetailEntity>, Boolean) -> Unit
) :
    BasePartPopup<PopupMarkFilterBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mark_filter
    }

    override fun getViewBinding(): PopupMarkFilterBinding {
        return PopupMarkFilterBinding.bind(popupImplView)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val filterAdapter = FilterAdapter {
            func(list, false)
        }
        binding.recycler.initRecycler(20f, true)
        binding.recycler.adapter = filterAdapter
        filterAdapter.setNewData(list)
        binding.llReset.setOnClickListener {
            // Reset checks only the detail entries named "不限" in each group and unchecks the rest;
            // every group's detail must be non-null, or the !! throws.
            list.forEach { l ->
                l.detail!!.indices.forEach { i ->
                    l.detail!![i].isChecked = l.detail!![i].name == "不限"
                }
            }
            filterAdapter.notifyDataSetChanged()
            func(list, false)
        }
        binding.tvSure.setOnClickListener {
            func(list, true)
            dismiss()
        }
    }
}
