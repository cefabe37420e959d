/*
 * Shows search results as rows of names, with the part of each name that matches the current
 * search key colored by SpannableUtils.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemTalentSearchBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.SpannableUtils

class TalentSearchAdapter : BaseVBindingAdapter<DetailEntity, ItemTalentSearchBinding>() {
    /**
     * Empty until set. It is read only when a row is bound, so rows must be rebound after a change
     * before the highlight updates.
     */
    var mKey = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder = BaseViewHolder(ItemTalentSearchBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemTalentSearchBinding,
        position: Int
    ) {
        // highlight the search key in the name
        binding.tvTitle.text=SpannableUtils.setColor(bean.name, mKey)
    }
}
