/*
 * Lists a candidate's education history, one row per ResumeEduEntity, showing the school, the date
 * range, and the major with the education level. A separator line is drawn under every entry
 * except the last.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemTalentDetailEduBinding
import com.valratia.lipin.ui.entity.jober.ResumeEduEntity
import com.valratia.lipin.utils.setViewVisible
import com.valratia.lipin.utils.setTextView

/**
 * 描述：教育经历列表
 */
class TalentDetailEduAdapter : BaseVBindingAdapter<ResumeEduEntity, ItemTalentDetailEduBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemTalentDetailEduBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: ResumeEduEntity, binding: ItemTalentDetailEduBinding, position: Int) {
        // Comparing with data.size - 1 hides the separator on the final row only. For example,
        // with three entries, rows 0 and 1 show it and row 2 does not.
        binding.flLine.setViewVisible(position != data.size - 1)
        binding.tvName.setTextView(bean.schoolName)
        // Dashes inside each date become dots so that the single dash between the two dates reads
        // as the range separator. For example, "2018-09" and "2022-06" become "2018.09-2022.06".
        binding.tvTime.setTextView(bean.joinDate.replace("-", ".") + "-" + bean.leaveDate.replace("-", "."))
        // The major and the education level are joined with a middle dot.
        binding.tvSubject.setTextView("" + bean.specializedSubject + "·" + bean.educationName)
    }
}
