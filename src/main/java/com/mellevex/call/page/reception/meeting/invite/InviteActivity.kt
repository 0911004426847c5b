/*
 * Shows an incoming meeting invitation full-screen, even over the lock screen. It rings the
 * default ringtone and vibrates until the user answers or declines, or until a 60-second timer
 * silences it. Each invite intent fills the view model's room, conference and inviter fields. The
 * same steps run again in onNewIntent when another invite reaches the single-top instance. Joining
 * first needs microphone and camera permission through EasyPermissions, then stops the alerts,
 * asks the view model to join and posts OnEndMeeting on the EventBus. Once the join has succeeded,
 * leaving the foreground finishes the task.
 */
package com.mellevex.call.page.reception.meeting.invite

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.WindowManager

import com.mellevex.call.R
import com.mellevex.call.data.event.OnEndMeeting
import com.mellevex.call.databinding.ActivityInviteMeetingBinding
import com.mellevex.call.utils.fullScreenWithOutHideStatusBar
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.utils.ext.toast

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

import pub.devrel.easypermissions.EasyPermissions

class InviteActivity :
    BaseVMActivity<ActivityInviteMeetingBinding, InviteViewModel>(),
    EasyPermissions.PermissionCallbacks {
    companion object {
        const val ROOM_ID = "roomId"
        const val VIDEO_CONFERENCING_ID = "videoconferencingId"
        const val SENDER_ID = "senderID"
        const val SENDER_NAME = "inviterName"

        /**
         * Can be called from a non-activity context because FLAG_ACTIVITY_NEW_TASK is set. With
         * SINGLE_TOP and CLEAR_TOP, a running instance at the top gets the new extras through
         * onNewIntent instead of a second copy being stacked.
         */
        fun start(
            context: Context,
            roomId: String,
            videoconferencingId: String,
            inviterId: String,
            inviterName: String
        ) {
            context.startActivity(Intent(context, InviteActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(ROOM_ID, roomId)
                putExtra(VIDEO_CONFERENCING_ID, videoconferencingId)
                putExtra(SENDER_ID, inviterId)
                putExtra(SENDER_NAME, inviterName)
            })
        }
    }


    private var mRingtone: Ringtone? = null
    private var mVibrator: Vibrator? = null
    /**
     * Handler() with no argument binds to the looper of the thread that builds it, and activity
     * fields are initialised on the main thread, so myTimer already runs there.
     */
    private val mTimeHandler = Handler()
    /**
     * 60 * 1000 gives 60,000 ms, so the alerts ring for one minute.
     */
    private val TIME_COUNT = 60 * 1000.toLong()
    /**
     * Only silences the ringtone and vibration; the invite screen stays open and nothing is
     * declined.
     */
    private val myTimer = Runnable {
        runOnUiThread {
            stopMultimedia()
        }
    }

    override val mViewModel by inject<InviteViewModel>()

    override fun isSupportToolbar()  = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        fullScreenWithOutHideStatusBar()
        // Together these flags let the invite show and turn the screen on over the keyguard, and
        // keep it lit while ringing.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        mViewBinding.let {
            it.viewModel = mViewModel
            it.component = this
        }
        initData(intent)
        initMultimedia()

        sendTimer()
    }

    private fun checkJoinPermission() {
        // Both permissions are required: if either is missing, both are requested with code 2, and
        // the result reaches the callbacks below through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
            goToJoin()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_rationale),
                2,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // A partial grant gives a perms list of size 1, so joining happens only when both
        // permissions were granted in this result.
        if (requestCode == 2 && perms.size == 2) {
            goToJoin()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Any denial shows a toast and then declines the invite the same way the cancel button does.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        toast(mViewModel.mContext, "为保证信访畅通，请打开权限")
        onCancelClick()
    }

    private fun sendTimer() {
        // Removing first keeps at most one pending timer, so a repeat invite restarts the full 60
        // seconds and no earlier timer cuts it short.
        mTimeHandler.removeCallbacks(myTimer)
        mTimeHandler.postDelayed(myTimer, TIME_COUNT)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            initData(intent)
            initMultimedia()
            sendTimer()
        }
    }

    private fun initMultimedia() {
        // A second invite replaces the ringtone still playing for the first one.
        mRingtone?.stop()
        mVibrator = getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
        // getRingtone may return null; then no sound plays and mRingtone keeps the previous
        // ringtone, which is already stopped.
        RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.run {
            play()
            mRingtone = this
        }
        // The pattern {0, 1000, 1000} means no delay, vibrate 1 s, pause 1 s. Repeat index 0 loops
        // the pattern from its start until cancel() is called.
        mVibrator!!.vibrate(longArrayOf(0, 1000, 1000), 0)
    }

    private fun stopMultimedia() {
        mVibrator?.cancel()
        mRingtone?.stop()
    }


    private fun initData(intent: Intent) {
        // Each extra overwrites its field only when present, so a missing extra keeps the value
        // from an earlier invite or the empty default.
        intent.getStringExtra(ROOM_ID)?.let {
            mViewModel.mRoomId = it
        }
        intent.getStringExtra(VIDEO_CONFERENCING_ID)?.let {
            mViewModel.videoConferencingId = it
        }
        intent.getStringExtra(SENDER_ID)?.let {
            mViewModel.mInviterId = it
        }
        intent.getStringExtra(SENDER_NAME)?.let {
            mViewModel.mInviterName.value = it
        }
        // The span covers the whole conference id, so all of it is drawn in the accent colour; an
        // empty id gives a 0..0 span.
        val roomIdTxtSpannable = SpannableString(mViewModel.videoConferencingId)
        roomIdTxtSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)),
            0,
            mViewModel.videoConferencingId.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val contentSpannable = SpannableStringBuilder()
        // The message reads as the inviter name, then the fixed text, then the coloured conference
        // id.
        contentSpannable.append(mViewModel.mInviterName.value)
        contentSpannable.append("警官邀请你参加会议，会议房间号：")
        contentSpannable.append(roomIdTxtSpannable)
        mViewBinding.inviteContent.text = contentSpannable
    }

    /**
     * Called from the layout through the component binding. It stops the alerts and removes the
     * whole task, including its entry in recents.
     */
    fun onCancelClick() {
        stopMultimedia()
        finishAndRemoveTask()
    }

    override fun onStop() {
        super.onStop()
        // isJoin is set only after the join request succeeds, so the screen closes once the
        // meeting screen covers it. Before that, going to the background keeps the invite alive.
        if (mViewModel.isJoin) {
            finishAndRemoveTask()
        }
    }

    fun onJoinClick() {
        checkJoinPermission()
    }

     /**
      * The alerts stop before the network call, and OnEndMeeting is posted at once without waiting
      * for the join result.
      */
     private fun goToJoin() {
        stopMultimedia()
        mViewModel.joinMeeting(this)
        EventBus.getDefault().post(OnEndMeeting())
    }

    /**
     * Also drops the pending timer so it cannot fire after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopMultimedia()
        mTimeHandler.removeCallbacks(myTimer)
    }

}
