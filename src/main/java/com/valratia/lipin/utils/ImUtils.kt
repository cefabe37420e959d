/*
 * Wraps the Hyphenate chat SDK: it configures and starts the client, logs in and out, reads and
 * updates user profile attributes, lists conversations and builds and sends chat messages. Every
 * function reaches the SDK through EMClient.getInstance(), so initIm is expected to run before the
 * rest. History loaded from the local database is turned into ChatEntity list items by getMessage,
 * which also sends a read receipt for each message. Outgoing text is built by createTxtSendMessage
 * and then sent by sendMessage, which attaches the job-related attributes.
 */
package com.valratia.lipin.utils

import android.content.Context
import android.util.Pair
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.exceptions.HyphenateException
import com.valratia.lipin.common.Constant
import com.valratia.lipin.ui.entity.chat.ChatEntity
import java.util.Collections

fun initIm(context:Context){
    val options = EMOptions().apply {
        //不自动接受邀请
        acceptInvitationAlways = false
        // 设置需要ack消息
        requireAck = true
        // 设置不需要送达ack消息
        requireDeliveryAck = false
        //自动下载缩略图
        autoDownloadThumbnail = true
        //key
        appKey = Constant.HXAppkey
    }
    EMClient.getInstance().init(context, options)
}

fun isLoginHx():Boolean{
    return EMClient.getInstance().isLoggedIn
}

fun imLogin(mAccount:String,mPassword:String,callback:EMCallBack){
    EMClient.getInstance().login(mAccount, mPassword, callback)
}

fun imLogout(){
    // Passing true asks the SDK to unbind the device token on logout; this overload gives no
    // result callback, unlike the one below.
    EMClient.getInstance().logout(true)
}

fun imLogout(emCallBack : EMCallBack){
    EMClient.getInstance().logout(true, emCallBack)
}

/**
 * Only non-empty arguments are set on the EMUserInfo, so updateImInfo("", "nick") leaves avatarUrl
 * unset and sends only the nickname. The user id is always Constant.imAccount, so this edits only
 * the current account's own profile.
 */
fun updateImInfo(avatar: String, nickname: String,callback: EMValueCallBack<String>){
    val info = EMUserInfo()
    info.userId = Constant.imAccount
    if(avatar.isNotEmpty()){
        info.avatarUrl = avatar
    }
    if(nickname.isNotEmpty()){
        info.nickname = nickname
    }
    EMClient.getInstance().userInfoManager().updateOwnInfo(info,callback)
}


/**
 * Fetches nickname, avatar URL and gender for a single user; the callback receives a map keyed by
 * user id.
 */
fun getImUserInfo(userid:String,callback: EMValueCallBack<Map<String,EMUserInfo>>){
    val userIds = Array(1){userid}
    val types = arrayOf(
        EMUserInfo.EMUserInfoType.NICKNAME,
        EMUserInfo.EMUserInfoType.AVATAR_URL,
        EMUserInfo.EMUserInfoType.GENDER)
    EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds,types,callback)
}

/**
 * load conversation list, sorted by time of last message (newest first)
 */
