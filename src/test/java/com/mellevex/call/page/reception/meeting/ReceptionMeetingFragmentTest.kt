/*
 * Robolectric tests for the reception meeting list, run against a backend server that starts once
 * per class and is wiped before every test. Each test registers staff and logs one in, then
 * creates or ends meetings through the API. It then opens the list, waits on the main thread until
 * the adapter holds the expected rows, and drives row clicks or page buttons. The started intents,
 * dialogs and toasts that result are the checked outputs. A faked running MeetingService stands
 * for "already in a meeting", and switching the stored login stands for other members acting.
 */
package com.mellevex.call.page.reception.meeting

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.player.PlayerActivity
import com.mellevex.call.receiver.MeetingService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceptionMeetingFragmentTest {
    companion object {
        /**
         * Shared by every test in the class; it is set in startServer before any test runs and
         * stopped after the last one.
         */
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

    /**
     * The server outlives each test, so its staff and meetings are cleared before every test to
     * keep them from leaking into the next.
     */
    @Before
    fun clearState() = TestBackend.clearState()

    /**
     * A getter, so every use calls TestBackend.api() again and goes out after whichever login came
     * last, instead of holding an instance made before the test logged in.
     */
    private val api get() = TestBackend.api()

    @Test
    fun myMeetingsArePagedJoinedAndPlayed() {
        server.addStaff("13800000101", "李主任", admin = true)
        TestBackend.login("13800000101", true)
        // Eleven meetings are created and ended at once, and one more stays running, for twelve in
        // all. That is more than the first page of ten, so onLoadMore has a second page to fetch.
        val ended = (1..11).map { runningMeeting(api).also { runBlocking { api.logoutMeeting(MainApi.VideoConferencing(it.videoconferencingId)) } } }
        // Only the newest ended meeting gets a recording, which the play check below expects as
        // the file name meeting-<id>.mp4.
        server.recordMeeting(ended.last().id, byteArrayOf(1, 2, 3))
        val running = runningMeeting(api)
        val meetings = openMeetings()
        TestBackend.awaitMain { meetings.mAdapter.currentList.size == 10 }
        meetings.mViewModel.onLoadMore()
        TestBackend.awaitMain { meetings.mAdapter.currentList.size == 12 }

        // Row 0 is the running meeting. The logged-in admin created it, so the join intent carries
        // its ids and isCreateUser set to true.
        meetings.mViewBinding.recyclerView.row(0).findViewById<android.view.View>(R.id.btn_join_meeting)!!.performClick()
        val join = nextStarted()
        assertEquals(MeetingMainActivity::class.java.name, join.component!!.className)
        assertEquals(running.videoconferencingId, join.getStringExtra("videoconferencingId"))
        assertEquals(running.id.toString(), join.getStringExtra("roomId"))
        assertTrue(join.getBooleanExtra("isCreateUser", false))

        // Row 1 is the newest ended meeting, so the running meeting sorts before ended ones and
        // ended ones sort newest first.
        meetings.mViewBinding.recyclerView.row(1).performClick()
        val play = nextStarted()
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertTrue(play.getStringExtra(PlayerActivity.VIDEO_URL)!!.endsWith("meeting-${ended.last().id}.mp4"))
    }

    @Test
    fun joiningWhileInAMeetingReturnsToIt() {
        server.addStaff("13800000102", "周主任", admin = true)
        TestBackend.login("13800000102", true)
        runningMeeting(api)
        // A fake running MeetingService entry makes the app treat this user as already inside a
        // meeting.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MeetingService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val meetings = openMeetings()
        TestBackend.awaitMain { meetings.mAdapter.currentList.size == 1 }

        meetings.mViewBinding.recyclerView.row(0).findViewById<android.view.View>(R.id.btn_join_meeting)!!.performClick()
        // Confirming the dialog returns to the open meeting screen: the intent only brings it to
        // the front and carries no meeting id, so no new meeting is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val back = nextStarted()
        assertEquals(MeetingMainActivity::class.java.name, back.component!!.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        assertNull(back.getStringExtra("videoconferencingId"))

        // While in a meeting, starting a new one stops at an alert dialog instead of opening the
        // create page.
        meetings.onBeginMeeting()
        assertEquals("您正在会议中，不能创建或加入会议？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }

    @Test
    fun aRefreshCountsTheMembersWhoJoinedMeanwhile() {
        server.addStaff("13800000104", "吴主任", admin = true)
        server.addStaff("13800000105", "郑警官")
        server.addStaff("13800000106", "冯警官")
        val host = TestBackend.login("13800000104", true)
        val meeting = runningMeeting(api)
        // Logs in as the member, joins through the API, then puts the host's session back so the
        // page and later API calls act as the host again.
        fun join(mobile: String) {
            TestBackend.login(mobile, true)
            runBlocking { api.joinMeeting(MainApi.VideoConferencingId(meeting.videoconferencingId)) }
            UserManager.login(app, host)
        }
        join("13800000105")
        val meetings = openMeetings()
        TestBackend.awaitMain { meetings.mAdapter.currentList.size == 1 }
        // A lambda that looks up row 0 again on every call, because a refresh can rebind the row
        // to a different view.
        val count = { meetings.mViewBinding.recyclerView.row(0).findViewById<TextView>(R.id.tv_player_count)!! }
        // With the host and one member, two users in all, the count view stays hidden.
        assertEquals(View.GONE, count().visibility)

        join("13800000106")
        meetings.mViewModel.onRefresh()
        // Waits for both the third user and the end of loading, so the row has been rebound before
        // its count view is read.
        TestBackend.awaitMain { meetings.mAdapter.currentList[0].videoconferencingUser!!.size == 3 && !meetings.mViewModel.isLoading }
        assertEquals(View.VISIBLE, count().visibility)
        assertEquals("3", count().text.toString())
    }

    @Test
    fun aNonAdminCannotCreate() {
        server.addStaff("13800000103", "王警官")
        TestBackend.login("13800000103", true)
        // A non-admin gets a toast and no activity is started.
        openMeetings().onBeginMeeting()
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
