/*
 * Connects the app to the Tencent IM, audio/video call and group meeting SDKs through one
 * process-wide object. init stores the context and registers an IM event listener, a call
 * listener, an incoming-call interceptor and a meeting invite listener. unInit detaches them and
 * tears the SDK instances down. Incoming calls pass through the interceptor, which asks the server
 * for the inviter's call status before a call task or an invalid-id task handles the SDK callback.
 * Call-state changes are forwarded as EventBus events, and network work runs through
 * Coroutine.async with results handed to separate success, error and finally handlers.
 */
package com.mellevex.call.im

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnCallEndEvent
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.im.data.CallData
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.SplashActivity
import com.google.gson.Gson
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.utils.ext.toast
import com.tencent.liteav.model.OnIntercept
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeeting
import com.tencent.liteav.trtcmeetingdemo.model.impl.TRTCInviteListener
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.koin.core.context.KoinContextHandler
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object ImAppListenerEngine {
    /**
     * Set by init and read by the toasts, the activity check, relogin and unInit; it stays null
     * until init runs, and the null-guarded steps then skip their work.
     */
    internal var mContext: Context? = null

    /**
     * 群聊群视频回调
     */
    private val tRTCInviteListener = object : TRTCInviteListener {
        override fun inviteMeeting(cmd: String?, msg: String?) {
            // Any command other than the invite message is ignored.
            when (cmd) {
                ImConstants.IM_INVITE_MESSAGE -> {
                    val gson = Gson()
                    //Java中要定义一个类来与JSON字符窜对应
                    val inviteMessage = gson.fromJson(msg, InviteMessage::class.java)
                    Timber.d(
                        "inviteMeeting() called with: roomId = [" + inviteMessage.roomId + "], inviterId = [" + inviteMessage.senderId
                                + "], inviterName = [" + inviteMessage.senderName + "], videoconferencingId = [" + inviteMessage.videoconferencingId + "]"
                    )
                    // The meeting lookup runs asynchronously with the parsed invite; only a
                    // successful lookup reaches handleInviteMeeting, together with that same
                    // invite.
                    Coroutine.async {
                        queryInviteMeeting(
                            inviteMessage
                        )
                    }.onSuccess { handleInviteMeeting(it, inviteMessage) }
                }
            }
        }
    }

    //region腾讯im相关
    private val iMEventListener = object : IMEventListener() {

        // Only defers to the base behaviour; no reconnection is attempted here.
        override fun onDisconnected(code: Int, desc: String?) {
            super.onDisconnected(code, desc)
        }

        // An expired signature triggers a fresh signature request rather than a logout.
        override fun onUserSigExpired() {
            super.onUserSigExpired()
            requestNewSig()
        }


        // Being logged in elsewhere shows a notice that the account logged in on a new device,
        // then runs the full logout and relogin through reLoginIn.
        override fun onForceOffline() {
            super.onForceOffline()
            mContext?.let {
                toast(it, "已在新设备上登录")
            }
            reLoginIn()
        }
    }

    //endregion

    val callDataList = ArrayList<CallData>()

    //region trtc腾讯回调
    private val onIntercept = object : OnIntercept {
        override fun onIntercept(
            inviteID: String?,
            inviter: String?,
            groupID: String?,
            inviteeList: MutableList<String>?,
            data: String?,
            interceptCallback: TRTCAVCallImpl.OnInterceptCallback?
        ) {
            // An invite with no inviter id is failed at once without contacting the server.
            if (inviter.isNullOrEmpty()) {
                interceptCallback?.onError("其他异常状态")
            } else {
                // Status 1 runs InterceptCallTask with all invite details; otherwise
                // InterceptInvalidIdTask gets only the callback.
                callStatus(inviter, {
                    InterceptCallTask(inviteID, inviter, groupID, inviteeList, data, interceptCallback)()
                },{
                    InterceptInvalidIdTask(interceptCallback)()
                })

            }
        }

    }
    /**
     * Busy, timeout and cancel each post OnNewCallEvent, and the end of a call posts
     * OnCallEndEvent. The remaining callbacks only log, some also calling the base implementation.
     */
    private val trtcAVCallListener = object : BaseTRTCAVCallListener() {
        override fun onLineBusy(userId: String?) {
            Timber.d("onLineBusy() called with: userId = [$userId]")
            EventBus.getDefault().post(OnNewCallEvent())
        }

        override fun onCallingTimeout() {
            Timber.d("onCallingTimeout() called")
            EventBus.getDefault().post(OnNewCallEvent())
        }

        override fun onError(code: Int, msg: String?) {
            Timber.d("onError() called with: code = [$code], msg = [$msg]")
            super.onError(code, msg)
        }

        override fun onInvited(sponsor: String?, userIdList: MutableList<String>?, isFromGroup: Boolean, callType: Int) {
            Timber.d("onInvited() called with: sponsor = [$sponsor], userIdList = [$userIdList], isFromGroup = [$isFromGroup], callType = [$callType]")
        }


        override fun onNoResp(userId: String?) {
            Timber.d("onNoResp: ")
        }

        override fun onUserLeave(userId: String?) {
            Timber.d("onUserLeave() called with: userId = [" + userId + "]")
        }

        override fun onUserEnter(userId: String?) {
            Timber.d("onUserEnter() called with: userId = [$userId]")
            super.onUserEnter(userId)
        }

        override fun onCallingCancel() {
            Timber.d("onCallingCancel: ")
            EventBus.getDefault().post(OnNewCallEvent())
        }

        override fun onReject(userId: String?) {
            Timber.d("onReject() called with: userId = [" + userId + "]")
        }

        override fun onCallEnd() {
            Timber.d("onCallEnd() called")
            EventBus.getDefault().post(OnCallEndEvent())
        }
    }

    //endregion

    fun init(context: Context) {
        // Must run before the other methods; unInit does nothing while no context is stored.
        mContext = context
        //IM
        TUIKit.addIMEventListener(iMEventListener)

        TRTCAVCallImpl.sharedInstance(context).addListener(trtcAVCallListener)
        TRTCAVCallImpl.sharedInstance(context).setIntercept(onIntercept)
        TRTCMeeting.sharedInstance(context).addInviteListener(tRTCInviteListener)
    }

    /**
     * Clears the interceptor and removes the listener first, then logs out and destroys the call
     * instance. After that it logs the meeting instance out, ignoring the result, and destroys its
     * shared instance. mContext stays set, so a second call repeats the teardown.
     */
    fun unInit() {
        mContext?.let {
            //IM
            TUIKit.removeIMEventListener(iMEventListener)
            TRTCAVCallImpl.sharedInstance(it).setIntercept(null)
            TRTCAVCallImpl.sharedInstance(it).removeListener(trtcAVCallListener)
            TRTCAVCallImpl.sharedInstance(it).logout(null)
            TRTCAVCallImpl.sharedInstance(it).destroy()
            TRTCMeeting.sharedInstance(it).logout { _, _ -> }
            TRTCMeeting.destroySharedInstance()
        }
    }

    /**
     * Returns true when the class name of the app task's top activity contains SplashActivity's
     * simple name, so a top activity ending in .SplashActivity gives true.
     */
    internal fun checkTopActivitySplash(): Boolean {
        val activityManager = mContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            // From API 23 the first app task's top activity is used. Older versions read the first
            // running task, and an empty list there throws and is caught below, giving false.
            val taskActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val tasks = activityManager.appTasks
                if (!tasks.isNullOrEmpty()) tasks[0].taskInfo.topActivity else null
            } else {
                activityManager.getRunningTasks(1)[0].topActivity
            }
            Timber.d("checkActivitySplash: $taskActivity")
            taskActivity?.let {
                if (SplashActivity::class.java.simpleName in it.className) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure while reading tasks is logged and treated as not being on the splash
            // screen.
            e.printStackTrace()
        }

        return false
    }

    /**
     * Shows an updating-signature notice, then fetches a signature asynchronously; the result goes
     * to requestNewSigLogin and any failure to requestNewSigError.
     */
    fun requestNewSig() {
        mContext?.let {
            toast(it, "正在更新签名")
        }
        Coroutine.async { requestNewSigCoroutine() }
            .onSuccess { requestNewSigLogin(it) }
            .onError { requestNewSigError(it) }
    }


    fun reLoginIn() {
        mContext?.let {
            UserManager.loginOut(it)
            MainActivity.restartLogin(it)
        }
    }

    /**
     * Answers only the newest entry in callDataList by reporting success on its intercept callback
     * with the stored invite details, then drops every stored call. False means a call was
     * answered and true means the list was empty. With three stored calls, only the third is
     * accepted and the other two are discarded without their callbacks being invoked.
     */
    fun receptionCall(): Boolean {
        if (callDataList.size > 0) {
            //接听最新的一个电话
            val callData = callDataList[callDataList.size - 1]
            callData.interceptCallback?.onSuccess(
                callData.inviteID,
                callData.inviter,
                callData.groupID,
                callData.inviteeList,
                callData.data
            )
            callDataList.clear()
            return false
        }
        return true
    }

    /**
     * Asks MainApi, obtained from Koin, for the user's call status. Exactly 1 calls onSuccess,
     * while any other non-null value or a failed request calls onError. A null result calls
     * neither, leaving an intercepted invite unanswered.
     */
    fun callStatus(user: String, onSuccess: () -> Unit, onError: () -> Unit) {
       Coroutine.async {
            KoinContextHandler.get().inject<MainApi>().value.callStatus(user)
        }.onSuccess {
            it?.let {
                if ( it == 1 ) {
                    onSuccess()
                } else {
                    onError()
                }
                Timber.d("onError() callStatus : onSuccess")
            }
        }.onError {

            onError()
        }
    }

    /**
     * callback runs in onFinally, so it runs after both a successful and a failed logout.
     */
    fun endMeeting(videoconferencing: String, callback: Runnable) {
        Coroutine.async { endMeetingLogout(videoconferencing) }
            .onSuccess { endMeetingDone(it) }
            .onError { endMeetingError(it) }
            .onFinally { endMeetingCallback(callback) }
    }

    /**
     * An empty id list is passed along with the users to the package-level inviteJoinMeeting.
     * callback goes only to the success handler, so it is not run on failure.
     */
    fun inviteJoinMeeting(user: ArrayList<UserInfo>, callback: () -> Unit) {
        val userId = ArrayList<Long>()
        Coroutine.async { inviteJoinMeeting(user, userId) }
            .onSuccess { inviteJoinMeetingDone(it, callback) }
            .onError { inviteJoinMeetingError(it) }
    }

    fun sendInviteMeetingMessage(selectMember: ArrayList<UserInfo>, messageInfo: MessageInfo) {
        Coroutine.async {
            // The fully qualified name calls the package-level function; an unqualified call would
            // resolve to this member itself and recurse.
            com.mellevex.call.im.sendInviteMeetingMessage(selectMember,  messageInfo)
        }
    }

    /**
     * callback goes only to the success handler, and errors go to joinMeetingError.
     */
    fun joinMeeting(videoconferencingId: String, callback: () -> Unit) {
        Coroutine.async { joinMeetingCoroutine(videoconferencingId) }
            .onSuccess { joinMeetingResult(it, callback) }
            .onError { joinMeetingError(it) }
    }

}
