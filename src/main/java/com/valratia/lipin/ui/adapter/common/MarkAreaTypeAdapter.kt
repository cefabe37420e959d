/*
 * Binds CityEntity rows as selectable titles and picks the selection rule by mType. Type 2 selects
 * each row whose adcode equals mCode; any other value selects the row whose index equals
 * mPosition.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMarkAreaTypeBinding
import com.valratia.lipin.ui.entity.common.CityEntity

class MarkAreaTypeAdapter : BaseVBindingAdapter<CityEntity, ItemMarkAreaTypeBinding>() {
    /**
     * Row index used for selection only when mType is not 2.
     */
    var mPosition = 0
    var mCode = ""
    //1排序；2区
    var mType = 1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val view =
            ItemMarkAreaTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CityEntity,
        binding: ItemMarkAreaTypeBinding,
        position: Int
    ) {
        // Matching by adcode keeps the highlight on the same entity whatever its index; when no
        // adcode equals mCode, no row is selected.
        if (mType == 2) {
            binding.tvTitle.isSelected = mCode == bean.adcode
        } else {
            binding.tvTitle.isSelected = mPosition == position
        }
        binding.tvTitle.text = bean.title
    }
}
