/*
 * Tests the visitor's own reception history against a test backend. Twelve receptions are made by
 * switching the session between an officer and the visitor. The history page is then taken from
 * the visitor tab screen, and the test checks the first page of ten and the officer label on a
 * row. It also checks that load more brings in the remaining two without duplicates.
 */
package com.mellevex.call.page.visitor

import android.widget.TextView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.visitor.VisitorScreens.app
import com.mellevex.call.page.visitor.history.HistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the visitor's own receptions, ten a page, the next page on load more. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun start() { server = TestBackend.start() }
        @JvmStatic @AfterClass fun stop() = server.stop()
    }

    @Test
    fun showsMyReceptionsPaged() {
        server.addStaff("13900000021", "张三")
        val officer = TestBackend.login("13900000021", reception = true)
        val me = TestBackend.login("13800000021", reception = false)
        // Twelve is two more than a page of ten, so the second page must be a short one.
        repeat(12) {
            // The officer going online (again) ends the open reception, so the next call is taken.
            UserManager.login(app(), officer)
            runBlocking { TestBackend.api().modifyOnlineStates(MainApi.OnlineStates(1)) }
            UserManager.login(app(), me)
            runBlocking { TestBackend.api().receptionAdd(MainApi.AddUser(officer.id, "")) }
        }
        // Marks the session as a visitor before the tab screen is opened.
        VisitorScreens.setVisitor()
        val history = VisitorScreens.tabPage(VisitorScreens.openTab(1), 1) as HistoryFragment
        TestBackend.awaitMain { history.mAdapter.currentList.size == 10 }
        // Lets layout run so that row 0 has a view holder to read.
        VisitorScreens.frames()
        val name = VisitorScreens.row(history.mViewBinding.recyclerView, 0).findViewById<TextView>(R.id.name)!!
        assertEquals("接待人张三警官", name.text.toString())

        // Load more is called on the view model directly rather than through a scroll.
        history.mViewModel.onLoadMore()
        TestBackend.awaitMain { history.mAdapter.currentList.size == 12 }
        // The twelve ids must be distinct, so the second page must not repeat rows from the first.
        assertEquals(12, history.mAdapter.currentList.map { it.id }.toSet().size)
    }
}
