/*
 * Drives LoginFragment inside MainActivity against a BackendServer that has one reception staff
 * account with a password. The tests cover visitor and reception login, logout back to the login
 * page, the form's checks, and a role switch while a code request is still running. loginScreen
 * stores the login type before MainActivity is built, so the fragment starts in that role. logIn
 * asks for a code and waits on the main looper until the code field holds six characters, so
 * submit never runs before the code has arrived. clearState before each test keeps one test's
 * login out of the next.
 */
package com.mellevex.call.page.login

import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.page
import com.mellevex.call.data.UserManager
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.reception.ReceptionMainFragment
import com.mellevex.call.page.visitor.VisitorMainFragment
import com.mellevex.call.utils.spPut
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** J2 visitor login, J3 reception login, J4 logout, and the login form's rules. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff("13900000021", "接待员", password = "pw1234")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    private fun loginScreen(type: String): LoginFragment {
        RuntimeEnvironment.getApplication().spPut("KEY_LOGIN_TYPE", type)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast fails if MainActivity shows anything other than the login page.
        return main.page as LoginFragment
    }

    /** Fills the phone, asks for a code (a debug build fills it in) and submits. */
    private fun LoginFragment.logIn(phone: String, password: String? = null) {
        mViewBinding.edPhone.setText(phone)
        password?.let { mViewBinding.edPassword.setText(it) }
        mViewBinding.btSend.performClick()
        // The code field is filled by the app, so six characters in it mean the code request has
        // come back.
        TestBackend.awaitMain { mViewBinding.edSmsCode.text.toString().length == 6 }
        mViewBinding.btSubmit.performClick()
    }

    @Test
    fun visitorLogsInToTheVisitorHomeAndLogsOutToLogin() {
        val login = loginScreen("visitor")
        login.logIn("13700000021")
        // A successful login finishes the login screen, and the next started MainActivity must
        // show the visitor home.
        TestBackend.awaitMain { login.requireActivity().isFinishing }
        assertTrue(ImManager.isLogin())
        val home = TestBackend.startNext<MainActivity>().page as VisitorMainFragment

        home.onClickLoginOut()
        assertFalse(UserManager.isLogin(home.requireContext()))
        // Logout starts LoginActivity with the login page, and a freshly built MainActivity also
        // falls back to login.
        assertTrue(TestBackend.startNext<LoginActivity>().page is LoginFragment)
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().page is LoginFragment)
    }

    @Test
    fun receptionLogsInWithPhoneCodeAndPassword() {
        val login = loginScreen("reception")
        login.logIn("13900000021", "pw1234")
        TestBackend.awaitMain { login.requireActivity().isFinishing }
        assertTrue(TestBackend.startNext<MainActivity>().page is ReceptionMainFragment)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        val login = loginScreen("visitor")
        login.mViewBinding.edPhone.setText("13700000022")
        login.mViewBinding.btSend.performClick()
        TestBackend.awaitMain { login.mViewBinding.edSmsCode.text.toString().length == 6 }
        val code = login.mViewBinding.edSmsCode.text.toString()
        // Submits a code that cannot match: 222222 if the issued code is 111111, otherwise 111111.
        login.mViewBinding.edSmsCode.setText(if (code == "111111") "222222" else "111111")
        login.mViewBinding.btSubmit.performClick()
        // Waits for the server's rejection toast; the activity must still be open afterwards.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.requireActivity().isFinishing)
    }

    @Test
    fun formRulesAndTheSendCountdown() {
        val login = loginScreen("visitor")
        // A seven-digit number is rejected with a toast as soon as send is tapped.
        login.mViewBinding.edPhone.setText("1370000")
        login.mViewBinding.btSend.performClick()
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast())

        login.mViewBinding.edPhone.setText("13700000023")
        // With a valid phone but an empty code, submit is refused.
        login.mViewBinding.btSubmit.performClick()
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast())

        login.mViewBinding.btSend.performClick()
        TestBackend.awaitMain { login.mViewBinding.edSmsCode.text.toString().length == 6 }
        // Once a code has been sent, the send button stays disabled for the countdown.
        assertFalse(login.mViewBinding.btSend.isEnabled)
    }

    @Test
    fun aCodeThatComesBackAfterSwitchingRolesStaysWithTheRoleThatAskedForIt() {
        val login = loginScreen("visitor")
        val model = login.mViewModel
        login.mViewBinding.edPhone.setText("13700000024")
        login.mViewBinding.btSend.performClick()
        // Switches role while the visitor's code request is still running.
        login.onClickSwitchIdentity()
        // The late answer fills only the visitor's code. The reception side keeps no code bean,
        // and its send button stays enabled.
        TestBackend.awaitMain { model.smsCodeVisitor.value!!.length == 6 }
        assertNull(model.smsCodeBeanReception)
        assertEquals(true, model.smsCodeEnableReception.value)
    }
}
