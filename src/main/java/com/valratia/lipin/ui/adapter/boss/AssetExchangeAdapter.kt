/*
 * Binds each RechargeEntity to an exchange row that shows its top-point count and coin count. The
 * row whose position equals mPosition gets the shape_ff5733 background, and every other row gets
 * shape_ff937a.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.R
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemAssetExchangeBinding
import com.valratia.lipin.ui.entity.common.RechargeEntity

/**
 * Describe: 资产兑换适配器
 */
class AssetExchangeAdapter : BaseVBindingAdapter<RechargeEntity, ItemAssetExchangeBinding>() {

    /**
     * Index of the highlighted row, starting at 0. Nothing in this class redraws rows when the
     * value changes.
     */
    var mPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(ItemAssetExchangeBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: RechargeEntity,
        binding: ItemAssetExchangeBinding,
        position: Int
    ) {
        // For example, with mPosition 2 only the third row is drawn with the highlight background.
        binding.tvCoin.setBackgroundResource(if (mPosition ==position) R.drawable.shape_ff5733_bottom_2 else R.drawable.shape_ff937a_bottom_2)
        binding.tvTop.text = "${bean.topcount}置顶点"
        binding.tvCoin.text = "${bean.coinscount}币"
    }
}
