/*
 * Robolectric tests of how the app's IM listeners react to incoming calls, meeting invites and an
 * expired signature, against one test backend per class. Each test logs users in through
 * TestBackend, which also makes each of them the current user. It then logs the chosen user into
 * IM, triggers an event through the IM SDK's simulate hooks, and waits on the main looper for the
 * outcome. Because each login switches the current user, tests call UserManager.login again before
 * a request that must be made as a particular user. tearDown unregisters from EventBus and logs
 * out of IM, so the next test starts without either.
 */
package com.mellevex.call.im

import android.os.Looper
import backend.BackendServer
import com.google.gson.Gson
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnCallEndEvent
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.invite.InviteActivity
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImAppListenerEngineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = TestBackend.api()
    /**
     * Counts OnCallEndEvent deliveries while this test object is registered with EventBus.
     */
    private var callEnds = 0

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

    /**
     * Receives events only while registered, and only the signature test registers.
     */
    @Subscribe
    fun onCallEnd(event: OnCallEndEvent) {
        callEnds++
    }

    @Before
    fun setUp() = TestBackend.clearState()

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ImManager.loginOut(context)
    }

    /**
     * The staff flag selects reception login over visitor login.
     */
    private fun login(mobile: String, staff: Boolean) = TestBackend.login(mobile, staff)

    /**
     * onFailed throws, so an IM login error fails the test right in the callback.
     */
    private fun imLogin(user: UserInfo) = ImManager.login(context, user.id.toString(), user.userSig!!, callback = object : ProfileManager.ActionCallback {
        override fun onSuccess() {}

        override fun onFailed(code: Int, msg: String?) = throw AssertionError(msg)
    })

    /**
     * Pumps the main looper until the value is non-null and then returns it; awaitMain's assertion
     * fails the test on timeout.
     */
    private fun <T> await(value: () -> T?): T {
        TestBackend.awaitMain { value() != null }
        return value()!!
    }

    /**
     * Simulates call c1 from the inviter to the staff member; the tests read the result's accepted
     * and errorMsg only after waiting.
     */
    private fun call(inviter: UserInfo, staff: UserInfo) = TRTCAVCallImpl.sharedInstance(context)
        .simulateIncomingCall("c1", inviter.id.toString(), null, mutableListOf(staff.id.toString()), null)!!

    @Test
    fun interceptAcceptsTheCallOfAnActiveReception() {
        // Registers the number as staff on the server before the staff login below.
        server.addStaff("13800000001", "张警官")
        val visitor = login("13900000001", false)
        val staff = login("13800000001", true)
        // Sent as staff, the user logged in last.
        runBlocking { api.modifyOnlineStates(MainApi.OnlineStates(1)) }
        // Switches to the visitor, so the reception is added by the visitor for the staff member.
        UserManager.login(context, visitor)
        runBlocking { api.receptionAdd(MainApi.AddUser(staff.id, "咨询")) }
        // Switches back to staff, so the IM listener has an active reception when the call
        // arrives.
        UserManager.login(context, staff)
        imLogin(staff)
        val result = call(visitor, staff)
        assertTrue(await { result.accepted })
    }

    @Test
    fun interceptRejectsACallWithoutReception() {
        // Same users, but staff never goes online and no reception is added, so the call has no
        // reception to match.
        server.addStaff("13800000005", "张警官")
        val visitor = login("13900000005", false)
        val staff = login("13800000005", true)
        imLogin(staff)
        val result = call(visitor, staff)
        assertEquals(false, await { result.accepted })
        assertEquals("信访通话记录ID无效", result.errorMsg)
    }

    @Test
    fun inviteToARunningMeetingRingsAndToAnEndedOneIsDropped() {
        server.addStaff("13800000002", "李主任", admin = true)
        server.addStaff("13800000003", "王警官")
        // The host creates and joins a meeting, so the meeting is running when the invite arrives.
        val host = login("13800000002", true)
        val meeting = runBlocking { api.createMeeting() }
        runBlocking { api.joinMeeting(MainApi.VideoConferencingId(meeting.videoconferencingId)) }
        val guest = login("13800000003", true)
        imLogin(guest)
        // The invite carries the meeting id, conference id, host id and host name, serialized with
        // Gson.
        val invite = MessageInfo(ImConstants.IM_INVITE_MESSAGE, Gson().toJson(
            InviteMessage(meeting.id.toString(), meeting.videoconferencingId, host.id.toString(), host.identityName)))
        // Sent to the guest, whose IM listener should start InviteActivity.
        assertTrue(TUIKit.sendMessage(invite, guest.id.toString()))
        // Peeking waits without consuming the intent, so the next line can still take it.
        await { shadowOf(context).peekNextStartedActivity() }
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(InviteActivity::class.java.name, intent.component!!.className)
        assertEquals(meeting.videoconferencingId, intent.getStringExtra(InviteActivity.VIDEO_CONFERENCING_ID))
        assertEquals("李主任", intent.getStringExtra(InviteActivity.SENDER_NAME))

        // The host ends the meeting, and the same invite sent again should start nothing.
        UserManager.login(context, host)
        runBlocking { api.logoutMeeting(MainApi.VideoConferencing(meeting.videoconferencingId)) }
        UserManager.login(context, guest)
        assertTrue(TUIKit.sendMessage(invite, guest.id.toString()))
        // With no event to wait for, the looper is pumped for about a second before the check that
        // nothing started.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(shadowOf(context).nextStartedActivity)
    }

    @Test
    fun expiredSignatureLogsInAgainWithANewOneAndListenersOnce() {
        server.addStaff("13800000004", "赵警官")
        val staff = login("13800000004", true)
        imLogin(staff)
        // The listener should get a new signature from the server and log into IM again.
        TUIKit.simulateUserSigExpired()
        val sig = await { ProfileManager.getInstance().userModel.userSig }
        assertNotEquals(staff.userSig, sig)
        // The new signature is stored on the current user as well.
        assertEquals(sig, UserManager.getUserInfo(context)!!.userSig)
        assertTrue(ImManager.isLogin())
        // Registering only now counts just the call-end events after the relogin; exactly 1 shows
        // each listener fires once.
        EventBus.getDefault().register(this)
        TRTCAVCallImpl.sharedInstance(context).notifyListeners { it.onCallEnd() }
        assertEquals(1, callEnds)
    }
}
