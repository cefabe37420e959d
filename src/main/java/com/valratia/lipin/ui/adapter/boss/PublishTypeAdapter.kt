/*
 * Lists publish types as cards where exactly one card, the one at mPosition, appears selected. The
 * selected card shows the label image and the accent border, and it uses the item's selected icon
 * instead of its normal icon.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPublishTypeBinding
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewBackground
import com.valratia.lipin.utils.setViewVisible

class PublishTypeAdapter  : BaseVBindingAdapter<ResEntity, ItemPublishTypeBinding>() {

    /**
     * Selected card index. It starts at 0, so the first type is preselected.
     */
    var mPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemPublishTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResEntity,
        binding: ItemPublishTypeBinding,
        position: Int
    ) {
        binding.ivLabel.setViewVisible(mPosition == position)
        // Border choice follows the same selected test as the label on the line above, so the two
        // always change together.
        binding.rlBg.setViewBackground(getIfInt(mPosition == position, R.drawable.shape_stroke_ff5733_8, R.drawable.shape_strock_d0d6dd))
        // Each ResEntity carries both icon resources, and the adapter swaps between them here
        // rather than tinting a single image.
        binding.ivIcon.setImgResource(getIfInt(mPosition == position, bean.resSelectIcon , bean.resIcon))
        binding.tvTitle.setTextView(bean.title)
    }
}
