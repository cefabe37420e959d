/*
 * Shows the given DetailEntity list as a three-column tag grid in a bottom popup and, on confirm,
 * hands the same list back through func only when at least one entry is checked. Cancel just
 * dismisses.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupLabelBinding
import com.valratia.lipin.ui.adapter.popup.MultipleTagAdapter
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.showMsg

/**
 *   标签弹窗
 */
class LabelPopup(context: Context,var list:List<DetailEntity>,var func: (List<DetailEntity>) -> Unit) : BaseBottomPopup<PopupLabelBinding>(context) {


    override fun getViewBinding(): PopupLabelBinding = PopupLabelBinding.bind(popupImplView)


    override fun initView() {

        binding.rvTag.layoutManager = GridLayoutManager(context, 3)
        val adapter = MultipleTagAdapter()
        binding.rvTag.adapter = adapter
        adapter.setNewData(list)


        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Counts entries whose isChecked is set on the same objects handed to the adapter. For
            // example, two checked out of five gives size 2, and the callback runs.
            var size = 0
            list.forEach {
                if (it.isChecked) {
                    size++
                }
            }
            if (size == 0) {
                // With nothing checked, the popup stays open and func is not called.
                showMsg("至少选择一个福利待遇")
                return@setOnClickListener
            }


            // The whole list is passed, not only the checked entries, so the receiver must filter
            // by isChecked.
            func.invoke(list)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.popup_label

}
