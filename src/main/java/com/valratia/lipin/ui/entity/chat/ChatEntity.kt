/*
 * Holds one chat item: an item-type code, a status code, an optional EMMessage and its id. The
 * code constants are instance fields, so reading them needs an instance.
 */
package com.valratia.lipin.ui.entity.chat

import com.hyphenate.chat.EMMessage

class ChatEntity {

    val TEXT_SEND = 1
    val TEXT_RECEIVE = 2
    val IMG_SEND = 3
    val IMG_RECEIVE = 4
    val VOICE_SEND = 5
    val VOICE_RECEIVE = 6
    val FILE_SEND = 7
    val FILE_RECEIVE = 8
    val MSG_TIP = 10
    //消息状态
    val MSG_STATUS_SENDING = 1 //发送中
    val MSG_STATUS_SEND_SUCCESS = 2 //发送成功
    val MSG_STATUS_SEND_FAIL = 3 //发送失败
    val MSG_STATUS_DOWNLOADING = 4 //下载中
    val MSG_STATUS_UN_DOWNLOAD = 5 //未下载
    val MSG_STATUS_DOWNLOADED = 6 //已下载

    var mItemType: Int = 0

    var MSG_STATUS_NORMAL: Int = 0
        private set

    /**
     * Starts at MSG_STATUS_NORMAL, which is 0 and matches none of the status codes 1 to 6.
     */
    var status: Int = MSG_STATUS_NORMAL

    var message: EMMessage? = null

    var msgId: String = ""

}
