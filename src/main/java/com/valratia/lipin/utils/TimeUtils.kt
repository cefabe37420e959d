package com.valratia.lipin.utils

import java.util.Date

object TimeUtils {

    /** The time shown above a chat message, in the form DateTimeUtils uses for conversations. */
    fun getNewChatTime(time: Long): String = DateTimeUtils.getTimeFormatText(Date(time))
}