fun loadConversationList(): MutableList<EMConversation> {
    // get all conversations
    val conversations: Map<String, EMConversation> = EMClient.getInstance().chatManager().allConversations
    // Each conversation is paired with its last message time so that the sort compares plain long
    // values.
    val sortList: MutableList<Pair<Long, EMConversation>> = mutableListOf()
    // collect conversations that have messages while holding the map's lock
    synchronized(conversations) {
        for (conversation in conversations.values) {
            // Empty conversations are skipped, so lastMessage is only read where at least one
            // message is loaded.
            if (conversation.allMessages.size != 0) {
                sortList.add(Pair(conversation.lastMessage.msgTime, conversation))
            }
        }
    }
    // If sorting throws, the error is only logged and the list is returned in whatever order it
    // was left.
    try {
        sortConversationByLastChatTime(sortList)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val list: MutableList<EMConversation> = mutableListOf()
    for (sortItem in sortList) {
        list.add(sortItem.second)
    }
    return list
}

/**
 * sort conversations according time stamp of last message
 *
 * @param conversationList
 */
private fun sortConversationByLastChatTime(conversationList: MutableList<Pair<Long, EMConversation>>) {
    // Returning 1 when o2 is newer puts larger timestamps first, so times 100, 300, 200 sort to
    // 300, 200, 100. Equal times return 0, and Collections.sort is stable, so ties keep their
    // collected order.
    Collections.sort(conversationList) { o1, o2 ->
        if (o1.first == o2.first) {
            0
        } else if (o2.first > o1.first) {
            1
        } else {
            -1
        }
    }
}

/**
 * Loads up to 20 messages older than startMsgId from the local database; a null or empty id
 * returns an empty list at once.
 */
fun getMessageList(id:String?,startMsgId:String): MutableList<ChatEntity> {
    val list = mutableListOf<ChatEntity>()
    if(id == null || id.isEmpty()){
        return list
    }
    try{
        // Any exception while loading or converting is logged, and the messages converted so far
        // are returned. Each conversion sends a read ack, so paging through history marks those
        // messages read.
        val messages = EMClient.getInstance().chatManager().getConversation(id).loadMoreMsgFromDB(startMsgId,20)
        for( message in messages){
            list.add(getMessage(message))
        }
    }catch (e:Exception){
        e.printStackTrace()
        log(e.message.toString())
    }
    return list
}

/**
 * Text, image and voice messages get a RECEIVE or SEND item type by direction; any other type
 * leaves mItemType at the ChatEntity default.
 */
fun getMessage(message: EMMessage): ChatEntity {
    val messageEntity = ChatEntity()
    messageEntity.message = message
    messageEntity.msgId = message.msgId
    when (message.type) {
        EMMessage.Type.TXT ->
            messageEntity.mItemType =
                if (message.direct() == EMMessage.Direct.RECEIVE)
                    messageEntity.TEXT_RECEIVE
                else
                    messageEntity.TEXT_SEND
        EMMessage.Type.IMAGE ->
            messageEntity.mItemType =
                if (message.direct() == EMMessage.Direct.RECEIVE)
                    messageEntity.IMG_RECEIVE
                else
                    messageEntity.IMG_SEND
        EMMessage.Type.VOICE ->
            messageEntity.mItemType =
                if (message.direct() == EMMessage.Direct.RECEIVE)
                    messageEntity.VOICE_RECEIVE
                else
                    messageEntity.VOICE_SEND
        else -> {
        }
    }
    try {
        // A read ack goes out for every converted message whatever its direction; a
        // HyphenateException is only logged, and the entity is still returned.
        EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
    } catch (e: HyphenateException) {
        e.printStackTrace()
    }
    return messageEntity
}

/**
 * A null or empty conversation id does nothing; otherwise every message in that local conversation
 * is marked read, and any exception is only logged.
 */
fun String?.markSingleRead(){
    val imId = this
    if(imId == null || imId.isEmpty()){
        return
    }
    //将该会话设置已读
    try {
        EMClient.getInstance().chatManager().getConversation(imId).markAllMessagesAsRead()
    }catch (e:Exception){
        e.printStackTrace()
    }

}

fun ChatEntity.sendMessage(
    callback: EMCallBack,
    postId:String = "",//职位id
    postName: String = "",//职位名称
    postNo: String = "",//职位编号
    companyName:String = "",//公司名称
    uid: String = "",
    hid: String = "",
    type: Int = 1,
){
    val entity = this

    // All attributes are written on every send, so fields that aren't passed go out as empty
    // strings and type 1. message must be non-null or this throws.
    entity.message!!.setAttribute(Constant.POSTID,postId)
    entity.message!!.setAttribute(Constant.POSTNAME,postName)
    entity.message!!.setAttribute(Constant.POSTNO,postNo)
    entity.message!!.setAttribute(Constant.COMPANYNAME,companyName)
    entity.message!!.setAttribute(Constant.UID,uid)
    // The literal text "null" for hid is replaced with an empty string before it is attached.
    entity.message!!.setAttribute(Constant.HID,if(hid=="null")"" else hid)
    entity.message!!.setAttribute(Constant.TYPE,type)
    //设置消息发送监听
    entity.message!!.messageStatusCallback = callback
    // The full message is serialized and logged on every send.
    log(gsonToString(entity.message))
    //发送消息
    EMClient.getInstance().chatManager().sendMessage(entity.message)
}

//创建一个文本消息
fun createTxtSendMessage(content:String, toChatUsername:String): ChatEntity {
    val messageEntity = ChatEntity()
    // Builds a one-to-one text message to toChatUsername and wraps it as a TEXT_SEND item; nothing
    // is sent until sendMessage is called on the result.
    var message = EMMessage.createTextSendMessage(content,toChatUsername)
    message.chatType = EMMessage.ChatType.Chat
    messageEntity.message = message
    messageEntity.mItemType = messageEntity.TEXT_SEND
    return messageEntity
}
