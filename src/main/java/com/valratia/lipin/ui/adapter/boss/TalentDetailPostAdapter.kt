/*
 * Lists post ids as simple rows: each string in the adapter's data is an id, and the row title
 * shows the name getPostNameById returns for it.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemTalentDetailPostBinding
import com.valratia.lipin.utils.getPostNameById
import com.valratia.lipin.utils.setTextView

class TalentDetailPostAdapter : BaseVBindingAdapter<String, ItemTalentDetailPostBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder = BaseViewHolder(ItemTalentDetailPostBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: String,
        binding: ItemTalentDetailPostBinding,
        position: Int
    ) {
        // The bound string is only a lookup key, so the shown text depends entirely on what
        // getPostNameById maps that id to.
        binding.tvTitle.setTextView(getPostNameById(bean))
    }
}
