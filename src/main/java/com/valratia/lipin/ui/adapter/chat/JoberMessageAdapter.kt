package com.valratia.lipin.ui.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hyphenate.chat.EMConversation
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemJoberMessageBinding

/**
 * The jober's conversation list, as MessageAdapter: time, unread count, last message and the
 * employer's company name, with the peer's profile fetched from the IM server and cached in Room.
 */
class JoberMessageAdapter : BaseVBindingAdapter<EMConversation, ItemJoberMessageBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ItemJoberMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*, *>,
        bean: EMConversation,
        binding: ItemJoberMessageBinding,
        position: Int
    ) {
        showPreview(bean, binding.tvTime, binding.tvNum, binding.tvMessage)
        if (bean.lastMessage != null) {
            val companyName = bean.lastMessage.getStringAttribute(Constant.COMPANYNAME, "")
            binding.tvPoster.text = if (companyName.isNullOrEmpty() || companyName == "null") "" else companyName
        }
        showPeer(bean.conversationId(), binding.ivAvatar, binding.tvName)
    }
}
