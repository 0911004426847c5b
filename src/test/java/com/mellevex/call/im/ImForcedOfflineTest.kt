/*
 * Logs a visitor in through the test server and into IM, then has the IM SDK report a forced
 * offline. The test checks the app's reaction: the expected toast text, the stored user cleared,
 * and LoginActivity started with LoginFragment as its page. The server is shared by the class, and
 * state is cleared before the test.
 */
package com.mellevex.call.im

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserManager
import com.mellevex.call.page
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.login.LoginFragment
import com.tencent.liteav.login.ProfileManager
import com.tencent.qcloud.tim.uikit.TUIKit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J28's failure branch: the IM service forcing the user offline logs out to the login screen. */
@RunWith(RobolectricTestRunner::class)
class ImForcedOfflineTest {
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

    @Test
    fun forcedOfflineLogsOutToLoginWithItsMessage() {
        val context = RuntimeEnvironment.getApplication()
        val user = TestBackend.login("13700000041", reception = false)
        // onFailed throws, so a failed IM login fails the test there.
        ImManager.login(context, user.id.toString(), user.userSig!!, callback = object : ProfileManager.ActionCallback {
            override fun onSuccess() {}
            override fun onFailed(code: Int, msg: String?) = throw AssertionError(msg)
        })

        TUIKit.simulateForceOffline()
        // Checked without pumping the looper, so the toast and logout must happen within the
        // simulate call.
        assertEquals("已在新设备上登录", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLogin(context))
        // startNext creates the activity the logout asked to start.
        assertTrue(TestBackend.startNext<LoginActivity>().page is LoginFragment)
    }
}
