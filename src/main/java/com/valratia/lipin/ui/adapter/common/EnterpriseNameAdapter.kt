/*
 * Lists company search results. Each row's name goes through getDes and, together with the current
 * mKey, through SpannableUtils.setColor, and the returned text is shown.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemSearchBinding
import com.valratia.lipin.ui.entity.jober.CompanySearchEntity
import com.valratia.lipin.utils.SpannableUtils
import com.valratia.lipin.utils.getDes

class EnterpriseNameAdapter : BaseVBindingAdapter<CompanySearchEntity, ItemSearchBinding>() {
    /**
     * The search key used when styling names. Rows bound before it changes keep their old styling
     * until they are bound again.
     */
    var mKey = ""
    public override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CompanySearchEntity, binding: ItemSearchBinding, position: Int
    ) {
        // The styling is rebuilt from bean.name and mKey on every bind.
        binding.tvName.text = SpannableUtils.setColor(getDes(bean.name), mKey)


    }

}
