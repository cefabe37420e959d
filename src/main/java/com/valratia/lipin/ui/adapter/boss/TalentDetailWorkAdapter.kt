/*
 * Shows a resume's work history as rows. Each row has the company name, a date range built from
 * the join and leave dates, and a divider line under every row except the last one in the data
 * list.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemTalentDetailWorkBinding
import com.valratia.lipin.ui.entity.jober.ResumeWorkEntity
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible

class TalentDetailWorkAdapter : BaseVBindingAdapter<ResumeWorkEntity, ItemTalentDetailWorkBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder = BaseViewHolder(ItemTalentDetailWorkBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ResumeWorkEntity,
        binding: ItemTalentDetailWorkBinding,
        position: Int
    ) {
        binding.run {
            // no divider line after the last item
            flLine.setViewVisible(position != data.size - 1)
            tvName.setTextView(bean.companyName)
            // Dashes inside each date become dots, so the one added dash reads as the range
            // separator; for example "2019-07" and "2021-03" give "2019.07-2021.03".
            tvTime.setTextView(bean.joinDate.replace("-",".")+"-"+bean.leaveDate.replace("-","."))
        }
    }
}
