/*
 * Tests the admin's staff list against a server seeded once with one admin and 11 staff, 12
 * records in all. Opened from the admin menu, the list first shows 10 rows with the admin first. A
 * load-more then brings the remaining 2, and a change made on the server shows after the screen is
 * paused and resumed.
 */
package com.mellevex.call.page.reception.manager.employee

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.page.reception.manager.AdminScreens
import com.peldevia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmployeeManagerFragmentTest {
    companion object {
        const val ADMIN = "13800000001"
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff(ADMIN, "管理员", admin = true)
            (1..11).forEach { server.addStaff("139000000%02d".format(it), "接待员$it") }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    /**
     * J23: the admin menu opens the staff list, 10 a page; the admin's own row has no edit
     * button; the list reloads on return.
     */
    @Test
    fun employeeList() {
        TestBackend.login(ADMIN, true)
        val screen = AdminScreens.open(0)
        val viewModel = AdminScreens.fragment<EmployeeManagerFragment>(screen).mViewModel
        @Suppress("UNCHECKED_CAST")
        val rows = AdminScreens.list(screen).adapter as CommonAdapter<EmployeeInfo>
        // Waits for the first page to fill and the refresh flag to clear, so the later checks do
        // not race the load.
        TestBackend.awaitMain { rows.currentList.size == 10 && viewModel.mRefresh.value == false }
        assertEquals(ADMIN, rows.currentList[0].mobile)
        // Row 0 is the admin's own row, which hides its edit button.
        assertEquals(View.GONE, AdminScreens.row(screen, 0).requireViewById<View>(R.id.btn_edit).visibility)
        assertEquals(View.VISIBLE, AdminScreens.row(screen, 1).requireViewById<View>(R.id.btn_edit).visibility)

        viewModel.onLoadMore()
        // The second page adds the last 2 of the 12.
        TestBackend.awaitMain { rows.currentList.size == 12 }

        // Renames row 1 on the server only, so just the reload on resume can bring the new name to
        // the screen.
        runBlocking { TestBackend.api().modifyEmployee(rows.currentList[1].copy(identityName = "改了名")) }
        screen.pause().resume()
        TestBackend.awaitMain {
            AdminScreens.row(screen, 1).requireViewById<TextView>(R.id.name).text.toString() == "改了名"
        }
    }
}
