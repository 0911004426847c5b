/*
 * Robolectric tests for meeting invitations delivered over IM to a logged-in guest. In the first
 * test, the host opens the meeting screen with the guest as invitee, which starts InviteActivity
 * with the sender's name. That page vibrates for a minute of looper time, then joins as a
 * non-creator or finishes on cancel. In the second test an invite message is sent by hand. While
 * SplashActivity is the top task, the invite waits until the splash moves on, and an invite to a
 * meeting already ended starts nothing. IM is logged out after every test so the next one starts
 * without a session.
 */
package com.mellevex.call.page.reception.meeting.invite

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.os.Looper
import android.os.Vibrator
import backend.BackendServer
import com.google.gson.Gson
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserManager
import com.mellevex.call.im.ImConstants
import com.mellevex.call.im.ImManager
import com.mellevex.call.im.InviteMessage
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.SplashActivity
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.mellevex.call.page.reception.meeting.app
import com.mellevex.call.page.reception.meeting.imLogin
import com.mellevex.call.page.reception.meeting.launch
import com.mellevex.call.page.reception.meeting.nextStarted
import com.mellevex.call.page.reception.meeting.openMeetings
import com.mellevex.call.page.reception.meeting.runningMeeting
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    private val api get() = TestBackend.api()

    /**
     * IM login is not part of clearState, so it is ended here, or the next test would begin with
     * this test's IM session.
     */
    @After
    fun logOutIm() = ImManager.loginOut(app)

    /**
     * About one second in all, as 100 rounds of running the main looper's queued work and sleeping
     * 10 ms. This gives messages arriving on other threads time to post their work and have it
     * run.
     */
    private fun settle() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    @Test
    fun anInviteFromAMeetingRingsForAMinuteAndJoinsOrCloses() {
        server.addStaff("13800000401", "李主任", admin = true)
        server.addStaff("13800000402", "王警官")
        val guest = TestBackend.login("13800000402", true)
        imLogin(guest)
        val host = TestBackend.login("13800000401", true)
        val meeting = runningMeeting(api)
        MeetingMainActivity.start(
            openMeetings().requireActivity(), host.id.toString(), meeting.videoconferencingId, meeting.id.toString(),
            host.id.toString(), host.identityName, null, true, true, 2, 1, arrayListOf(guest), true, 0
        )
        // Launching the meeting screen sends the invitation, and the next started activity is the
        // invite page carrying the host's name.
        launch<MeetingMainActivity>(nextStarted())
        val ring = nextStarted()
        assertEquals(InviteActivity::class.java.name, ring.component!!.className)
        assertEquals("李主任", ring.getStringExtra(InviteActivity.SENDER_NAME))

        // The invite is shown on the guest's device, so the stored login is switched to the guest
        // and the audio and camera permissions are granted first.
        UserManager.login(app, guest)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val invite = launch<InviteActivity>(ring)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        // Sixty seconds of main-looper time is enough for the ringing to stop by itself.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertFalse(vibrator.isVibrating)
        // Joining still works after the ringing has stopped, and it opens the same meeting as a
        // non-creator.
        invite.onJoinClick()
        val enter = nextStarted()
        assertEquals(MeetingMainActivity::class.java.name, enter.component!!.className)
        assertEquals(meeting.videoconferencingId, enter.getStringExtra("videoconferencingId"))
        assertFalse(enter.getBooleanExtra("isCreateUser", true))

        // The same ring intent is launched again to test the cancel path on a fresh page.
        val declined = launch<InviteActivity>(ring)
        declined.onCancelClick()
        assertTrue(declined.isFinishing)
    }

    @Test
    fun anInviteWaitsForTheSplashAndOneToAnEndedMeetingIsDropped() {
        server.addStaff("13800000403", "周主任", admin = true)
        server.addStaff("13800000404", "吴警官")
        val guest = TestBackend.login("13800000404", true)
        imLogin(guest)
        val host = TestBackend.login("13800000403", true)
        val meeting = runningMeeting(api)
        // The invite is built by hand as a message of the invite type whose body is the Gson JSON
        // of the meeting and host fields.
        val invite = MessageInfo(ImConstants.IM_INVITE_MESSAGE, Gson().toJson(
            InviteMessage(meeting.id.toString(), meeting.videoconferencingId, host.id.toString(), host.identityName)))
        // A fake app task whose top activity is SplashActivity makes the app see the splash in
        // front while the invite arrives.
        val splashOnTop = ShadowAppTask.newInstance()
        shadowOf(splashOnTop).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(app, SplashActivity::class.java) })
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        activityManager.setAppTasks(listOf(splashOnTop))
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        TUIKit.sendMessage(invite, guest.id.toString())
        // After about a second of settling, nothing has started yet, because the invite is held
        // while the splash is on top.
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
        // Two more seconds of looper time let the splash finish. The first started intent then
        // carries the held meeting number and the next one is MainActivity, and afterwards the
        // splash holds no invite data.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(meeting.videoconferencingId, nextStarted().getStringExtra(InviteActivity.VIDEO_CONFERENCING_ID))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertNull(SplashActivity.getAndClearInviteData())

        // With no tasks faked and the meeting ended on the server, the same invite is dropped and
        // starts nothing.
        activityManager.setAppTasks(listOf())
        runBlocking { api.logoutMeeting(MainApi.VideoConferencing(meeting.videoconferencingId)) }
        TUIKit.sendMessage(invite, guest.id.toString())
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
