/*
 * Shows each DetailEntity's name in a list row and marks the row's label as selected, either by
 * membership in a shared list or by matching one stored id.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPostSecondChild2Binding
import com.valratia.lipin.ui.entity.common.DetailEntity

class PostSecondChild2Adapter : BaseVBindingAdapter<DetailEntity, ItemPostSecondChild2Binding>() {
    // 2 = multi-select against Constant.selectList, otherwise single select by mId
    var type: Int = 1
    /**
     * Only read when type is not 2.
     */
    var mId = ""
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {

        return BaseViewHolder(ItemPostSecondChild2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Selection is recomputed on each bind, so rows already on screen keep their old state until
     * they are rebound.
     */
    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: DetailEntity, binding: ItemPostSecondChild2Binding, position: Int) {
        binding.tvName.text = bean.name
        if (type == 2) {
            binding.tvName.isSelected = (Constant.selectList.contains(bean))
        } else {
            binding.tvName.isSelected = (mId == bean.id)
        }
    }

}
