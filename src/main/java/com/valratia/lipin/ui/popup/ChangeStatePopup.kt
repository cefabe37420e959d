/*
 * Bottom sheet that offers four states as icons in a single grid row and passes the tapped
 * ChangeStateEntity to func before closing. The adapter gets the current status before its data is
 * set.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupChangeStateBinding
import com.valratia.lipin.ui.adapter.popup.ChangeStateAdapter
import com.valratia.lipin.ui.base.popup.BaseBottomPopup
import com.valratia.lipin.ui.entity.common.ChangeStateEntity

class ChangeStatePopup(
    context: Context,
    private val status: String,
    private val func: (ChangeStateEntity) -> Unit
) : BaseBottomPopup<PopupChangeStateBinding>(context) {

    /**
     * resIcon, titles and values are read in parallel by index, so all three must keep the same
     * order and length. Values are not in display order: for example, the first entry sends "2".
     */
    var resIcon = arrayOf(
        R.drawable.selector_resume1,
        R.drawable.selector_resume2,
        R.drawable.selector_resume3,
        R.drawable.selector_resume4
    )
    var titles = arrayOf("可面试", "待定", "未接通", "不合适")
    var values = arrayOf("2", "1", "3", "4")

    override fun getViewBinding(): PopupChangeStateBinding = PopupChangeStateBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_change_state

    override fun initView() {
        val list = arrayListOf<ChangeStateEntity>()
        resIcon.forEachIndexed { index, i ->
            list.add(ChangeStateEntity(i, titles[index], values[index]))
        }
        binding.csRecycler.layoutManager = GridLayoutManager(context, 4)
        val changeStateAdapter = ChangeStateAdapter()
        changeStateAdapter.mStatus = status
        binding.csRecycler.adapter = changeStateAdapter
        binding.csRecycler.setOnItemClickListener { _, i ->
            func(changeStateAdapter.getItemData(i))
            dismiss()
        }
        changeStateAdapter.setNewData(list)
    }
}
