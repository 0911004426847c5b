/*
 * Checks the Xiaomi push receiver's token handling. Before IM login, a registration token is kept
 * in the static miToken and no offline push config is set. After login, the next token is written
 * to the IM offline push config together with xiaoMiCertificateId. A separate test checks that
 * tapping a notification starts SplashActivity.
 */
package com.mellevex.call.im.push

import com.mellevex.call.im.ImManager
import com.mellevex.call.page.SplashActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.login.ProfileManager
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: the Xiaomi push receiver registers its token with IM, or keeps it until the IM login. */
@RunWith(RobolectricTestRunner::class)
class XiaoMiPushMessageReceiverTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Hands the receiver a register command whose argument list holds only this token.
     */
    private fun register(token: String) = XiaoMiPushMessageReceiver().onReceiveRegisterResult(
        context, MiPushCommandMessage(MiPushClient.COMMAND_REGISTER, listOf(token)))

    @Test
    fun aTokenGoesToImWhenLoggedInAndIsKeptOtherwise() {
        // Cleared first, because miToken is static and may still hold a token from another test.
        XiaoMiPushMessageReceiver.miToken = null
        register("token-before-login")
        assertEquals("token-before-login", XiaoMiPushMessageReceiver.miToken)
        // While logged out, the token is only kept and no push config exists yet.
        assertNull(V2TIMManager.getOfflinePushManager().config)

        ImManager.login(context, "7", "sig", callback = object : ProfileManager.ActionCallback {
            override fun onSuccess() {}
            // A failed login throws here, so the later config checks never run against a
            // logged-out IM.
            override fun onFailed(code: Int, msg: String?) = throw AssertionError(msg)
        })
        register("token-after-login")
        val config = V2TIMManager.getOfflinePushManager().config!!
        assertEquals("token-after-login", config.token)
        assertEquals(xiaoMiCertificateId, config.certificateId)
        // Logs out so the IM session does not carry into other tests.
        ImManager.loginOut(context)
    }

    @Test
    fun aNotificationTapOpensTheSplash() {
        XiaoMiPushMessageReceiver().onNotificationMessageClicked(context, null)
        assertEquals(SplashActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }
}
