/*
 * Binds JobEntity rows for a popup list, filling the title, area and salary from the nested
 * postrelease record. Every text view is assigned on each bind, so a recycled row never keeps a
 * previous job's text.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemJobPopupBinding
import com.valratia.lipin.ui.entity.jober.JobEntity
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.getSalaryDetail

class JobPopupAdapter : BaseVBindingAdapter<JobEntity, ItemJobPopupBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent on its own.
        return BaseViewHolder(
            ItemJobPopupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobEntity,
        binding: ItemJobPopupBinding,
        position: Int
    ) {
        // When postrelease is null, the three text views are cleared rather than keeping whatever
        // they showed before.
        bean.postrelease?.let { model->
            binding.tvTitle.text = model.title
            // The area text is derived from the record's adcode by getCity.
            binding.tvArea.text = getCity(model.adcode)
            // The salary text comes from getSalaryDetail, which receives worklableids together
            // with partprice.
            binding.tvSalary.text = getSalaryDetail(model.worklableids,model.partprice)
        } ?: run {
            binding.tvTitle.text = ""
            binding.tvArea.text = ""
            binding.tvSalary.text = ""
        }
    }
}
