package com.mellevex.call.net

import android.net.Uri
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.TestBackend.api
import com.mellevex.call.TestBackend.login
import com.peldevia.net.exception.RetrofitException
import com.peldevia.net.upload.FileType
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.UploadClient
import com.peldevia.net.upload.UploadResult
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.random.Random

/** The app's MainApi, as its Koin modules build it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainApiTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff("13900000001", "管理员", "123456", admin = true)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun serverMessage(block: suspend () -> Any?): String? = try {
        runBlocking { block() }
        null
    } catch (e: RetrofitException) {
        e.commonResponse?.msg
    }

    @Test
    fun visitorLogsInWithTheIssuedCodeOnly() {
        val code = runBlocking { api().getPhoneNumberCode("13700000001") }
        val wrong = if (code.code == "111111") "222222" else "111111"
        assertEquals("验证码错误", serverMessage {
            api().loginVisitor(MainApi.LoginParams(mobile = "13700000001", code = wrong, id = code.id))
        })
        val user = login("13700000002", reception = false)
        assertNotNull(user.session)
        assertNotNull(user.userSig)
        assertEquals(user.id, runBlocking { api().userMe() }.id)
    }

    @Test
    fun receptionLoginMeetingsAndEmployees() {
        val admin = login("13900000001", reception = true, password = "123456")
        assertTrue(admin.isAdmin)

        val meeting = runBlocking { api().createMeeting() }
        val joined = runBlocking { api().joinMeeting(MainApi.VideoConferencingId(meeting.videoconferencingId)) }
        assertEquals(meeting.videoconferencingId, joined.videoconferencing.videoconferencingId)
        runBlocking { api().logoutMeeting(MainApi.VideoConferencing(meeting.videoconferencingId)) }
        assertEquals(0, runBlocking { api().queryMeeting(meeting.videoconferencingId) }.status)

        val employee = MainApi.AddEmployee("民警甲", "430000199001011234", "13900000002", 2, "")
        runBlocking { api().addEmployee(employee) }
        assertTrue(runBlocking { api().loadEmployeeList(MainApi.Page(1)) }.any { it.mobile == "13900000002" })
        assertEquals("该手机号已存在", serverMessage { api().addEmployee(employee) })

        for (i in 3..12) runBlocking { api().addEmployee(employee.copy(mobile = "139000000%02d".format(i))) }
        assertEquals(1, runBlocking { api().loadEmployeeList(MainApi.Page(2)) }.size)
    }

    @Test
    fun anUploadInPartsIsPutTogether() {
        login("13900000001", reception = true, password = "123456")
        val context = RuntimeEnvironment.getApplication()
        val data = File(context.filesDir, "part.bin").apply { writeBytes(Random.nextBytes(10 * 1024 * 1024 + 100)) }
        var result: UploadResult? = null
        val client: UploadClient = KoinJavaComponent.get(UploadClient::class.java)
        client.addListener(object : UploadClient.UploadListener {
            override fun onSuccess(task: Task, uploadResult: UploadResult) { result = uploadResult }
            override fun onFail(task: Task, throwable: Throwable) = throw throwable
            override fun onProgress(task: Task, total: Long, written: Long) {}
        })
        client.addTask(Uri.fromFile(data), FileType.video, Task.TaskType.Fragment)
        TestBackend.awaitMain(20_000) { result != null }

        val stored = java.net.URL(result!!.uri).readBytes()
        assertTrue(data.readBytes().contentEquals(stored))
    }
}
