/*
 * Lets the user pick one of their posted jobs from a list with a check mark. Each row takes its
 * title, area, salary, job label and post info from the job's nested postrelease, using the shared
 * label and salary helpers. The row at mPosition shows the checked icon, and all other rows show
 * the unchecked one.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemSelectJobBinding
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getLabelDes
import com.valratia.lipin.utils.getPostInfo
import com.valratia.lipin.utils.getSalaryDetail

/**
 * 描述：选择职位--适配器
 */
class SelectJobAdapter : BaseVBindingAdapter<JobEntity, ItemSelectJobBinding>() {

    /**
     * Chosen job index. It starts at -1, which matches no row, so nothing is checked at first.
     */
    var mPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemSelectJobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemSelectJobBinding,
        position: Int
    ) {
        // When postrelease is null, none of the text views are assigned in this call; only the
        // check icon below is updated.
        bean.postrelease?.apply {
            binding.tvName.text = title
            binding.tvArea.text = getCity(postarea)
            // Salary text is built from the work-label ids together with the part-time price.
            binding.tvMonthlySalary.text = getSalaryDetail(worklableids, partprice)
            binding.tvJob.text = getLabelDes(worklableids, 1)
            binding.tvDes.text = getLabelDes(worklableids, 1)
            binding.tvDes.text = getPostInfo(worklableids , scannum)
        }
        // The check icon is set outside the postrelease block, so it is updated even when the job
        // has no postrelease.
        binding.ivCheck.setImageResource(if (mPosition == position) R.mipmap.check_icon3 else R.mipmap.check_icon2)
    }
}
