// Stand-in for the TRTC meeting demo module's TRTCInviteListener: receives meeting invites.
package com.tencent.liteav.trtcmeetingdemo.model.impl

interface TRTCInviteListener {
    fun inviteMeeting(cmd: String?, msg: String?)
}
