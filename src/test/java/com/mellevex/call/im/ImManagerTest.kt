/*
 * Checks ImManager's login and logout by what the IM and call libraries do afterwards: whether a
 * message is delivered, what a simulated incoming call returns, and whether call ends reach
 * EventBus. callEnds counts the OnCallEndEvent posts this instance receives. The test registers
 * with EventBus only after login, so a listener that survived logout would push the count past 1.
 * tearDown unregisters and logs out, so each test starts logged out.
 */
package com.mellevex.call.im

import com.mellevex.call.data.event.OnCallEndEvent
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so the count starts at 0 every time.
     */
    private var callEnds = 0

    @Subscribe
    fun onCallEnd(event: OnCallEndEvent) {
        callEnds++
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ImManager.loginOut(context)
    }

    /**
     * After logout the test expects null here, and reads that as the call listener being gone.
     */
    private fun incomingCall() = TRTCAVCallImpl.sharedInstance(context).simulateIncomingCall("c1", "", null, null, null)

    // Delivered only while user 7 is logged in to the meeting with an invite listener.
    private fun message() = TUIKit.sendMessage(MessageInfo(ImConstants.IM_MESSAGE, null), "7")

    @Test
    fun loginRegistersTheEngineAndLoginOutLogsOut() {
        var result: String? = null
        ImManager.login(context, "7", "sig-7", callback = object : ProfileManager.ActionCallback {
            override fun onSuccess() {
                result = "ok"
            }

            override fun onFailed(code: Int, msg: String?) {
                result = "$code $msg"
            }
        })
        assertEquals("ok", result)
        assertTrue(ImManager.isLogin())
        assertEquals("sig-7", ProfileManager.getInstance().userModel.userSig)
        assertTrue(message())
        assertEquals("其他异常状态", incomingCall()!!.errorMsg)
        // Registered only now, so that only call ends after login are counted.
        EventBus.getDefault().register(this)
        TRTCAVCallImpl.sharedInstance(context).notifyListeners { it.onCallEnd() }
        assertEquals(1, callEnds)

        ImManager.loginOut(context)
        assertFalse(ImManager.isLogin())
        assertFalse(message())
        assertNull(incomingCall())
        // The count must stay at 1: once logged out, a call-end notification must not reach
        // EventBus.
        TRTCAVCallImpl.sharedInstance(context).notifyListeners { it.onCallEnd() }
        assertEquals(1, callEnds)
    }

    @Test
    fun loginWithoutSignatureFails() {
        var failed = false
        // An empty signature must end in onFailed and leave the user logged out, with no message
        // delivered.
        ImManager.login(context, "7", "", callback = object : ProfileManager.ActionCallback {
            override fun onSuccess() {}

            override fun onFailed(code: Int, msg: String?) {
                failed = true
            }
        })
        assertTrue(failed)
        assertFalse(ImManager.isLogin())
        assertFalse(message())
    }
}
