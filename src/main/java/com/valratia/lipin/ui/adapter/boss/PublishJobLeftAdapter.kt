/*
 * Renders one tab of the job-publishing screen's left-hand tab list, with each row showing the
 * name of a DetailEntity. The row whose index equals mPosition gets the selected look: accent
 * title color, white background and the indicator line shown; every other row gets black text on a
 * light background. Changing mPosition does not redraw anything by itself, so the caller must
 * notify the adapter afterwards for the rows to restyle.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPublishJobLeftBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.getIfInt
import com.valratia.lipin.utils.setTextColor
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewBgColor
import com.valratia.lipin.utils.setViewInVisible

/**
 * 描述：发布职位--左侧选项卡
 */
class PublishJobLeftAdapter : BaseVBindingAdapter<DetailEntity, ItemPublishJobLeftBinding>() {

    /**
     * Index of the selected tab. It starts at 0, so the first tab is highlighted before any tap.
     */
    var mPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemPublishJobLeftBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemPublishJobLeftBinding,
        position: Int
    ) {
        // Passes true for every row except the selected one, which leaves the indicator line
        // showing only beside the active tab.
        binding.line.setViewInVisible(mPosition != position)
        binding.tvTitle.setTextColor(
            getIfInt(
                mPosition == position,
                R.color.colorFF5733,
                R.color.black
            )
        )
        // Row background pairs with the title color above: white when selected, otherwise the
        // light list background.
        binding.llBg.setViewBgColor(
            getIfInt(
                mPosition == position,
                R.color.white,
                R.color.colorF4F6FA
            )
        )
        binding.tvTitle.setTextView(bean.name)
    }
}
