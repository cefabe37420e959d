/*
 * Shows recharge packages as selectable tiles. The tile at mPosition gets the selected background,
 * and each tile displays its coin count with the currency-name suffix and its price text.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemRechargeBinding
import com.valratia.lipin.ui.entity.common.RechargeEntity

class RechargeAdapter : BaseVBindingAdapter<RechargeEntity, ItemRechargeBinding>() {

    /**
     * Selected package index. It starts at 0, so the first package is chosen by default.
     */
    var mPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemRechargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: RechargeEntity,
        binding: ItemRechargeBinding,
        position: Int
    ) {
        binding.llBg.setBackgroundResource(if (mPosition == position) R.drawable.recharge_selected else R.drawable.recharge_unselected)
        // The coin count is placed directly into the template, so the displayed amount is whatever
        // coinscount holds, followed by the currency name.
        binding.tvCoin.text = "${bean.coinscount}礼聘币"
        // The price string from the entity is shown without any formatting.
        binding.tvMoney.text = bean.money
    }
}
