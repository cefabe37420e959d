/*
 * Binds CityEntity rows into a title list whose highlight is chosen by mType and mPosition, both
 * set by the caller. With mType 1, only the row at mPosition is selected. With mType 2, the row at
 * mPosition is selected, and each other row takes a highlight colour when any entity two levels
 * below it has isSelected set. Both fields are plain vars, so the caller must rebind the rows
 * after changing them.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMarkAreaBinding
import com.valratia.lipin.ui.entity.common.CityEntity
import com.valratia.lipin.utils.getResColor

class MarkAreaAdapter : BaseVBindingAdapter<CityEntity, ItemMarkAreaBinding>() {
    //1：省；2市
    var mType = 1
    /**
     * Index of the selected row, compared with each bound position; it starts at 0, so the first
     * row is selected until it is changed.
     */
    var mPosition = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        val view = ItemMarkAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(view)
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CityEntity,
        binding: ItemMarkAreaBinding,
        position: Int
    ) {
        // Any mType other than 1 or 2 leaves selection and colour untouched, so a recycled view
        // keeps whatever state it last had.
        when (mType) {
            1 -> {
                binding.tvTitle.isSelected = mPosition == position
            }
            2 -> {
                // The colour is reset first so the row at mPosition, which skips the scan below,
                // does not keep a highlight colour from an earlier binding.
                binding.tvTitle.setTextColor(getResColor(R.color.color_bg6))
                if (mPosition == position) {
                    binding.tvTitle.isSelected = true
                } else {
                    binding.tvTitle.isSelected = false
                    // Highlight when any grandchild of this entry is selected
                    var isSelected = false
                    // A null or empty children list at either level counts as no selection, and
                    // the scan does not stop early once a match is found.
                    if (!bean.children.isNullOrEmpty()) {
                        bean.children!!.forEach {
                            if (!it.children.isNullOrEmpty()) {
                                it.children!!.forEach {
                                    if (it.isSelected) {
                                        isSelected = true
                                    }
                                }
                            }
                        }
                    }
                    if (isSelected) {
                        binding.tvTitle.setTextColor(getResColor(R.color.colorFF5733))
                    } else {
                        binding.tvTitle.setTextColor(getResColor(R.color.color212121))
                    }
                }
            }
        }
        binding.tvTitle.text = bean.title
    }
}
