package com.valratia.lipin.ui.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemJoberMessageBinding
import com.valratia.lipin.utils.DateTimeUtils
import com.valratia.lipin.utils.face.FaceManager
import java.util.Date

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
        if (bean.allMsgCount != 0) {
            binding.tvTime.text = DateTimeUtils.getTimeFormatText(Date(bean.lastMessage.msgTime))
        } else {
            binding.tvTime.text = ""
        }
        binding.tvNum.visibility = if (bean.unreadMsgCount > 0) View.VISIBLE else View.GONE
        binding.tvNum.text = bean.unreadMsgCount.toString()
        if (bean.lastMessage != null) {
            when (bean.lastMessage.type) {
                EMMessage.Type.TXT -> {
                    val body = bean.lastMessage.body as EMTextMessageBody
                    FaceManager.handlerEmojiText(binding.tvMessage, body.message, false)
                }
                EMMessage.Type.IMAGE -> binding.tvMessage.text = "[图片]"
                EMMessage.Type.VOICE -> binding.tvMessage.text = "[语音]"
                EMMessage.Type.FILE -> binding.tvMessage.text = "[文件]"
                EMMessage.Type.VIDEO -> binding.tvMessage.text = "[视频]"
                EMMessage.Type.LOCATION -> binding.tvMessage.text = "[位置]"
                else -> {}
            }
            val companyName = bean.lastMessage.getStringAttribute(Constant.COMPANYNAME, "")
            binding.tvPoster.text = if (companyName.isNullOrEmpty() || companyName == "null") "" else companyName
        }
        showPeer(bean.conversationId(), binding.ivAvatar, binding.tvName)
    }
}
