/*
 * Pages the reception-side meeting records from MainApi and decides what opening a meeting does. A
 * created or tapped meeting is routed by its status to the create-meeting screen, to a dialog that
 * leads into the running meeting, or to a toast. Joining always goes through start, which calls
 * joinMeeting and then opens MeetingMainActivity with the profile user id and the stored user
 * info. EventBus call and end-meeting events trigger a delayed list refresh, and each refresh also
 * posts OnRefreshUserInfo.
 */
package com.mellevex.call.page.reception.meeting

import android.app.AlertDialog
import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnEndMeeting
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.player.PlayerActivity
import com.mellevex.call.page.reception.meeting.create.CreateMeetingFragment
import com.peldevia.base.arch.list.BaseListViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.net.getGRealUrl
import com.peldevia.utils.ext.toast
import com.tencent.liteav.login.ProfileManager

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class ReceptionMeetingViewModel(val mainApi: MainApi, application: Application) :
    BaseListViewModel<MeetingInfo>(application) {

    /**
     * Read once when the view model is built; isAdmin copies that first value and does not follow
     * later changes to userInfo.
     */
    val userInfo = MutableLiveData(UserManager.getUserInfo(mContext))
    val isAdmin = MutableLiveData(userInfo.value?.isAdmin)

    /**
     * The requested page number is one more than pageIndex, so pageIndex 0 asks the server for
     * page 1.
     */
    override suspend fun loadList() = mainApi.meetingRecord(MainApi.Page(pageIndex + 1))

    override fun isNeedEventBus() = true

    /**
     * The callback and setStateNormal run in onFinally, so they fire after both success and error;
     * a null meeting from createMeeting is skipped without any message.
     */
    fun requestMeetingId(activity: FragmentActivity?, callback: () -> Unit) {
        execute {
            setStateLoading()
            mainApi.createMeeting()
        }.onSuccess { meeting ->
            meeting?.let {
                beginMeeting(it, activity)
            }
        }.onError {
            toast(mContext, it.toShowMsg())
        }.onFinally {
            callback.invoke()
            setStateNormal()
        }
    }

    fun beginMeeting(meetingInfo: MeetingInfo, activity: FragmentActivity?) {
        // Status 1 opens the create-meeting fragment, status 2 asks the host to close the running
        // meeting, and any other value only shows a toast.
        when (meetingInfo.status) {
            1 -> {
                activity?.let {
                    CreateMeetingFragment.start(
                        it,
                        meetingInfo.id.toString(),
                        meetingInfo.videoconferencingId
                    )
                }
            }
            2 -> {
                showTipsDialog(
                    meetingInfo.videoconferencingId,
                    meetingInfo.id.toString(),
                    activity
                )
            }
            else -> {
                toast(mContext, "会议已结束")
            }
        }
    }

    /*
        是否弹出真正进入别的会议弹窗
        * */
    fun showMeetingTipsDialog(videoconferencingId: String, roomId: String, activity: FragmentActivity?) {
        // Only a positive button is set, which restarts MeetingMainActivity; with a null activity
        // the button does nothing.
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("您正在会议中，不能加入别的会议，是否返回自己的会议？")
            .setPositiveButton("确定") { _, _ ->
                activity?.let { MeetingMainActivity.restart(it) }

            }
            .show()
    }

    /*
        弹出能不能加入别的会议提示弹窗
        * */
    fun showMeetingTipsDialog(activity: FragmentActivity?) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("您正在会议中，不能创建或加入会议？")
            .setPositiveButton("确定") { dialog, _ ->
                dialog?.dismiss()
            }
            .show()
    }

    /*
        是否弹出询问是否去结束自己的会议弹窗
        * */
    private fun showTipsDialog(videoConferencingId: String, meetingId: String, activity: FragmentActivity?) {

        // Confirming rejoins the running meeting through start with isCreateUser true, so the host
        // can close it there.
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("您主持的会议正在进行中，需要关闭，否则无法创建新的会议！")
            .setPositiveButton("去关闭") { _, _ ->
                start(meetingId, videoConferencingId, true, activity)
            }
            .show()
    }

    fun start(roomId: String, videoconferencingId: String, isCreateUser: Boolean, activity: FragmentActivity?) {
        execute {
            // MeetingMainActivity opens only after joinMeeting succeeds; a failure shows the error
            // as a toast.
            mainApi.joinMeeting(MainApi.VideoConferencingId(videoconferencingId))
        }.onSuccess {
            val userId = ProfileManager.getInstance().userModel.userId
            val userAvatar = ProfileManager.getInstance().userModel.userAvatar
            // If any link in this chain is null, the result is the string "null", not a null
            // value.
            val homeownerId = it?.videoconferencing?.admin?.id.toString()
            activity?.run {
                MeetingMainActivity.start(
                    this,
                    homeownerId,
                    videoconferencingId,
                    roomId,
                    userId,
                    userInfo.value?.identityName,
                    userInfo.value?.avatar?.getGRealUrl(),
                    true,
                    true,
                    2,
                    1,
                    null,
                    isCreateUser,
                    this.taskId
                )
            }
        }.onError {
            toast(mContext, it.toShowMsg())
        }
    }

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        delayRefresh()
    }

    @Subscribe
    fun onEndMeeting(callEvent: OnEndMeeting) {
        delayRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()

        // Posted after the list refresh starts, so user info reloads together with the records.
        EventBus.getDefault().post(OnRefreshUserInfo())
    }

    /**
     * Each event starts its own delayed coroutine, so two events in quick succession cause two
     * refreshes.
     */
    private fun delayRefresh() {
        execute {
            delay(1000)
            onRefresh()
        }
    }

    // 以发起人和会议创建时间命名视频文件
    fun queryMeetingVideo(mt: MeetingInfo, activity: FragmentActivity?) {
        // Locale.US keeps the digits ASCII; a creation time becomes fourteen digits, year through
        // second, inside the file name.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val fileName = "${mt.admin.identityName}发起的会议_${sdf.format(mt.createAt)}.mp4"
        // A record without a video URL is queried from the server first; one with a URL plays at
        // once.
        if (mt.video.isNullOrEmpty()) {
            execute {
                setStateLoading()
                mainApi.queryMeetingVideo(mt.id)
            }.onSuccess {
                if (!it?.video.isNullOrEmpty()) {
                    // activity is force-unwrapped, so a null activity throws here and at the
                    // direct playback below.
                    PlayerActivity.start(activity!!, it?.video!!, fileName)
                } else {
                    toast(mContext, "暂无会议视频，请稍后重试")
                }
            }.onError {
                toast(mContext, it.toShowMsg())
            }.onFinally {
                setStateNormal()
            }
        } else {
            PlayerActivity.start(activity!!, mt.video, fileName)
        }
    }

}
