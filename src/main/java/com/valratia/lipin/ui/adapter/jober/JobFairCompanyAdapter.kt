/*
 * Binds a job fair company row: the company's name and logo, plus a flow layout of tags naming the
 * positions it offers. Each id in workTypeList is turned into a display name by getPostNameById as
 * its tag view is inflated. A null or empty list hides the tag layout.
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
import com.valratia.lipin.custom.tag.TagAdapter
import com.valratia.lipin.databinding.ItemJobFairCompanyBinding
import com.valratia.lipin.ui.entity.jober.JobFairCompanyEntity
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.setViewVisible

class JobFairCompanyAdapter : BaseVBindingAdapter<JobFairCompanyEntity, ItemJobFairCompanyBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, position: Int
    ) = BaseViewHolder(
        ItemJobFairCompanyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: JobFairCompanyEntity,
        binding: ItemJobFairCompanyBinding,
        position: Int
    ) {
        bean.company?.apply {
            binding.tvCompany.setTextView(companyName)
            loadImg(image2, binding.ivLogo)
        }
        // A fresh TagAdapter is built on each bind, so a recycled row never shows the previous
        // company's tags. When the list is null or empty, the layout is hidden instead.
        if (bean.workTypeList.isNullOrEmpty()) {
            binding.tag.setViewVisible(false)
        } else {
            binding.tag.setViewVisible(true)
            val adapter: TagAdapter<String> = object :
                TagAdapter<String>(bean.workTypeList) {
                override fun getView(
                    parent: FlowLayout?, position: Int, t: String?
                ): View {
                    // Inflates with the FlowLayout's context but against binding.tag as parent,
                    // without attaching the view.
                    val tv = LayoutInflater.from(parent!!.context)
                        .inflate(R.layout.item_tag11, binding.tag, false)
                    tv.findViewById<AppCompatTextView>(R.id.tv_tag).text =
                        getPostNameById(t)
                    return tv
                }
            }
            binding.tag.adapter = adapter
        }
    }
}
