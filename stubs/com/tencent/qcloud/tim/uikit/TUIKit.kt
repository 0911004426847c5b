// Stand-in for TUIKit's TUIKit entry point: IM login/logout for this process (sets V2TIMManager's
// login status and, as the demo login module did, ProfileManager's user), the IM event listeners,
// and sendMessage, which carries a MessageInfo to another user's meeting invite listeners here.
package com.tencent.qcloud.tim.uikit

import android.content.Context
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeeting
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.util.concurrent.CopyOnWriteArrayList

object TUIKit {
    private val configs = TUIKitConfigs()
    private val listeners = CopyOnWriteArrayList<IMEventListener>()

    fun init(context: Context, sdkAppId: Int, configs: TUIKitConfigs) {}

    fun getConfigs(): TUIKitConfigs = configs

    /** Succeeds (synchronously) for any non-empty user id and signature. */
    fun login(userId: String, userSig: String, callback: IUIKitCallBack, clientType: String) {
        if (userId.isEmpty() || userSig.isEmpty()) {
            return callback.onError("TUIKit", 6017, "userId or userSig is empty")
        }
        V2TIMManager.getInstance().loginUser = userId
        V2TIMManager.getInstance().loginStatus = V2TIMManager.V2TIM_STATUS_LOGINED
        ProfileManager.getInstance().userModel.apply {
            this.userId = userId
            this.userSig = userSig
        }
        callback.onSuccess(null)
    }

    fun logout(callback: IUIKitCallBack) {
        loggedOut()
        callback.onSuccess(null)
    }

    fun unInit() {
        listeners.clear()
    }

    fun addIMEventListener(listener: IMEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeIMEventListener(listener: IMEventListener) {
        listeners.remove(listener)
    }

    /**
     * Sends [message] to [receiverId]: if that user is logged in to TRTCMeeting in this process and
     * has invite listeners, they get inviteMeeting(message.cmd, message.data) on the main thread
     * (posted). Returns whether there was such a receiver. The sender need not be logged in.
     */
    fun sendMessage(message: MessageInfo, receiverId: String): Boolean =
        TRTCMeeting.deliverInvite(receiverId, message.cmd, message.data)

    /** Test hook: the signature expired; logs IM out, then calls onUserSigExpired on every listener. */
    fun simulateUserSigExpired() {
        loggedOut()
        listeners.forEach { it.onUserSigExpired() }
    }

    /** Test hook: logged in elsewhere; logs IM out, then calls onForceOffline on every listener. */
    fun simulateForceOffline() {
        loggedOut()
        listeners.forEach { it.onForceOffline() }
    }

    private fun loggedOut() {
        V2TIMManager.getInstance().loginUser = null
        V2TIMManager.getInstance().loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT
        ProfileManager.getInstance().userModel.apply {
            userId = null
            userSig = null
        }
    }
}
