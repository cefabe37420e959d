/*
 * Renders one option of a filter group as a title whose selected state mirrors isChecked.
 * Filter2Adapter flips isChecked and calls notifyDataSetChanged, and that is what brings the
 * change here.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemFilterContent2Binding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewSelected

class FilterItem2Adapter(list: MutableList<DetailEntity>) :
    BaseVBindingAdapter<DetailEntity, ItemFilterContent2Binding>(list) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemFilterContent2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemFilterContent2Binding,
        position: Int
    ) {
        binding.run {
            tvTitle.setTextView(bean.name)
            // Selection is only read here, never written, so the highlight changes only after the
            // owning adapter mutates isChecked and notifies.
            tvTitle.setViewSelected(bean.isChecked)

        }
    }
}
