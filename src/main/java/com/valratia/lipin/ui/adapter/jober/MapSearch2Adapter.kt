/*
 * Binds a list of DetailEntity rows, each showing the entity's name in tvTitle. A hot icon appears
 * only on the first row. Each row is inflated from ItemMapSearch2Binding in onCreateViewHolder and
 * then filled by bindView.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMapSearch2Binding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible

class MapSearch2Adapter : BaseVBindingAdapter<DetailEntity, ItemMapSearch2Binding>() {
    var mPosition = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemMapSearch2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemMapSearch2Binding,
        position: Int
    ) {
        // Only row 0 passes true here, so a holder recycled from row 0 into a later row gets its
        // hot icon hidden again.
        binding.ivHot.setViewVisible(position == 0)
        binding.tvTitle.setTextView(bean.name)
    }
}
