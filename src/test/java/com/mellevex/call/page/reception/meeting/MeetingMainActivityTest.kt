/*
 * Tests the meeting screen from start to leave with a lone admin host. The host creates and joins
 * a meeting, and the screen is launched from the meeting list's activity. The test checks the room
 * the screen enters, the starting camera and microphone state, the meeting service it starts, and
 * that the camera can be turned on. Leaving by back ends the meeting on the server, stops the
 * service and clears the room id.
 */
package com.mellevex.call.page.reception.meeting

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.receiver.MeetingService
import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeeting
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

@RunWith(RobolectricTestRunner::class)
class MeetingMainActivityTest {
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
    fun theMeetingRunsWithTheChosenDevicesAndLeavingEndsIt() {
        server.addStaff("13800000501", "李主任", admin = true)
        val host = TestBackend.login("13800000501", true)
        val meeting = runningMeeting(TestBackend.api())
        MeetingMainActivity.start(
            openMeetings().requireActivity(), host.id.toString(), meeting.videoconferencingId, meeting.id.toString(),
            host.id.toString(), host.identityName, null, false, true, 2, 1, null, true, 0
        )
        val screen = launch<MeetingMainActivity>(nextStarted())
        val room = TRTCMeeting.sharedInstance(app)
        // The room joined uses the meeting's id.
        assertEquals(meeting.id.toInt(), room.roomId)
        // The camera starts off and the microphone on, both in the room and on the toggle buttons.
        assertFalse(room.isCameraOn || screen.mViewBinding.imgVideo.isSelected)
        assertTrue(room.isMicrophoneOn && screen.mViewBinding.imgAudio.isSelected)
        assertEquals(MeetingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The member list shows the host alone.
        TestBackend.awaitMain { screen.mViewBinding.rvList.adapter!!.itemCount == 1 }

        screen.mViewBinding.imgVideo.performClick()
        assertTrue(room.isCameraOn)

        screen.onBackPressed()
        TestBackend.awaitMain { screen.isFinishing }
        // After the host leaves, the server reports the meeting with status 0.
        assertEquals(0, runBlocking { TestBackend.api().queryMeeting(meeting.videoconferencingId) }.status)
        assertEquals(MeetingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Leaving the room clears its id.
        assertNull(room.roomId)
    }
}
