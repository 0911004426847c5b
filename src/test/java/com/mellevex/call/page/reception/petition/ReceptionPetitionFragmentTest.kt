/*
 * Tests the staff-side petition list against a test backend that is started once for the class.
 * Receptions are created through the API in the way a visitor makes them, the list is opened in
 * its tab activity, and paging and row taps are driven on the Robolectric main looper. A row whose
 * reception has a recording opens PlayerActivity with that recording's URL and a generated file
 * name. A row without a recording shows a toast and starts nothing; once the server has a
 * recording, tapping the row again starts the player.
 */
package com.mellevex.call.page.reception.petition

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.page.player.PlayerActivity
import com.mellevex.call.page.reception.petition.Receptions.records
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReceptionPetitionFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    companion object {
        // Shared by both tests. Data that one test adds stays on the server for the other, so each
        // test uses its own phone numbers.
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

    /** Taps the first row and answers the activity it starts. */
    private fun tapFirst(list: RecyclerView): Intent {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null result is kept
        // and returned instead of being polled away.
        TestBackend.awaitMain { started = started ?: shadowOf(context).nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun recordsArePagedWithLoadMoreAndOneWithARecordingPlays() {
        val (staff, visitor) = Receptions.staffAndVisitor(server, "13800000021", "13900000021")
        // Eleven receptions is one more than the first page of ten, so exactly one row has to come
        // from load more.
        val ids = (1..11).map { Receptions.call(staff, visitor) }
        // Only the newest reception gets a recording. The list is newest first, as the reversed
        // ids below show, so that reception is row 0.
        val url = server.recordReception(ids.last(), byteArrayOf(1, 2, 3))
        val list = Receptions.openPetitionList()
        TestBackend.awaitMain { list.records.size == 10 }
        assertEquals(1, list.itemDecorationCount)
        // Scrolling to the last loaded row is what triggers load more for the eleventh record.
        list.smoothScrollToPosition(9)
        // The scroll animates on frames, which come only as the clock moves.
        TestBackend.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); list.records.size == 11 }
        // The ids were made oldest first, so the list must equal them reversed.
        assertEquals(ids.reversed(), list.records.map { it.id })
        list.scrollToPosition(0)
        // Waits until row 0 is bound again after scrolling back, because tapFirst needs its view
        // holder.
        TestBackend.awaitMain { list.findViewHolderForAdapterPosition(0) != null }

        val player = tapFirst(list)
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(url, player.getStringExtra(PlayerActivity.VIDEO_URL))
        // The name must be the staff member's fixed prefix, then fourteen digits, then .mp4.
        assertTrue(player.getStringExtra(PlayerActivity.VIDEO_NAME)!!.matches(Regex("张警官的接待视频_\\d{14}\\.mp4")))
    }

    @Test
    fun aRecordWithoutRecordingAsksTheServerFirst() {
        val (staff, visitor) = Receptions.staffAndVisitor(server, "13800000022", "13900000022")
        val id = Receptions.call(staff, visitor)
        val list = Receptions.openPetitionList()
        // The record must be loaded and its row laid out before the row can be clicked.
        TestBackend.awaitMain { list.records.size == 1 && list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "暂无信访视频，请稍后重试" }
        // The toast is the only response; no activity may have been started.
        assertNull(shadowOf(context).nextStartedActivity)

        val url = server.recordReception(id, byteArrayOf(1, 2, 3))
        // The loaded row still has no mixVideo after the recording is added. The second tap can
        // succeed only by asking the server again, not by reading the cached row.
        assertNull(list.records[0].mixVideo)
        assertEquals(url, tapFirst(list).getStringExtra(PlayerActivity.VIDEO_URL))
    }
}
