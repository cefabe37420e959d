/*
 * Binds a single-choice filter list, highlighting one row either by its position or by its id,
 * depending on type.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPostFilterBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class PostFilterAdapter : BaseVBindingAdapter<DetailEntity, ItemPostFilterBinding>() {
    var type = 1    // 1：按位置选中  其他：按id选中
    var mPosition = 0
    var mId = ""
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = BaseViewHolder(
        ItemPostFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: DetailEntity, binding: ItemPostFilterBinding, position: Int) {
        binding.apply {
            tvName.text = bean.name
            // mPosition and mId are read only at bind time, so after changing them the caller has
            // to refresh the list for the highlight to move.
            if (type == 1) {
                tvName.isSelected = mPosition == position
            } else {
                tvName.isSelected = mId == bean.id
            }
        }
    }
}
