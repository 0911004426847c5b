package com.mellevex.call

import backend.BackendServer
import com.mellevex.call.data.UserManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.login.LoginFragment
import com.mellevex.call.utils.spPut
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6: the server's error statuses reach the screen through GlobalActivityLifeCycle. */
@RunWith(RobolectricTestRunner::class)
class GlobalErrorHandleTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    private fun home(): MainActivity {
        RuntimeEnvironment.getApplication().spPut("KEY_LOGIN_TYPE", "visitor")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** A request whose session the server no longer knows. */
    private fun requestWithLostSession(user: Long) {
        NetConfig.loginIn("lost-session", user)
        runCatching { runBlocking { TestBackend.api().userMe() } }
    }

    @Test
    fun aLostSessionLogsOutToLoginEachTime() {
        val user = TestBackend.login("13700000031", reception = false)
        home()
        requestWithLostSession(user.id)
        TestBackend.awaitMain { !UserManager.isLogin(RuntimeEnvironment.getApplication()) }
        assertTrue(TestBackend.startNext<LoginActivity>().page is LoginFragment)

        TestBackend.login("13700000031", reception = false)
        home()
        requestWithLostSession(user.id)
        TestBackend.awaitMain { !UserManager.isLogin(RuntimeEnvironment.getApplication()) }
        assertTrue(TestBackend.startNext<LoginActivity>().page is LoginFragment)
    }

    @Test
    fun notPermittedToastsNotStartedFinishesAndUpdateAsks() {
        val activity = home()
        val client: RetrofitClient = KoinJavaComponent.get(RetrofitClient::class.java)

        client.handleCommonNetEvent(CommonResponse(null, 401, "没有权限"))
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户出现问题，请联系管理员", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        val apk = server.setUpdate(2000, "2.0.0", ByteArray(8), force = true)
        client.handleCommonNetEvent(CommonResponse(mapOf(
            "force" to true, "uri" to apk, "md5" to "", "size" to 8, "status" to 0,
            "appVersion" to mapOf("versionCode" to 2000, "versionName" to "2.0.0")), 410, "请升级"))
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }

        client.handleCommonNetEvent(CommonResponse(null, 400, "未开始"))
        TestBackend.awaitMain { activity.isFinishing }
    }
}
