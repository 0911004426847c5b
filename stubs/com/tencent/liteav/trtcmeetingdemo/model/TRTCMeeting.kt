// Stand-in for the TRTC meeting demo module's TRTCMeeting: the process-wide meeting instance, logged
// in as one user, whose invite listeners get the invites TUIKit.sendMessage addresses to that user.
package com.tencent.liteav.trtcmeetingdemo.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.liteav.trtcmeetingdemo.model.impl.TRTCInviteListener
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
