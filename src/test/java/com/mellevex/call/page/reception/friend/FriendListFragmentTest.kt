/*
 * Runs the meeting screen with an admin host and checks that inviting one more staff member
 * through the friend picker works end to end against the test backend. One server serves the whole
 * class: it starts before the first test and stops after the last, state is cleared before each
 * test, and IM is logged out after each. The test passes the picker's result back into the meeting
 * screen by hand, then expects an invite screen and a second member row.
 */
package com.mellevex.call.page.reception.friend

import android.view.View
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.mellevex.call.page.reception.meeting.app
import com.mellevex.call.page.reception.meeting.imLogin
import com.mellevex.call.page.reception.meeting.invite.InviteActivity
import com.mellevex.call.page.reception.meeting.launch
import com.mellevex.call.page.reception.meeting.nextStarted
import com.mellevex.call.page.reception.meeting.openMeetings
import com.mellevex.call.page.reception.meeting.parcelled
import com.mellevex.call.page.reception.meeting.row
import com.mellevex.call.page.reception.meeting.runningMeeting
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendListFragmentTest {
    companion object {
        /**
         * Set once by startServer; as lateinit it throws if read before the class setup runs.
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

    @Before
    fun clearState() = TestBackend.clearState()

    @After
    fun logOutIm() = ImManager.loginOut(app)

    @Test
    fun moreStaffAreInvitedFromTheMeeting() {
        server.addStaff("13800000601", "李主任", admin = true)
        server.addStaff("13800000602", "王警官")
        // The guest logs in and joins IM first, so it can be reached when invited; the host logs
        // in after it, just before runningMeeting creates and joins the meeting.
        val guest = TestBackend.login("13800000602", true)
        imLogin(guest)
        val host = TestBackend.login("13800000601", true)
        val meeting = runningMeeting(TestBackend.api())
        MeetingMainActivity.start(
            openMeetings().requireActivity(), host.id.toString(), meeting.videoconferencingId, meeting.id.toString(),
            host.id.toString(), host.identityName, null, true, true, 2, 1, null, true, 0
        )
        val screen = launch<MeetingMainActivity>(nextStarted())
        // Waits until the member list shows the host alone before the invite starts.
        TestBackend.awaitMain { screen.mViewBinding.rvList.adapter!!.itemCount == 1 }

        screen.mViewBinding.imgMember.performClick()
        val pick = nextStarted()
        val picker = launch<FriendListActivity>(pick)
        val friends = picker.getFragment() as FriendListFragment
        TestBackend.awaitMain { friends.mAdapter.currentList.size == 1 }
        // Committing with nobody picked is refused with a toast.
        friends.commit(View(app))
        assertEquals("请选择一个接待员", ShadowToast.getTextOfLatestToast())

        friends.mViewBinding.recyclerView.row(0).performClick()
        friends.commit(View(app))
        TestBackend.awaitMain { picker.isFinishing }
        // Robolectric does not deliver the picker's result by itself, so the test hands its code
        // and its intent, written to a parcel and read back, to the meeting screen.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent.parcelled())
        val ring = nextStarted()
        // The meeting screen then starts InviteActivity for the same conference id.
        assertEquals(InviteActivity::class.java.name, ring.component!!.className)
        assertEquals(meeting.videoconferencingId, ring.getStringExtra(InviteActivity.VIDEO_CONFERENCING_ID))
        // The member list grows from 1 to 2 rows once the invite is handled.
        TestBackend.awaitMain { screen.mViewBinding.rvList.adapter!!.itemCount == 2 }
    }
}
