/*
 * Binds each DetailEntity of a video category list by inflating ItemVideoSortBinding and putting
 * only the entity's name in the title view. No clicks or other fields are handled.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemVideoSortBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

/**
 * 视频分类
 */
class VideoSortAdapter : BaseVBindingAdapter<DetailEntity, ItemVideoSortBinding>() {

    /**
     * Inflates with attachToParent false, so the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemVideoSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemVideoSortBinding,
        position: Int
    ) {
        binding.tvTitle.text = bean.name
    }
}
