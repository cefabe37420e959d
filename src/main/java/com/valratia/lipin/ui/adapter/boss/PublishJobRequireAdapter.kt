/*
 * Shows job-requirement options as bordered chips that run in one of two selection modes. In
 * single mode (mType 0), the one chip whose index equals mPosition is highlighted and shows its
 * label image. In multi mode (mType 1), each chip reads its own isChecked flag instead, so any
 * number of chips can be highlighted at once.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPublishJobRequireBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewBackground
import com.valratia.lipin.utils.setViewVisible

/**
 * 描述：发布职位--职位要求
 */
class PublishJobRequireAdapter : BaseVBindingAdapter<DetailEntity, ItemPublishJobRequireBinding>() {

    /**
     * Selection mode. Only 0 and 1 are handled, and any other value makes bindView set just the
     * title.
     */
    var mType: Int = 0 // 0单选 1多选
    /**
     * Selected index for single mode. It starts at -1, which matches no row, so nothing is
     * highlighted until the caller sets it.
     */
    var mPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemPublishJobRequireBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemPublishJobRequireBinding,
        position: Int
    ) {
        // Single mode compares against the adapter-wide index. For example, with mPosition 2, only
        // row 2 gets the accent border and the label.
        if (mType == 0) {
            binding.rlBg.setViewBackground(
                getIfInt(
                    mPosition == position,
                    R.drawable.shape_stroke_ff5733_6,
                    R.drawable.shape_strock_d0d6dd_2
                )
            )
            binding.ivLabel.setViewVisible(mPosition == position)
        }
        binding.tvTitle.setTextView(bean.name)
        // Multi mode ignores mPosition and reads the per-item flag, so toggling a chip means
        // flipping bean.isChecked and then refreshing that row.
        if (mType == 1) {
            binding.rlBg.setViewBackground(
                getIfInt(
                    bean.isChecked,
                    R.drawable.shape_stroke_ff5733_6,
                    R.drawable.shape_strock_d0d6dd_2
                )
            )
            binding.ivLabel.setViewVisible(bean.isChecked)
        }
    }
}
