/*
 * Lists DetailEntity names, passing each name and the current search key to
 * SpannableUtils.setColor so that matches can be coloured in each row.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemSearchBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.SpannableUtils

class SearchAdapter : BaseVBindingAdapter<DetailEntity, ItemSearchBinding>() {
    /**
     * Set this before rows are bound; changing it alone does not rebind the rows already shown.
     */
    var mKey = ""
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val view = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: DetailEntity,
        binding: ItemSearchBinding,
        position: Int
    ) {
        binding.tvName.text = SpannableUtils.setColor(bean.name, mKey)
    }
}
