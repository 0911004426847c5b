/*
 * Robolectric tests for the create-meeting page, opened by an admin from the meeting list, against
 * a backend wiped before each test. The view model loads members and a meeting number, then
 * signals readiness by setting nav to 0. The tests edit the invite list through the friend picker,
 * toggle the camera and microphone, and copy the number. Entering confirms a dialog and starts the
 * meeting screen with all of these as extras. Once the meeting screen runs, the server's member
 * list for that number is polled until it matches the invite list. A meeting ended on the server
 * before entry is instead reported by a toast and starts nothing.
 */
package com.mellevex.call.page.reception.meeting.create

import android.content.ClipboardManager
import android.view.View
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.friend.FriendListFragment
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.mellevex.call.page.reception.meeting.app
import com.mellevex.call.page.reception.meeting.launch
import com.mellevex.call.page.reception.meeting.launchNextFragment
import com.mellevex.call.page.reception.meeting.nextStarted
import com.mellevex.call.page.reception.meeting.openMeetings
import com.mellevex.call.page.reception.meeting.parcelled
import com.mellevex.call.page.reception.meeting.runningMeeting
import com.peldevia.base.arch.fragment.FragmentContainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateMeetingFragmentTest {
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
     * Taps begin on the meeting list as the logged-in user, then hosts the fragment the started
     * intent names. The caller must be an admin, or no page is started.
     */
    private fun openCreate(): CreateMeetingFragment {
        openMeetings().onBeginMeeting()
        return launchNextFragment()
    }

    @Test
    fun anAdminCreatesAMeetingWithChosenMembersAndEntersIt() {
        server.addStaff("13800000201", "李主任", admin = true)
        server.addStaff("13800000202", "王警官")
        val zhao = server.addStaff("13800000203", "赵警官")
        val qian = server.addStaff("13800000204", "钱主任", admin = true)
        // The three staff differ in one way each: this one logs in, the next is never logged in,
        // and the admin below logs in and then holds a running meeting.
        val wang = TestBackend.login("13800000202", true).id
        TestBackend.login("13800000204", true)
        runningMeeting(api)
        TestBackend.login("13800000201", true)
        val create = openCreate()
        val vm = create.mViewModel
        // Chosen at first: who is logged in to IM and in no call, also when loaded again.
        TestBackend.awaitMain { vm.nav.value == 0 }
        val chosen = vm.selectMemberArrayList.value!!.map { it.id }
        // Clearing nav first makes sure the 0 awaited next comes from the second load and not from
        // the first one still standing.
        vm.nav.value = null
        vm.receptionList()
        TestBackend.awaitMain { vm.nav.value == 0 }
        assertEquals(chosen, vm.selectMemberArrayList.value!!.map { it.id })
        assertTrue(wang in chosen && zhao !in chosen && qian !in chosen)

        create.onSelectInviteMemberClick()
        val pick = nextStarted()
        // The picker activity is launched from the captured intent, and its hosted fragment is the
        // friend list.
        val picker = launch<FragmentContainActivity>(pick)
        val friends = picker.getFragment() as FriendListFragment
        assertTrue(friends.mAdapter.currentList.map { it.id }.containsAll(listOf(wang, zhao, qian)))
        assertTrue(friends.checkSelectStatus(vm.selectMemberArrayList.value!!.first { it.id == wang }))
        // Select all, then commit. The picker's result code and parcelled() result intent are
        // handed back to the create activity as if the picker had returned.
        friends.onSelectAllClick()
        friends.commit(View(app))
        shadowOf(create.requireActivity()).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent.parcelled())
        val invite = vm.selectMemberArrayList.value!!.map { it.id }
        // Select all adds the member who was never logged in but still leaves out the one in a
        // running meeting. The count shown in the view model follows the list size.
        assertTrue(zhao in invite && qian !in invite)
        assertEquals(invite.size, vm.selectMemberNum.value)

        vm.onClickCopyMeetingId()
        assertEquals(vm.videoconferencingId.value, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        // Each toggle is pressed once from its starting state. The extras below are read with true
        // as the default, so false can only come from the toggles.
        vm.onClickSwitchCamera()
        vm.onClickSwitchMicrophone()
        create.entryMeetingClick()
        // dialog_right is the confirming button of the entry dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_right)!!.performClick()
        val enter = nextStarted()
        assertEquals(MeetingMainActivity::class.java.name, enter.component!!.className)
        assertTrue(enter.getBooleanExtra("isCreateUser", false))
        assertFalse(enter.getBooleanExtra("openCamera", true))
        assertFalse(enter.getBooleanExtra("openMicrophone", true))
        assertEquals(invite, enter.getParcelableArrayListExtra<UserInfo>("invite")!!.map { it.id })

        launch<MeetingMainActivity>(enter)
        val number = vm.videoconferencingId.value!!
        // Polls the server until the set of member ids with status 0 in this meeting equals the
        // set of invited ids.
        TestBackend.awaitMain { runBlocking { api.queryMeeting(number) }.videoconferencingUser!!.filter { it.status == 0 }.map { it.user.id }.toSet() == invite.toSet() }
    }

    @Test
    fun enteringAMeetingTheServerHasEndedShowsThat() {
        server.addStaff("13800000205", "孙主任", admin = true)
        server.addStaff("13800000206", "吴警官")
        TestBackend.login("13800000206", true)
        TestBackend.login("13800000205", true)
        val create = openCreate()
        TestBackend.awaitMain { create.mViewModel.nav.value == 0 }
        // The meeting is ended on the server after the page has loaded its number, so only the
        // later entry check can find out.
        runBlocking { api.logoutMeeting(MainApi.VideoConferencing(create.mViewModel.videoconferencingId.value!!)) }

        create.entryMeetingClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "会议已结束" }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
