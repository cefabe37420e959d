package com.valratia.lipin.ui.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.custom.binding.BaseVBindingAdapter
import com.valratia.lipin.custom.binding.BaseVBindingHolder
import com.valratia.lipin.databinding.ItemMessageBinding
import com.valratia.lipin.db.room.ImEntity
import com.valratia.lipin.utils.DateTimeUtils
import com.valratia.lipin.utils.getImUserInfo
import com.valratia.lipin.utils.loadImg
import com.valratia.lipin.utils.setTextView
import com.valratia.lipin.utils.face.FaceManager
import java.util.Date

class MessageAdapter: BaseVBindingAdapter<EMConversation, ItemMessageBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return  BaseViewHolder(
            ItemMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindView(
        holder: BaseVBindingHolder<*,*>,
        bean: EMConversation,
        binding: ItemMessageBinding,
        position: Int
    ) {
        showPreview(bean, binding.tvTime, binding.tvNum, binding.tvMessage)
        if (bean.lastMessage!=null){
            if(Constant.loginType=="1") {
                if (bean.lastMessage.getStringAttribute(Constant.COMPANYNAME, "")
                        .isNullOrEmpty() || bean.lastMessage.getStringAttribute(Constant.COMPANYNAME, "") == "null"
                ) {
                    binding.tvPoster.text = ""
                } else {
                    binding.tvPoster.text = bean.lastMessage.getStringAttribute(Constant.COMPANYNAME, "")
                }
            }else{
                if (bean.lastMessage.getStringAttribute(Constant.POSTNAME, "")
                        .isNullOrEmpty() || bean.lastMessage.getStringAttribute(Constant.POSTNAME, "") == "null"
                ) {
                    binding.tvPoster.text = ""
                } else {
                    binding.tvPoster.text = bean.lastMessage.getStringAttribute(Constant.POSTNAME, "")
                }
            }
        }
        showPeer(bean.conversationId(), binding.ivAvatar, binding.tvName)

    }


}

/** Shows a conversation's last time, unread count and last message (emoji faces, or the kind of media). */
internal fun showPreview(bean: EMConversation, tvTime: TextView, tvNum: TextView, tvMessage: TextView) {
    if (bean.allMsgCount!= 0) {
        tvTime.text = DateTimeUtils.getTimeFormatText(Date(bean.lastMessage.msgTime))
    } else {
        tvTime.text = ""
    }
    tvNum.visibility = if (bean.unreadMsgCount > 0) View.VISIBLE else View.GONE
    tvNum.text =bean.unreadMsgCount.toString()
    if (bean.lastMessage!=null){
        when(bean.lastMessage.type){
            EMMessage.Type.TXT->{
                val body=bean.lastMessage.body as EMTextMessageBody
                FaceManager.handlerEmojiText(tvMessage, body.message, false)
            }
            EMMessage.Type.IMAGE->{
                tvMessage.text="[图片]"
            }
            EMMessage.Type.VOICE->{
                tvMessage.text="[语音]"
            }
            EMMessage.Type.FILE->{
                tvMessage.text="[文件]"
            }
            EMMessage.Type.VIDEO->{
                tvMessage.text="[视频]"
            }
            EMMessage.Type.LOCATION->{
                tvMessage.text="[位置]"
            }
            else->{

            }
        }
    }
}

/** Shows the peer's name and avatar from the chat service, kept in Room; from Room when the service has none. */
internal fun showPeer(conversationId: String, ivAvatar: ImageView, tvName: TextView) {
    // A late answer for a row since rebound to another conversation leaves the row alone.
    ivAvatar.setTag(R.id.iv_avatar, conversationId)
    getImUserInfo(conversationId,object : EMValueCallBack<Map<String, EMUserInfo>> {
        override fun onSuccess(value: Map<String, EMUserInfo>?) {
            ivAvatar.post {
                value?.let {
                    it[conversationId]?.apply info@{
                        if (ivAvatar.getTag(R.id.iv_avatar) == conversationId) {
                            loadImg(this.avatarUrl, ivAvatar, R.mipmap.defalt_icon3)
                            tvName.text = this.nickname
                        }
                        // Cache the fetched profile locally, creating the record if missing
                        mImViewModel.getImByImId(conversationId){
                            if (it==null){
                                val entity= ImEntity().apply {
                                    imId=conversationId
                                    userName = this@info.nickname
                                    userAvatar = this@info.avatarUrl
                                    userSex = this@info.gender
                                }
                                mImViewModel.insert(entity)
                            }else{
                                it.apply {
                                    userName = this@info.nickname
                                    userAvatar = this@info.avatarUrl
                                    userSex = this@info.gender
                                }
                                mImViewModel.update(it)
                            }
                        }
                    }
                }
            }
        }

        override fun onError(error: Int, errorMsg: String?) {
            ivAvatar.post {
                mImViewModel.getImByImId(conversationId){
                    if (it!=null && ivAvatar.getTag(R.id.iv_avatar) == conversationId) {
                        tvName.setTextView(it.userName)
                        loadImg(it.userAvatar, ivAvatar, R.mipmap.defalt_icon3)
                    }
                }
            }
        }
    })
}
