/*
 * Shows DetailEntity names in the same item layout as the area type list, taking each row's
 * selected state from that entity's own isChecked flag. To change the selection, the caller
 * changes the entities and rebinds; there is no adapter field to set.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMarkAreaTypeBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class MarkSettleAdapter : BaseVBindingAdapter<DetailEntity, ItemMarkAreaTypeBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val view =
            ItemMarkAreaTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemMarkAreaTypeBinding,
        position: Int
    ) {
        // Set on every bind so a recycled view never carries over the previous row's state.
        binding.tvTitle.isSelected = bean.isChecked
        binding.tvTitle.text = bean.name
    }
}
