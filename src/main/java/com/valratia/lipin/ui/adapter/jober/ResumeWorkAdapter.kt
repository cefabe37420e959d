/*
 * Fills each work-history row of a resume with the company name, the employment span and the post
 * held. It uses the same date formatting as the education rows.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemResumeWorkBinding
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.utils.setTextView

class ResumeWorkAdapter : BaseVBindingAdapter<ResumeWorkEntity, ItemResumeWorkBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(
            ItemResumeWorkBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeWorkEntity,
        binding: ItemResumeWorkBinding,
        position: Int
    ) {
        binding.tvTitle.setTextView(bean.companyName)
        // Each YYYY-MM date becomes YYYY.MM and the two are joined by one dash, so the span reads
        // YYYY.MM-YYYY.MM.
        binding.tvDate.setTextView(bean.joinDate.replace("-", ".") + "-" + bean.leaveDate.replace("-", "."))
        binding.tvDetail.setTextView(bean.postName)
    }
}
