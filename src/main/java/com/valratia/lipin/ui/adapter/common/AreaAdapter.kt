/*
 * Binds CityEntity rows, showing each title and marking one row as selected. Until mPosition is
 * set, the selected row is the one whose adcode equals mCode. After that, it is the row at
 * mPosition. When type is 1, the selected row also shows tvLine.
 */
package com.valratia.lipin.ui.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemAreaBinding
import com.valratia.lipin.ui.entity.common.CityEntity

class AreaAdapter : BaseVBindingAdapter<CityEntity, ItemAreaBinding>() {
    var type = 0
    var mCode = ""
    /**
     * -1 means no position has been picked, so selection falls back to matching mCode.
     */
    var mPosition = -1


    public override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemAreaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: CityEntity, binding: ItemAreaBinding, position: Int
    ) {
        binding.tvName.text = bean.title
        // For example, with mPosition -1, only rows whose adcode equals mCode are selected. With
        // mPosition 2, only row 2 is selected, whatever its code.
        if (mPosition == -1) {
            binding.tvName.isSelected = mCode == bean.adcode
            binding.tvLine.visibility = if (type == 1 && mCode == bean.adcode) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.tvName.isSelected = mPosition == position
            binding.tvLine.visibility = if (type == 1 && mPosition == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }


}
