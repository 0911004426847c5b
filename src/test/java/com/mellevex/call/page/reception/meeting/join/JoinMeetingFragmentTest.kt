/*
 * One Robolectric test for joining by meeting number. A staff member opens the join page from the
 * meeting list. A click with the number field still empty gives a format toast and starts nothing.
 * After the running meeting's number is typed, the click starts the meeting screen with that
 * meeting's number and room id, and marks the user as not its creator.
 */
package com.mellevex.call.page.reception.meeting.join

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.mellevex.call.page.reception.meeting.app
import com.mellevex.call.page.reception.meeting.launchNextFragment
import com.mellevex.call.page.reception.meeting.nextStarted
import com.mellevex.call.page.reception.meeting.openMeetings
import com.mellevex.call.page.reception.meeting.runningMeeting
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JoinMeetingFragmentTest {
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

    @Test
    fun staffJoinByTheMeetingNumber() {
        server.addStaff("13800000301", "李主任", admin = true)
        server.addStaff("13800000302", "王警官")
        TestBackend.login("13800000301", true)
        val meeting = runningMeeting(TestBackend.api())
        TestBackend.login("13800000302", true)
        openMeetings().onJoinMeeting()
        val join: JoinMeetingFragment = launchNextFragment()

        // The number field is still empty here, so the click gives the format toast and starts
        // nothing.
        join.joinMeetingClick()
        assertEquals("会议号格式不正确", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Typing the running meeting's number in the field is enough for the join click to start
        // the meeting screen.
        join.mViewBinding.meetingNumber.setText(meeting.videoconferencingId)
        join.joinMeetingClick()
        val enter = nextStarted()
        assertEquals(MeetingMainActivity::class.java.name, enter.component!!.className)
        assertEquals(meeting.videoconferencingId, enter.getStringExtra("videoconferencingId"))
        assertEquals(meeting.id.toString(), enter.getStringExtra("roomId"))
        assertFalse(enter.getBooleanExtra("isCreateUser", true))
    }
}
