/*
 * Renders one filter option for FilterAdapter: the title text comes from name and its selected
 * state from isChecked, which the parent's click handler sets before it notifies.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemFilterContentBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class FilterItemAdapter(list: MutableList<DetailEntity>) :
    BaseVBindingAdapter<DetailEntity, ItemFilterContentBinding>(list) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return BaseViewHolder(
            ItemFilterContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemFilterContentBinding,
        position: Int
    ) {
        binding.run {
            tvTitle.text = bean.name
            // Setting isSelected lets the title's selector drawables reflect the checked state.
            tvTitle.isSelected = bean.isChecked

        }
    }
}
