/*
 * Implements every TRTCAVCallListener callback with an empty body, so an open subclass overrides
 * only the calls it needs and the rest are dropped. Nullable parameters such as userId, userIdList
 * and volumeMap keep the interface's nullability, so overrides must handle null themselves.
 */
package com.mellevex.call.im

import com.tencent.liteav.model.TRTCAVCallListener

/**
 * TRTCAVCallListener 的空实现，子类只覆写需要的回调
 */
open class BaseTRTCAVCallListener : TRTCAVCallListener {

    /**
     * An error is swallowed unless a subclass overrides onError.
     */
    override fun onError(code: Int, msg: String?) {
    }

    override fun onInvited(sponsor: String?, userIdList: MutableList<String>?, isFromGroup: Boolean, callType: Int) {
    }

    override fun onReject(userId: String?) {
    }

    override fun onNoResp(userId: String?) {
    }

    override fun onLineBusy(userId: String?) {
    }

    override fun onCallingCancel() {
    }

    override fun onCallingTimeout() {
    }

    override fun onCallEnd() {
    }

    override fun onUserEnter(userId: String?) {
    }

    override fun onUserLeave(userId: String?) {
    }

    override fun onUserAudioAvailable(userId: String?, isAudioAvailable: Boolean) {
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
    }

    override fun onGroupCallInviteeListUpdate(userIdList: List<String>?) {
    }

    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>?) {
    }
}
