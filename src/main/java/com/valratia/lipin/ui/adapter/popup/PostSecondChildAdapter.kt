/*
 * Fills each list row with a DetailEntity's name and sets the label's selected state, taking it
 * from a shared multi-select list when type is 2 and from an id match otherwise.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemPostSecondChildBinding
import com.valratia.lipin.ui.entity.common.DetailEntity

class PostSecondChildAdapter : BaseVBindingAdapter<DetailEntity, ItemPostSecondChildBinding>() {
    // 2 = multi-select against Constant.selectList, otherwise single select by mId
    var type: Int = 1
    /**
     * Id of the single chosen row; ignored while type is 2.
     */
    var mId = ""
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return BaseViewHolder(ItemPostSecondChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: DetailEntity, binding: ItemPostSecondChildBinding, position: Int) {
        binding.tvName.text = bean.name
        if (type == 2) {
            // Compares whole beans through the list's contains, so matching depends on
            // DetailEntity equality rather than on id.
            binding.tvName.isSelected = (Constant.selectList.contains(bean))
        } else {
            binding.tvName.isSelected = (mId == bean.id)
        }
    }

}
