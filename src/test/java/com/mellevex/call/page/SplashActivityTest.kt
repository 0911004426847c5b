package com.mellevex.call.page

import android.os.Looper
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.page
import com.mellevex.call.page.login.LoginFragment
import com.mellevex.call.page.reception.ReceptionMainFragment
import com.mellevex.call.utils.spPut
import com.peldevia.update.model.update.ApkDownloadService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J1 start and J5 update: the launcher's splash, the start config, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff("13900000011", "接待员")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    /** Starts the manifest's launcher; once [ready], lets the splash delay pass and opens what it starts. */
    private fun launch(ready: (SplashActivity) -> Boolean = { true }): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        TestBackend.awaitMain { ready(splash) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return TestBackend.startNext()
    }

    @Test
    fun startShowsLoginWhenLoggedOutAndTheRolesHomeWhenLoggedIn() {
        assertTrue(launch().page is LoginFragment)

        TestBackend.login("13900000011", reception = true)
        RuntimeEnvironment.getApplication().spPut("KEY_LOGIN_TYPE", "reception")
        assertTrue(launch().page is ReceptionMainFragment)
    }

    @Test
    fun aNonForcedUpdateDownloadsAtOnceAndAForcedOneAsksOnTheHome() {
        val app = RuntimeEnvironment.getApplication()
        server.setUpdate(2000, "2.0.0", ByteArray(64), force = false)
        launch { shadowOf(app).peekNextStartedService() != null }
        assertEquals(ApkDownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        TestBackend.clearState()
        server.setUpdate(2001, "2.0.1", ByteArray(64), force = true)
        launch { it.mViewModel.mUpdateBean.value != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
