/*
 * Turns each enterprise entity into a list row: onCreateViewHolder inflates ItemEnterpriseBinding
 * without attaching it to the parent, and bindView fills it from the entity. Name, location line,
 * logo and benefit tags come from bean.company and are left untouched when it is null. The
 * open-positions line is written on every bind from bean.count, with the number styled between the
 * two plain text parts.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.custom.tag.FlowLayout
import com.valratia.lipin.databinding.ItemEnterpriseBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.entity.jober.EnterpriseEntity
import com.valratia.lipin.utils.SsbUtils
import com.valratia.lipin.utils.getBenefitListById
import com.valratia.lipin.utils.getCity
import com.valratia.lipin.utils.loadImg

class EnterpriseAdapter : BaseVBindingAdapter<EnterpriseEntity, ItemEnterpriseBinding>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {

        return BaseViewHolder(
            ItemEnterpriseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: EnterpriseEntity,
        binding: ItemEnterpriseBinding,
        position: Int
    ) {
        bean.company?.let { company ->
            //基础信息
            binding.tvName.text = company.companyName
            val city = getCity(company.adcode, 1)
            // The city from getCity and the company size text are joined with one space.
            binding.tvDetail.text = "$city ${company.companyNumName}"
            //logo
            loadImg(company.image2, binding.ivLogo)
            //福利标签
            val benefitList = getBenefitListById(company.companyBenefits)
            // GONE rather than INVISIBLE, so a company without benefits takes no row space; this
            // runs on every bind because a recycled row may still hold tags from an earlier
            // company.
            binding.tag.visibility = if (benefitList.isEmpty()) View.GONE else View.VISIBLE
            if (benefitList.isNotEmpty()) {
                // A new TagAdapter is built on each bind; with an empty list the previous adapter
                // stays set, but the hidden layout keeps it out of view.
                val adapter = object : com.valratia.lipin.custom.tag.TagAdapter<DetailEntity>(
                    benefitList
                ) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        entity: DetailEntity
                    ): View {
                        // With attachToRoot false the tag view takes binding.tag's layout
                        // parameters but is returned unattached.
                        val inflate = LayoutInflater.from(binding.tag.context)
                            .inflate(R.layout.item_tag11, binding.tag, false)
                        val textView = inflate.findViewById<AppCompatTextView>(R.id.tv_tag)
                        textView.text = entity.name
                        return inflate
                    }
                }
                binding.tag.adapter = adapter

            }
        }
        //几个在招职位
        binding.tvNum.text = SsbUtils.getBuilder(binding.tvNum.context, "在招职位")
            .append(bean.count).setForegroundColor(R.color.color101214)
            .setTextSize(R.dimen.sp_18)
            .setBold()
            .append("个")
            .build()
    }


}
