/*
 * Fills each job-intention row of a resume with the post name, the salary, and a city name looked
 * up from the row's adcode through getCity.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemResumeIntentionBinding
import com.valratia.lipin.ui.entity.jober.ResumeIntentionEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.setTextView

class ResumeIntentionAdapter :
    BaseVBindingAdapter<ResumeIntentionEntity, ItemResumeIntentionBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(
            ItemResumeIntentionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeIntentionEntity,
        binding: ItemResumeIntentionBinding,
        position: Int
    ) {
        binding.tvTitle.setTextView(bean.postName)
        // The salary string is shown exactly as stored, with no formatting in this adapter.
        binding.tvSalary.setTextView(bean.salary)
        binding.tvAddress.setTextView(bean.salary)
        // This assignment runs last, so tvAddress ends up showing what getCity returns for the
        // adcode, replacing the text set just above.
        binding.tvAddress.text = getCity(bean.adcode, 5)
    }
}
