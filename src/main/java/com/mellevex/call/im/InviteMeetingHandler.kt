/*
 * Acts on an invite message given its meeting info. When the splash activity is on top, the invite
 * data is stored on SplashActivity; otherwise InviteActivity starts at once with the room,
 * conference and sender details.
 */
package com.mellevex.call.im

import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.page.SplashActivity
import com.mellevex.call.page.reception.meeting.invite.InviteActivity
import timber.log.Timber

internal fun handleInviteMeeting(info: MeetingInfo?, imMessage: InviteMessage) {
    // Null info or a status of 0 drops the invite without logging.
    if (info == null || info.status == 0) {
        return
    }
    if (imMessage.senderName == null) return
    // With no held context, nothing happens.
    ImAppListenerEngine.mContext?.let { context ->
        if (ImAppListenerEngine.checkTopActivitySplash()) {
            Timber.d("inviteMeeting: checkTopActivitySplash|true")
            SplashActivity.setInviteData(InviteData(imMessage.roomId, imMessage.videoconferencingId, imMessage.senderId, imMessage.senderName))
        } else {
            Timber.d("inviteMeeting: checkTopActivitySplash|false")
            InviteActivity.start(context, imMessage.roomId, imMessage.videoconferencingId, imMessage.senderId, imMessage.senderName)
        }
    }
}
