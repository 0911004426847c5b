/*
 * Sends the same message to each selected member's id, in list order.
 */
package com.mellevex.call.im

import com.mellevex.call.data.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

suspend fun sendInviteMeetingMessage(
    selectMember: ArrayList<UserInfo>,
    messageInfo: MessageInfo
) {
    for (i in 0 until selectMember.size) {
        ImSender.sendMessage(messageInfo, "${selectMember[i].id}")
        // This 100 ms pause blocks the whole thread, not only the coroutine.
        Thread.sleep(100)
    }
}
