/*
 * Binds a list of ChangeStateEntity rows, each showing an icon and a title, and marks as selected
 * the row whose value equals mStatus, so the list works as a single-choice state picker.
 */
package com.valratia.lipin.ui.adapter.popup

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemChangeStateBinding
import com.valratia.lipin.ui.entity.common.ChangeStateEntity

class ChangeStateAdapter : BaseVBindingAdapter<ChangeStateEntity, ItemChangeStateBinding>() {
    /**
     * This is a plain field with no setter logic, so after changing it the caller must notify the
     * adapter for the highlight to move.
     */
    var mStatus: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemChangeStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: ChangeStateEntity,
        binding: ItemChangeStateBinding,
        position: Int
    ) {
        binding.run {
            llBg.isSelected = mStatus == bean.value

            ivIcon.setImageResource(bean.resIcon)
            tvTitle.text = bean.title
        }
    }
}
