/*
 * Robolectric tests that feed call-state events into the call engine's listeners and check how the
 * reception pages and the server respond. Each test registers a staff member and a visitor through
 * Receptions and logs the staff member in to IM, and IM is logged out after each test. Busy,
 * timeout and cancel events each add one petition record after a new call. A call-end event sets
 * the visitor's call status on the server back to 0, while the staff member's online status there
 * stays 1.
 */
package com.mellevex.call.page.reception.petition

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.reception.ReceptionMainFragment
import com.mellevex.call.page.reception.petition.Receptions.records
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.liteav.model.TRTCAVCallListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J17 on the reception's pages: call-state events from the call engine, as the IM layer passes them on. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val context = RuntimeEnvironment.getApplication()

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

    @After
    fun tearDown() = ImManager.loginOut(context)

    /**
     * A failed IM login throws an AssertionError with the returned message, which fails the test.
     * The user must already carry a userSig.
     */
    private fun imLogin(user: UserInfo) = ImManager.login(context, user.id.toString(), user.userSig!!, callback = object : ProfileManager.ActionCallback {
        override fun onSuccess() {}

        override fun onFailed(code: Int, msg: String?) = throw AssertionError(msg)
    })

    /**
     * Runs the given event against the listeners of the shared call engine instance, as if the
     * engine itself had raised it.
     */
    private fun callEvent(event: (TRTCAVCallListener) -> Unit) = TRTCAVCallImpl.sharedInstance(context).notifyListeners { event(it) }

    @Test
    fun busyTimeoutAndCancelRefreshThePetitionList() {
        val (staff, visitor) = Receptions.staffAndVisitor(server, "13800000031", "13900000031")
        imLogin(staff)
        Receptions.call(staff, visitor)
        val list = Receptions.openPetitionList()
        TestBackend.awaitMain { list.records.size == 1 }
        // Each event comes after one more call, so the list grows by one each time. The first call
        // gave 1 record, and after event i the list holds i + 2: 2 after busy, 3 after timeout, 4
        // after cancel.
        listOf<(TRTCAVCallListener) -> Unit>({ it.onLineBusy(visitor.id.toString()) }, { it.onCallingTimeout() }, { it.onCallingCancel() })
            .forEachIndexed { i, event ->
                Receptions.call(staff, visitor)
                callEvent(event)
                TestBackend.awaitMain { list.records.size == i + 2 }
            }
    }

    @Test
    fun callEndResendsTheOnlineStateFromTheHome() {
        val (staff, visitor) = Receptions.staffAndVisitor(server, "13800000032", "13900000032")
        // With end = false the call stays open, so the server reports the visitor's call status as
        // 1 until the end event.
        Receptions.call(staff, visitor, end = false)
        imLogin(staff)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .supportFragmentManager.fragments.first() as ReceptionMainFragment
        // The home must have loaded the online status of 1 before the call ends, so the later
        // check sees that status kept and not just loaded.
        TestBackend.awaitMain { home.mViewModel.mUserOnlineStatus.value == 1 }
        val api = TestBackend.api()
        assertEquals(1, runBlocking { api.callStatus(visitor.id.toString()) })

        // After the end event the visitor's call status returns to 0, while the staff member's own
        // online status stays 1.
        callEvent { it.onCallEnd() }
        TestBackend.awaitMain { runBlocking { api.callStatus(visitor.id.toString()) } == 0 }
        assertEquals(1, runBlocking { api.userMe() }.userOnlineStatus)
    }
}
