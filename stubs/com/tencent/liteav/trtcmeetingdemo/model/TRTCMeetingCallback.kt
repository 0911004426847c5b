// Stand-in for the TRTC meeting demo module's TRTCMeetingCallback: the action result callback.
package com.tencent.liteav.trtcmeetingdemo.model

interface TRTCMeetingCallback {
    fun interface ActionCallback {
        fun onCallback(code: Int, msg: String?)
    }
}
