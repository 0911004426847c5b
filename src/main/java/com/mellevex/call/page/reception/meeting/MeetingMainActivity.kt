/*
 * Runs one meeting through the shared TRTCMeeting object. onActivityCreated reads the required ids
 * and then creates or enters the room. onEnterMeeting, on success, starts MeetingService, applies
 * the camera and microphone choices and invites the starting members. Each camera and microphone
 * button's isSelected state is the only record of whether that device is on, and its click passes
 * the opposite to switchCamera or switchMicrophone. The member list is reloaded from the server on
 * every resume and after each round of invites. Back ends the meeting on the server first, and
 * only its callback leaves the room, stops the service and finishes.
 */
package com.mellevex.call.page.reception.meeting

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.data.ConferencingUser
import com.mellevex.call.data.UserInfo
import com.mellevex.call.databinding.ActivityMeetingMainBinding
import com.mellevex.call.im.ImAppListenerEngine
import com.mellevex.call.im.ImConstants
import com.mellevex.call.im.InviteMessage
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.friend.FriendListFragment
import com.mellevex.call.receiver.MeetingService
import com.mellevex.call.utils.AppHelper
import com.peldevia.base.arch.BaseActivity
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.utils.ext.toast
import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeeting
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.rtmp.ui.TXCloudVideoView
import org.koin.android.ext.android.inject

/**
 * The meeting itself: enters the room (the host creates it) with the chosen camera and microphone,
 * shows the members the server lists, invites the members it was started with and, through the
 * friend list, more. MeetingService runs while it is open; leaving ends the meeting on the server
 * and brings back the task it was started from.
 */
class MeetingMainActivity : BaseActivity<ActivityMeetingMainBinding>() {

