/*
 * Holds the room, conference and inviter ids plus an optional inviter name.
 */
package com.mellevex.call.im

data class InviteData(
    val roomId: String,
    val videoconferencingId: String,
    val inviterId: String,
    val inviterName: String?
)
