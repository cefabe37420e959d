/*
 * Binds a row showing one icon and one title taken from a ResEntity. The adapter holds no state of
 * its own and registers no click ids.
 */
package com.valratia.lipin.ui.adapter.jober

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemJoberMyTypeBinding
import com.valratia.lipin.ui.entity.common.ResEntity
import com.valratia.lipin.utils.setImgResource
import com.valratia.lipin.utils.setTextView

class JoberMyTypeAdapter : BaseVBindingAdapter<ResEntity, ItemJoberMyTypeBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, position: Int
    ) = BaseViewHolder(
        ItemJoberMyTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bindView(
        holder: BaseVBindingHolder<*, *>, bean: ResEntity, binding: ItemJoberMyTypeBinding, position: Int
    ) {
        // resIcon goes to setImgResource as an image resource, and title goes to setTextView as
        // text.
        binding.ivIcon.setImgResource(bean.resIcon)
        binding.tvTitle.setTextView(bean.title)

    }
}
