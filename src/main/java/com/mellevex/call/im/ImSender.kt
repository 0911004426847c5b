/*
 * Passes the message and receiver id unchanged to TUIKit.sendMessage, adding no checks or result
 * callback.
 */
package com.mellevex.call.im

import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 通过 IM 给单个用户发送自定义消息
 */
object ImSender {

    fun sendMessage(messageInfo: MessageInfo, receiverId: String) {
        TUIKit.sendMessage(messageInfo, receiverId)
    }
}
