// Stand-in for the TRTC meeting demo module's TRTCMeeting: the process-wide meeting instance, logged
// in as one user, whose invite listeners get the invites TUIKit.sendMessage addresses to that user,
// and the room it is in with the state of its camera and microphone.
package com.tencent.liteav.trtcmeetingdemo.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.liteav.trtcmeetingdemo.model.impl.TRTCInviteListener
import com.tencent.rtmp.ui.TXCloudVideoView
import java.util.concurrent.CopyOnWriteArrayList

class TRTCMeeting private constructor() {
    @Volatile
    private var userId: String? = null
    private val inviteListeners = CopyOnWriteArrayList<TRTCInviteListener>()

    fun loginDirect(sdkAppId: Int, userId: String, userSig: String) {
        this.userId = userId
    }

    fun addInviteListener(listener: TRTCInviteListener) {
        inviteListeners.addIfAbsent(listener)
    }

    /** Logs out and drops the invite listeners; the callback gets (0, "logout success"). */
    fun logout(callback: TRTCMeetingCallback.ActionCallback) {
        userId = null
        inviteListeners.clear()
        callback.onCallback(0, "logout success")
    }

    /** The room entered by createMeeting or enterMeeting, until leaveMeeting; null when in none. */
    var roomId: Int? = null
        private set
    var isCameraOn = false
        private set
    var isMicrophoneOn = false
        private set

    /** The host creates the room and is in it; the callback gets (0, "create success"). */
    fun createMeeting(roomId: Int, callback: TRTCMeetingCallback.ActionCallback) {
        this.roomId = roomId
        callback.onCallback(0, "create success")
    }

    /** A member enters the room; the callback gets (0, "enter success"). */
    fun enterMeeting(roomId: Int, callback: TRTCMeetingCallback.ActionCallback) {
        this.roomId = roomId
        callback.onCallback(0, "enter success")
    }

    /** Leaves the room, which closes the camera and the microphone; the callback gets (0, "leave success"). */
    fun leaveMeeting(callback: TRTCMeetingCallback.ActionCallback) {
        roomId = null
        isCameraOn = false
        isMicrophoneOn = false
        callback.onCallback(0, "leave success")
    }

    fun startCameraPreview(isFront: Boolean, view: TXCloudVideoView) {
        isCameraOn = true
    }

    fun stopCameraPreview() {
        isCameraOn = false
    }

    fun startMicrophone() {
        isMicrophoneOn = true
    }

    fun stopMicrophone() {
        isMicrophoneOn = false
    }

    /** Test hook: calls inviteMeeting(cmd, msg) on every invite listener, on the calling thread. */
    fun receiveInvite(cmd: String?, msg: String?) {
        inviteListeners.forEach { it.inviteMeeting(cmd, msg) }
    }

    companion object {
        private var instance: TRTCMeeting? = null

        @JvmStatic
        @Synchronized
        fun sharedInstance(context: Context): TRTCMeeting = instance ?: TRTCMeeting().also { instance = it }

        @JvmStatic
        @Synchronized
        fun destroySharedInstance() {
            instance = null
        }

        /** TUIKit.sendMessage's delivery: posts the invite to the main thread if [receiverId] listens. */
        @Synchronized
        internal fun deliverInvite(receiverId: String, cmd: String?, msg: String?): Boolean {
            val meeting = instance?.takeIf { it.userId == receiverId && it.inviteListeners.isNotEmpty() }
                ?: return false
            Handler(Looper.getMainLooper()).post { meeting.receiveInvite(cmd, msg) }
            return true
        }
    }
}
