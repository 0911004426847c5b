package com.mellevex.call.im

/**
 * 会议邀请消息，由 Gson 从 IM 消息解析
 */
data class InviteMessage(
    val roomId: String,
    val videoconferencingId: String,
    val senderId: String,
    val senderName: String?
)
