/*
 * Checks which tabs the reception tab screen builds for the logged-in user and which tab it opens
 * on. Each check calls ReceptionTabFragment.start, builds ReceptionTabActivity from the intent
 * that call queued, and reads the pager's page titles. An ordinary staff member gets two tabs and
 * an admin gets a third.
 */
package com.mellevex.call.page.reception.tab

import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceptionTabFragmentTest {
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

    /** Opens the tabs on tab [index] as the reception menu does; answers the pager. */
    private fun openTabs(index: Int): QMUIViewPager {
        ReceptionTabFragment.start(context, index)
        val activity = Robolectric.buildActivity(ReceptionTabActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val pager = activity.requireViewById<QMUIViewPager>(R.id.pager)
        // The tab strip must show one tab per pager page, so the titles checked below are also the
        // tabs the user sees.
        assertEquals(pager.adapter!!.count, activity.requireViewById<QMUITabSegment>(R.id.tabs).tabCount)
        return pager
    }

    private val QMUIViewPager.titles get() = (0 until adapter!!.count).map { adapter!!.getPageTitle(it).toString() }

    @Test
    fun staffGetPetitionAndMeetingAndAdminsAlsoManager() {
        server.addStaff("13800000041", "张警官")
        server.addStaff("13800000042", "李主任", admin = true)
        TestBackend.login("13800000041", true)
        val staffTabs = openTabs(1)
        assertEquals(listOf("信访", "会议"), staffTabs.titles)
        // Opening with index 1 must select the second page.
        assertEquals(1, staffTabs.currentItem)

        // Logging in as the admin replaces the session, so the screen built next reflects admin
        // rights.
        TestBackend.login("13800000042", true)
        assertEquals(listOf("信访", "会议", "管理"), openTabs(0).titles)
    }
}
