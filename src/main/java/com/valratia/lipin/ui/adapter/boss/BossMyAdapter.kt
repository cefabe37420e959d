/*
 * Binds each ResEntity to a row, setting the icon from resIcon and the title from title through
 * the setImgResource and setTextView extensions.
 */
package com.valratia.lipin.ui.adapter.boss

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemBossMyBinding
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setTextView

class BossMyAdapter : BaseVBindingAdapter<ResEntity, ItemBossMyBinding>() {
    /**
     * The row is inflated with the parent's context but not attached to it, so the RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        BaseViewHolder(ItemBossMyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindView(
        holder: BaseVBindingHolder<*,*>,
        bean: ResEntity,
        binding: ItemBossMyBinding,
        position: Int
    ) {
        binding.ivIcon.setImgResource(bean.resIcon)
        binding.tvTitle.setTextView(bean.title)
    }
}
