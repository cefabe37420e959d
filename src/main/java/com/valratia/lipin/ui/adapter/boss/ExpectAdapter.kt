/*
 * Fills each job-intention row from one ResumeIntentionEntity, showing its post name and salary as
 * plain text with no click handling.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemExpectBinding
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity

class ExpectAdapter : BaseVBindingAdapter<ResumeIntentionEntity, ItemExpectBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseVBindingAdapter<ResumeIntentionEntity, ItemExpectBinding>.BaseViewHolder {
        val binding = ItemExpectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeIntentionEntity,
        binding: ItemExpectBinding,
        position: Int
    ) {
        binding.tvTitle.text=bean.postName
        // The salary string is shown exactly as stored, with no formatting or unit added here.
        binding.tvSalary.text=bean.salary
    }
}
