/*
 * Lists past coin recharges, one row per RechargeEntity, showing the credited coins, the amount
 * paid, the creation time and a status marker. Values go through getDes with explicit fallbacks,
 * so missing fields show "0" or "0.00" instead of blank text.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemRechargeDetailsBinding
import com.valratia.lipin.ui.entity.common.RechargeEntity
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getYMDHMSServerTime

/**
 * 描述：充值礼聘币明细
 */
class RechargeDetailsAdapter : BaseVBindingAdapter<RechargeEntity, ItemRechargeDetailsBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemRechargeDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: RechargeEntity,
        binding: ItemRechargeDetailsBinding,
        position: Int
    ) {
        // The status image is shown only when the status text equals "2" and is removed from
        // layout (GONE) for every other value.
        binding.ivStatus.visibility = if (getDes(bean.status) == "2") View.VISIBLE else View.GONE
        // A plus sign goes in front of the coin amount to mark it as credited. The fallback "0"
        // makes a missing value display as "+0".
        binding.tvCoin.text = "+" + "${getDes(bean.coinscount, "0")}"
        binding.tvMoney.text = "消费￥${getDes(bean.money, "0.00")}元"
        // The server timestamp is turned into full date-and-time text by the shared utility.
        binding.tvTime.text = getYMDHMSServerTime(bean.createtime)
    }
}
