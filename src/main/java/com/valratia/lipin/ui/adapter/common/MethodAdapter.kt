/*
 * Lists DetailEntity names and marks each row whose id equals mId as selected. setId is the way to
 * change that choice, because it also redraws the list.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMethodBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class MethodAdapter : BaseVBindingAdapter<DetailEntity, ItemMethodBinding>() {
    var mId = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val view = ItemMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemMethodBinding,
        position: Int
    ) {
        binding.tvTitle.text = bean.name
        // Rows that share the same id would all appear selected.
        binding.tvTitle.isSelected = mId == bean.id
    }

    /**
     * Rebinds every row because both the old and the new selected row need redrawing, and their
     * positions are not tracked.
     */
    fun setId(id: String) {
        this.mId = id
        notifyDataSetChanged()
    }
}