    /**
     * Extra keys written by start and read back in onActivityCreated, onEnterMeeting, sendInvites
     * and onBackPressed.
     */
    companion object {
        private const val VIDEO_CONFERENCING_ID = "videoconferencingId"
        private const val ROOM_ID = "roomId"
        private const val USER_ID = "userId"
        private const val NAME = "name"
        private const val OPEN_CAMERA = "openCamera"
        private const val OPEN_MICROPHONE = "openMicrophone"
        private const val INVITE = "invite"
        private const val IS_CREATE_USER = "isCreateUser"
        private const val TASK_ID = "taskId"

        /**
         * homeownerId, avatar and the audio and video quality are taken as the callers give them;
         * the room here has no use for them.
         */
        fun start(
            activity: FragmentActivity,
            homeownerId: String,
            videoconferencingId: String?,
            roomId: String,
            userId: String?,
            name: String?,
            avatar: String?,
            openCamera: Boolean,
            openMicrophone: Boolean,
            audioQuality: Int,
            videoQuality: Int,
            invite: ArrayList<UserInfo>?,
            isCreateUser: Boolean,
            taskId: Int
        ) {
            activity.startActivity(Intent(activity, MeetingMainActivity::class.java).apply {
                putExtra(VIDEO_CONFERENCING_ID, videoconferencingId)
                putExtra(ROOM_ID, roomId)
                putExtra(USER_ID, userId)
                putExtra(NAME, name)
                putExtra(OPEN_CAMERA, openCamera)
                putExtra(OPEN_MICROPHONE, openMicrophone)
                putParcelableArrayListExtra(INVITE, invite)
                putExtra(IS_CREATE_USER, isCreateUser)
                putExtra(TASK_ID, taskId)
            })
        }

        /**
         * Brings the running meeting back to the front.
         */
        fun restart(activity: FragmentActivity) {
            activity.startActivity(
                Intent(activity, MeetingMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            )
        }
    }

    private val mainApi: MainApi by inject()
    private val meeting by lazy { TRTCMeeting.sharedInstance(this) }
    /**
     * The preview view is created and added to flContainer only at the first switchCamera(true),
     * so a meeting entered with the camera off adds none until the camera is turned on.
     */
    private val localVideoView by lazy { TXCloudVideoView(this).also { mViewBinding.flContainer.addView(it) } }
    /**
     * A diff-based adapter; each member row uses the join layout, with the member bound as its
     * viewModel variable.
     */
    private val memberAdapter = object : CommonAdapter<ConferencingUser>(getSimpleDiffCallback(), BR.viewModel) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_meeting_record_join_player
    }
    private lateinit var videoconferencingId: String
    private lateinit var roomId: String

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Both ids are required: the !! throws when start was given no value for them.
        videoconferencingId = intent.getStringExtra(VIDEO_CONFERENCING_ID)!!
        roomId = intent.getStringExtra(ROOM_ID)!!
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvList.adapter = memberAdapter
        // A click passes the opposite of the button's state. For example, a selected (on) camera
        // button calls switchCamera(false).
        mViewBinding.imgVideo.setOnClickListener { switchCamera(!it.isSelected) }
        mViewBinding.imgAudio.setOnClickListener { switchMicrophone(!it.isSelected) }
        mViewBinding.imgMember.setOnClickListener { FriendListFragment.start(this) }
        // Only the creator's flag picks createMeeting. roomId must parse as an Int, for example
        // "1234" to 1234, or toInt throws, and both paths report to onEnterMeeting.
        if (intent.getBooleanExtra(IS_CREATE_USER, false)) {
            meeting.createMeeting(roomId.toInt()) { code, msg -> onEnterMeeting(code, msg) }
        } else {
            meeting.enterMeeting(roomId.toInt()) { code, msg -> onEnterMeeting(code, msg) }
        }
    }

    private fun onEnterMeeting(code: Int, msg: String?) {
        // Any non-zero code closes the screen before the service or devices are started, so
        // nothing needs undoing.
        if (code != 0) {
            toast(msg ?: "进入会议失败")
            finish()
            return
        }
        startService(Intent(this, MeetingService::class.java))
        // The camera and microphone both default to on when the extra is missing.
        switchCamera(intent.getBooleanExtra(OPEN_CAMERA, true))
        switchMicrophone(intent.getBooleanExtra(OPEN_MICROPHONE, true))
        // The server records the invited members first; the IM invites follow once it has.
        intent.getParcelableArrayListExtra<UserInfo>(INVITE)?.takeIf { it.isNotEmpty() }?.let { invite ->
            ImAppListenerEngine.inviteJoinMeeting(invite) { sendInvites(invite) }
        }
    }

    private fun switchCamera(open: Boolean) {
        if (open) meeting.startCameraPreview(true, localVideoView) else meeting.stopCameraPreview()
        // This state is what the next click of the button reads.
        mViewBinding.imgVideo.isSelected = open
    }

    private fun switchMicrophone(open: Boolean) {
        if (open) meeting.startMicrophone() else meeting.stopMicrophone()
        mViewBinding.imgAudio.isSelected = open
    }

    private fun sendInvites(members: ArrayList<UserInfo>) {
        // A missing USER_ID extra becomes an empty senderId, while senderName may stay null.
        val message = InviteMessage(
            roomId,
            videoconferencingId,
            intent.getStringExtra(USER_ID).orEmpty(),
            intent.getStringExtra(NAME)
        )
        ImAppListenerEngine.sendInviteMeetingMessage(
            members,
            MessageInfo(ImConstants.IM_INVITE_MESSAGE, Gson().toJson(message))
        )
        // The list is reloaded so the new invitees appear.
        refreshMembers()
    }

    /**
     * The members still in the meeting or invited to it, as the server lists them.
     */
    private fun refreshMembers() {
        Coroutine.async(this) { mainApi.queryMeeting(videoconferencingId) }.onSuccess { info ->
            memberAdapter.submitList(info.videoconferencingUser?.filter { it.status != 2 })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example back from the friend list.
        refreshMembers()
    }

    /**
     * The friend list in invite mode has invited the members on the server already.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 1001 for request 1000 carries invitees. A missing bundle or list sends
        // nothing, and the list is cast without a check.
        if (requestCode == 1000 && resultCode == 1001) {
            (data?.getBundleExtra("bundle")?.getSerializable("list") as ArrayList<UserInfo>?)?.let { sendInvites(it) }
        }
    }

    override fun onBackPressed() {
        // The room is left only when endMeeting runs this Runnable, so back alone does not close
        // the screen.
        ImAppListenerEngine.endMeeting(videoconferencingId, Runnable {
            meeting.leaveMeeting { _, _ -> }
            stopService(Intent(this, MeetingService::class.java))
            // The task to bring back comes from the TASK_ID extra, falling back to this activity's
            // own task when it is absent.
            AppHelper.moveToBack(this, intent.getIntExtra(TASK_ID, taskId), taskId)
            finish()
        })
    }
}
