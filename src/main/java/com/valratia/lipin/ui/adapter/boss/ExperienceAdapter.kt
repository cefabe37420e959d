/*
 * Fills each work-experience row from one ResumeWorkEntity, showing the company name and a "join -
 * leave" period, with no click handling.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemExperienceBinding
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity

class ExperienceAdapter : BaseVBindingAdapter<ResumeWorkEntity, ItemExperienceBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseVBindingAdapter<ResumeWorkEntity, ItemExperienceBinding>.BaseViewHolder {
        val binding = ItemExperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeWorkEntity,
        binding: ItemExperienceBinding,
        position: Int
    ) {
        binding.tvTitle.text=bean.companyName
        // For example, joinDate "2018-03" and leaveDate "2020-07" show "2018-03 - 2020-07". A null
        // end date is printed as "null".
        binding.tvTime.text="${bean.joinDate} - ${bean.leaveDate}"
    }
}
