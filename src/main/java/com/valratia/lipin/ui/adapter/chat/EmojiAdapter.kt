/*
 * Shows each Emoji in the list as an image cell. Each row inflates its own ItemEmojiBinding, and
 * binding only copies the entry's bitmap into ivIcon.
 */
package com.valratia.lipin.ui.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemEmojiBinding
import com.valratia.lipin.ui.entity.chat.Emoji

/**
 * 表情
 */
class EmojiAdapter(data: MutableList<Emoji>) : BaseVBindingAdapter<Emoji, ItemEmojiBinding>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        // Passing false for attachToParent leaves adding the view to the RecyclerView.
        return BaseViewHolder(ItemEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindView(holder: BaseVBindingHolder<*, *>, bean: Emoji, binding: ItemEmojiBinding, position: Int) {
        binding.ivIcon.setImageBitmap(bean.icon)
    }
}
