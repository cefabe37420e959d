/*
 * Shows a chat conversation as a list with one row per ChatEntity, using the send or receive text
 * layout chosen by each entry's mItemType. Binding a row sets the time label, a clickable avatar
 * that is loaded asynchronously, send-status indicators for outgoing messages, and emoji-rendered
 * text. Each holder gets the adapter's data list so it can compare a message's time with the
 * previous row's.
 */
package com.valratia.lipin.ui.adapter.chat

import android.view.ViewGroup
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.valratia.lipin.R
import com.valratia.lipin.custom.NiceImageView
import com.valratia.lipin.ui.entity.chat.ChatEntity
import com.valratia.lipin.utils.TimeUtils
import com.valratia.lipin.utils.face.FaceManager
import com.valratia.lipin.utils.getImUserInfo
import com.valratia.lipin.utils.loadImg
import me.jingbin.library.adapter.BaseByRecyclerViewAdapter
import me.jingbin.library.adapter.BaseByViewHolder

class ChatAdapter : BaseByRecyclerViewAdapter<ChatEntity, BaseByViewHolder<ChatEntity>>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseByViewHolder<ChatEntity> {
		// TEXT_SEND is read from a new ChatEntity, and any other view type falls back to the
		// receive layout.
		return if (viewType == ChatEntity().TEXT_SEND) {
			ViewHolder(parent, R.layout.item_chat_text_send, getData())
		} else {
			ViewHolder(parent, R.layout.item_chat_text_receive, getData())
		}
	}

	override fun getItemViewType(position: Int): Int {
		return getItemData(position).mItemType
	}

	private class ViewHolder(viewGroup: ViewGroup, layoutId: Int, private var data: MutableList<ChatEntity>) : BaseByViewHolder<ChatEntity>(viewGroup, layoutId) {

		override fun onBaseBindView(holder: BaseByViewHolder<ChatEntity>?, bean: ChatEntity?, position: Int) {
			holder!!.addOnClickListener(R.id.iv_avatar)
			bean?.message?.let { message ->
				//发送消息的时间线
				if (position > 0) {//不是第一条
					// Needs the previous entry to carry a message, or the !! throws.
					val lastMessage = data[position - 1].message
					val lastMessageTime = lastMessage!!.msgTime
					//判断是否在5分钟内
					if (message.msgTime - lastMessageTime > 5 * 60 * 1000) {//大于5分钟
						setGone(R.id.tv_time, true)
						setText(R.id.tv_time, TimeUtils.getNewChatTime(message.msgTime))
					} else {
						setGone(R.id.tv_time, false)
					}
				} else {//是第一条
					setGone(R.id.tv_time, true)
					setText(R.id.tv_time, TimeUtils.getNewChatTime(message.msgTime))
				}
				//处理用户头像
				val ivAvatar = getView<NiceImageView>(R.id.iv_avatar)
				// The message is stored on the view so the async callbacks below can drop results
				// meant for an earlier binding of a recycled row.
				ivAvatar.setTag(R.id.iv_avatar, message)
				getImUserInfo(message.from, object : EMValueCallBack<Map<String, EMUserInfo>> {
					override fun onSuccess(value: Map<String, EMUserInfo>?) {
						ivAvatar.post {
							if (ivAvatar.getTag(R.id.iv_avatar) !== message) return@post
							value?.get(message.from)?.let { info ->
								loadImg(info.avatarUrl, ivAvatar, R.mipmap.defalt_icon3)
							}
						}
					}

					override fun onError(error: Int, errorMsg: String?) {
						ivAvatar.post {
							if (ivAvatar.getTag(R.id.iv_avatar) !== message) return@post
							loadImg(R.mipmap.defalt_icon3, ivAvatar)
						}
					}
				})
				// Both indicators are hidden first so a reused row never keeps a stale one, then
				// at most one is shown for the current status. Received messages leave them
				// untouched.
				if (message.direct() == EMMessage.Direct.SEND) {
					setGone(R.id.iv_fail, false)
					setGone(R.id.pb_turn, false)
					if (bean.status == bean.MSG_STATUS_SENDING) {//发送中
						setGone(R.id.pb_turn, true)
					} else  if (bean.status == bean.MSG_STATUS_SEND_FAIL){//发送失败
						setGone(R.id.iv_fail, true)
					}
				}
				//处理消息内容
				when (message.type) {
					// Only text bodies are rendered. Other types set no content.
					EMMessage.Type.TXT -> {
						val body = message.body as EMTextMessageBody
						FaceManager.handlerEmojiText(getView(R.id.tv_content), body.message, false)
					}
					else -> {}
				}
			}
		}
	}
}
