/*
 * Binds toggleable benefit tags whose selected state mirrors each entity's isChecked flag, with at
 * most five checked across the adapter's whole data list.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemLabelTagBinding
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.utils.showMsg

class MultipleTagAdapter : BaseVBindingAdapter<DetailEntity, ItemLabelTagBinding>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = BaseViewHolder(
        ItemLabelTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: DetailEntity, binding: ItemLabelTagBinding, position: Int) {
        binding.apply {
            tvSelect.text = bean.name
            tvSelect.isSelected = bean.isChecked
            // The cap is counted over all entities, not over visible views, so isChecked must stay
            // in step with the view state. With five already checked, a click on an unchecked tag
            // shows the message and leaves it unchecked. A click on a checked tag always unchecks
            // it.
            tvSelect.setOnClickListener {
                if (!tvSelect.isSelected) {
                    if (this@MultipleTagAdapter.data.selectSize() < 5) {
                        tvSelect.isSelected = true
                        bean.isChecked = true
                    } else {
                        showMsg("福利标签最多可选5个")
                        tvSelect.isSelected = false
                        bean.isChecked = false
                    }
                } else {
                    tvSelect.isSelected = false
                    bean.isChecked = false
                }
            }
        }
    }
}
