/*
 * Tests the admin's meeting record list, entry 2 of the admin menu. Before the first test, the
 * admin runs two meetings that are each created, joined, given invites and left. The first invites
 * all six staff and the server records it; the second invites only the first staff member. Once
 * videoUrl is set the setup counts as done, so later tests reuse these meetings and only log in
 * again. The tests check how many participants a row shows, the overflow count, and playback with
 * and without a recording.
 */
package com.mellevex.call.page.reception.manager.meeting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.player.PlayerActivity
import com.mellevex.call.page.reception.manager.AdminScreens
import com.mellevex.call.page.reception.manager.AdminScreens.app
import com.peldevia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeetingRecordFragmentTest {
    companion object {
        const val ADMIN = "13800000001"
        private lateinit var server: BackendServer
        /**
         * Ids of the six staff, collected as they are added and used as the invite list.
         */
        private val staff = mutableListOf<Long>()
        /**
         * Null until the setup in meetings has run; after that, the URL the recorded meeting must
         * play.
         */
        private var videoUrl: String? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff(ADMIN, "管理员", admin = true)
            (1..6).forEach { staff += server.addStaff("139000000%02d".format(it), "接待员$it") }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Logs in as the admin afresh; once: an ended meeting of 7 (recorded), then one of 2. */
    @Before
    fun meetings() {
        TestBackend.clearState()
        TestBackend.login(ADMIN, true)
        // The setup already ran for an earlier test.
        if (videoUrl != null) return
        val api = TestBackend.api()
        runBlocking {
            // Leaving right after the invite ends the meeting, so it lists as an ended meeting.
            suspend fun meeting(invite: List<Long>): MeetingInfo = api.createMeeting().also {
                api.joinMeeting(MainApi.VideoConferencingId(it.videoconferencingId))
                api.inviteJoinMeeting(MainApi.InviteUser(invite.toMutableList()))
                api.logoutMeeting(MainApi.VideoConferencing(it.id.toString()))
            }
            // Records the seven-person meeting; the bytes only give the server something to serve.
            videoUrl = server.recordMeeting(meeting(staff).id, byteArrayOf(1))
            // Created second; the tests expect it at row 0 and the recorded meeting at row 1.
            meeting(staff.take(1))
        }
    }

    /**
     * Counts the participants held by a row's inner list.
     */
    private fun shown(row: View) =
        (row.requireViewById<RecyclerView>(R.id.recyclerView1).adapter as CommonAdapter<*>).currentList.size

    /**
     * J27: the admin menu opens every meeting; a row shows up to six participants and, when
     * there are more, their count; a recorded meeting plays.
     */
    @Test
    fun meetingRecords() {
        val screen = AdminScreens.open(2)
        val small = AdminScreens.row(screen, 0)
        // The host plus one invitee makes 2, so the count label stays hidden.
        assertEquals(2, shown(small))
        assertEquals(View.GONE, small.requireViewById<View>(R.id.tv_player_count).visibility)
        val big = AdminScreens.row(screen, 1)
        // The host plus six staff makes 7: six are shown and the label reads 7.
        assertEquals(6, shown(big))
        val count = big.requireViewById<TextView>(R.id.tv_player_count)
        assertEquals(listOf(View.VISIBLE, "7"), listOf(count.visibility, count.text.toString()))

        big.requireViewById<View>(R.id.tv_look_video).performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(videoUrl, play.getStringExtra(PlayerActivity.VIDEO_URL))
        // The video name starts with the host's name.
        assertTrue(play.getStringExtra(PlayerActivity.VIDEO_NAME)!!.startsWith("管理员发起的会议_"))
    }

    /** A meeting listed without a recording asks the server: still none is a toast; recorded since, it plays. */
    @Test
    fun playQueriesMissingVideo() {
        val screen = AdminScreens.open(2)
        val row = AdminScreens.row(screen, 0)
        @Suppress("UNCHECKED_CAST")
        val meeting = (AdminScreens.list(screen).adapter as CommonAdapter<MeetingInfo>).currentList[0]
        row.requireViewById<View>(R.id.tv_look_video).performClick()
        // Row 0 has no recording, so the tap asks the server and shows this toast.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "暂无会议视频，请稍后重试" }

        // Recording it now lets the second tap find the URL; peek waits for the intent without
        // taking it, so it can be read next.
        val url = server.recordMeeting(meeting.id, byteArrayOf(2))
        row.requireViewById<View>(R.id.tv_look_video).performClick()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(url, shadowOf(app).nextStartedActivity.getStringExtra(PlayerActivity.VIDEO_URL))
    }
}
