/*
 * Implements every callback of the TRTC audio/video call listener by writing the event name and
 * its arguments to the debug log through Timber. No call state is kept or changed, so this
 * listener only traces call events.
 */
package com.peldevia.tim.data

import com.tencent.liteav.model.TRTCAVCallListener
import timber.log.Timber

class AppAvCallListener : TRTCAVCallListener {

    override fun onError(code: Int, msg: String?) {
        Timber.d("onError() called with: code = [$code], msg = [$msg]")
    }

    /**
     * String templates print a null sponsor or list as the text null, so none of these handlers
     * fail on null input.
     */
    override fun onInvited(sponsor: String?, userIdList: List<String>?, isFromGroup: Boolean, callType: Int) {
        Timber.d("onInvited() called with: sponsor = [$sponsor], userIdList = [$userIdList], isFromGroup = [$isFromGroup], callType = [$callType]")
    }

    override fun onReject(userId: String?) {

        Timber.d("onReject() called with: userId = [$userId]")
    }

    override fun onNoResp(userId: String?) {
        Timber.d("onNoResp() called with: userId = [$userId]")
    }

    override fun onLineBusy(userId: String?) {
        Timber.d("onLineBusy() called with: userId = [$userId]")
    }

    override fun onCallingCancel() {
        Timber.d("onCallingCancel() called")
    }

    override fun onCallingTimeout() {
        Timber.d("onCallingTimeout() called")
    }

    /**
     * Ending, cancelling or timing out a call only logs here; nothing is released or reset.
     */
    override fun onCallEnd() {
        Timber.d("onCallEnd() called")

    }

    override fun onUserEnter(userId: String?) {
        Timber.d("onUserEnter() called with: userId = [$userId]")
    }

    override fun onUserAudioAvailable(userId: String?, isVideoAvailable: Boolean) {
        Timber.d("onUserAudioAvailable() called with: userId = [$userId], isVideoAvailable = [$isVideoAvailable]")
    }

    override fun onGroupCallInviteeListUpdate(userIdList: List<String>?) {
        Timber.d("onGroupCallInviteeListUpdate() called with: userIdList = [$userIdList]")
    }

    /**
     * The whole volume map is printed on each report, so the log grows with the number of users in
     * the call.
     */
    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>?) {
        Timber.d("onUserVoiceVolume() called with: volumeMap = [$volumeMap]")
    }

    override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
        Timber.d("onUserVideoAvailable() called with: userId = [$userId], isVideoAvailable = [$isVideoAvailable]")
    }

    override fun onUserLeave(userId: String?) {
        Timber.d("onUserLeave() called with: userId = [$userId]")
    }
}
