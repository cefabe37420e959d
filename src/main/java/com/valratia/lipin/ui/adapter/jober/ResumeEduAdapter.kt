/*
 * Fills each education row of a resume with the school name, the attendance span, and a line
 * joining subject and education level.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemResumeEduBinding
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.utils.setTextView

class ResumeEduAdapter : BaseVBindingAdapter<ResumeEduEntity, ItemResumeEduBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(
            ItemResumeEduBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeEduEntity,
        binding: ItemResumeEduBinding,
        position: Int
    ) {
        binding.tvTitle.setTextView(bean.schoolName)
        // Dashes inside each date become dots so that the single dash joining them reads as the
        // range separator: a YYYY-MM pair becomes YYYY.MM-YYYY.MM.
        binding.tvDate.setTextView(bean.joinDate.replace("-", ".") + "-" + bean.leaveDate.replace("-", "."))
        // Subject and education name are joined with a spaced middle dot, for example Math ·
        // Bachelor.
        binding.tvDetail.setTextView(bean.specializedSubject + " · " + bean.educationName)
    }
}
