/*
 * Tests the admin's reception record list, entry 1 of the admin menu. Before the first test, 11
 * receptions are made by switching the session between the staff member and a visitor, and the
 * visitor's newest reception is then recorded on the server. Once videoUrl is set the setup counts
 * as done, so later tests only clear state and log in as the admin. The tests check paging at 10,
 * playback of the recorded row, and the server query for a row that lacks a recording.
 */
package com.mellevex.call.page.reception.manager.reception

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.data.History
import com.mellevex.call.data.UserManager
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
class ReceptionRecordFragmentTest {
    companion object {
        const val ADMIN = "13800000001"
        const val STAFF = "13900000001"
        private lateinit var server: BackendServer
        /**
         * Null until the setup has run; after that, the URL that row 0 must play.
         */
        private var videoUrl: String? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff(ADMIN, "管理员", admin = true)
            server.addStaff(STAFF, "李四")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Forgets the last test's login; once: 11 receptions of a visitor by the staff member, each
     * ended before the next, the newest recorded.
     */
    @Before
    fun receptions() {
        TestBackend.clearState()
        if (videoUrl != null) return
        // The loop switches the session with UserManager.login, so each API call is made as the
        // user set just before it.
        val staff = TestBackend.login(STAFF, true)
        val visitor = TestBackend.login("13700000001", false)
        runBlocking {
            repeat(11) {
                UserManager.login(app, staff)
                // Sets the staff member's online state before each request.
                TestBackend.api().modifyOnlineStates(MainApi.OnlineStates(1))
                UserManager.login(app, visitor)
                // The visitor asks this staff member for a reception.
                TestBackend.api().receptionAdd(MainApi.AddUser(staff.id, ""))
            }
            // The session is still the visitor's here; the first entry of history is recorded, and
            // the admin list must show it at row 0.
            videoUrl = server.recordReception(TestBackend.api().history(MainApi.Page(1))[0].id, byteArrayOf(1))
        }
    }

    /** J26: the admin menu opens every reception, newest first, 10 a page; a recorded one plays. */
    @Test
    fun receptionRecords() {
        TestBackend.login(ADMIN, true)
        val screen = AdminScreens.open(1)
        val viewModel = AdminScreens.fragment<ReceptionRecordFragment>(screen).mViewModel
        @Suppress("UNCHECKED_CAST")
        val rows = AdminScreens.list(screen).adapter as CommonAdapter<History>
        // Waits for the first 10 rows and for the view model to allow more before asking for the
        // next page.
        TestBackend.awaitMain { rows.currentList.size == 10 && viewModel.canLoadMoreOrPre() }
        viewModel.onLoadMore()
        // The 11th reception arrives with the second page.
        TestBackend.awaitMain { rows.currentList.size == 11 }

        AdminScreens.row(screen, 0).performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(videoUrl, play.getStringExtra(PlayerActivity.VIDEO_URL))
        // The video name starts with the staff member's name.
        assertTrue(play.getStringExtra(PlayerActivity.VIDEO_NAME)!!.startsWith("李四的接待视频_"))
    }

    /** A record listed without a recording asks the server: still none is a toast; recorded since, it plays. */
    @Test
    fun playQueriesMissingVideo() {
        TestBackend.login(ADMIN, true)
        val screen = AdminScreens.open(1)
        // Row 1 is an older reception with no recording.
        val row = AdminScreens.row(screen, 1)
        @Suppress("UNCHECKED_CAST")
        val record = (AdminScreens.list(screen).adapter as CommonAdapter<History>).currentList[1]
        row.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "暂无信访视频，请稍后重试" }

        // Recording it on the server makes the second tap play it.
        val url = server.recordReception(record.id, byteArrayOf(2))
        row.performClick()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(url, shadowOf(app).nextStartedActivity.getStringExtra(PlayerActivity.VIDEO_URL))
    }
}
