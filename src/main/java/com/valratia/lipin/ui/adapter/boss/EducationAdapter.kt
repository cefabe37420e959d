/*
 * Fills each education row from one ResumeEduEntity with plain text only. It shows the school
 * name, a "join - leave" date range and the education name followed by the subject. No clicks are
 * handled.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemEducationBinding
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity

class EducationAdapter : BaseVBindingAdapter<ResumeEduEntity, ItemEducationBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseVBindingAdapter<ResumeEduEntity, ItemEducationBinding>.BaseViewHolder {
        val binding = ItemEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeEduEntity,
        binding: ItemEducationBinding,
        position: Int
    ) {
        binding.tvTitle.text=bean.schoolName
        // For example, joinDate "2015" and leaveDate "2019" show "2015 - 2019". A null field is
        // printed by the template as the text "null".
        binding.tvTime.text="${bean.joinDate} - ${bean.leaveDate}"
        // Two spaces separate the education name from the subject, for example "Bachelor
        // Physics".
        binding.tvSubject.text="${bean.educationName}  ${bean.specializedSubject}"
    }
}
