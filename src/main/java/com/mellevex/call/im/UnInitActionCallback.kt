/*
 * A stateless singleton action callback; onCallback leaves code and msg unused.
 */
package com.mellevex.call.im

import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeetingCallback

/**
 * unInit 时使用的空 callback，忽略结果
 */
internal object UnInitActionCallback : TRTCMeetingCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
    }
}
