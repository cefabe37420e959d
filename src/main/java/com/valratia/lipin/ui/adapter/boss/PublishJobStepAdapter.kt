/*
 * Draws a row of step segments that show how far the user has got through a multi-step publishing
 * flow. The string items only set how many segments there are; their text is never shown.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPublishJobStepBinding
import com.valratia.lipin.utils.setViewBackground

/**
 * 描述：发布职位--步骤进度适配器
 */
class PublishJobStepAdapter : BaseVBindingAdapter<String, ItemPublishJobStepBinding>() {

    /**
     * Index of the current step. Every segment up to and including it counts as done.
     */
    var mPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemPublishJobStepBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: String,
        binding: ItemPublishJobStepBinding,
        position: Int
    ) {
        // With mPosition 1 and four steps, for example, positions 0 and 1 get the filled accent
        // drawable and positions 2 and 3 get the pale one.
        if (position <= mPosition) {
            binding.tvBg.setViewBackground(R.drawable.shape_ff5733_3)
        } else {
            binding.tvBg.setViewBackground(R.drawable.shape_ffd7c4_3)
        }

    }
}
