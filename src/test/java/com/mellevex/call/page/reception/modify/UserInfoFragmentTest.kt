/*
 * Robolectric tests for the reception profile page, against a backend wiped before each test.
 * openProfile makes a new staff member with a unique number, logs in as reception and builds
 * MainActivity. It then taps the profile entry and keeps both the started activity and its first
 * fragment. Each test follows one path from there: renaming, the two-step phone change through an
 * old-number check and a new number, rejected inputs, picking an avatar after the storage grant,
 * and logging out. Results are checked both on screen and on the server via me().
 */
package com.mellevex.call.page.reception.modify

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.reception.modify.newphone.ModifyPhoneFragment
import com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneFragment
import com.mellevex.call.receiver.MeetingService
import com.mellevex.call.utils.spPut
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    companion object {
        private lateinit var server: BackendServer
        /**
         * Lives in the companion, so it keeps counting across the tests of the class and every
         * openProfile gets a mobile number no earlier test used.
         */
        private var staffCount = 0

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserInfo
    private lateinit var profile: Activity
    private lateinit var page: UserInfoFragment

    @Before
    fun clearState() = TestBackend.clearState()

    /** A new staff member's profile, opened from the reception home's "编辑资料". */
    private fun openProfile() {
        // For example, the first call gives count 1 and the mobile 13900000001, which is eleven
        // digits.
        val mobile = "1390000%04d".format(++staffCount)
        server.addStaff(mobile, "张三")
        user = TestBackend.login(mobile, reception = true)
        // The stored login type is set to reception before MainActivity is built.
        app.spPut("KEY_LOGIN_TYPE", "reception")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.click(home, "编辑资料")
        // The home starts the profile page from a click handler, so the test waits until a started
        // intent is queued and only then launches it.
        TestBackend.awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        profile = TestBackend.startNext<Activity>()
        page = fragment(profile)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fragment(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.first() as T

    /**
     * Blocks on the server's view of the logged-in user, so changes can be checked at the source
     * and not only on screen.
     */
    private fun me() = runBlocking { TestBackend.api().userMe() }

    /** The new-number page, as the verify page opens it. */
    private fun openModifyPhone(): Pair<Activity, ModifyPhoneFragment> {
        // Starts the new-number page straight from the profile fragment, which skips the
        // old-number check.
        ModifyPhoneFragment.start(page)
        val activity = TestBackend.startNext<Activity>()
        return activity to fragment(activity)
    }

    @Test
    fun profileFromHomeChangesName() {
        openProfile()
        assertEquals("张三", page.mViewBinding.tvUserName.text.toString())
        // Keeps the first three and last four digits. For example, 13900000001 is shown as
        // 139****0001.
        assertEquals(user.mobile.take(3) + "****" + user.mobile.drop(7), page.mViewBinding.tvPhoneNumber.text.toString())

        page.mViewBinding.clUserName.performClick()
        val modify = TestBackend.startNext<Activity>()
        // The new name is set in the view model, which the confirm click then submits.
        fragment<ModifyNameFragment>(modify).mViewModel.lName.value = "李四"
        TestBackend.click(modify, "确定")
        TestBackend.awaitMain { page.mViewBinding.tvUserName.text.toString() == "李四" }
        assertTrue(modify.isFinishing)
        assertEquals(ModifyNameFragment.RESULT_CODE, shadowOf(modify).resultCode)
        assertEquals("李四", me().identityName)
    }

    @Test
    fun phoneChangeChecksOldThenNewNumberAndLogsOut() {
        openProfile()
        page.mViewBinding.clPhoneNumber.performClick()
        val verify = TestBackend.startNext<Activity>()
        val old = fragment<VerifyPhoneFragment>(verify).mViewBinding
        old.tvGetCode.performClick()
        // The code request is asynchronous, so the test waits until the code field has been
        // filled.
        TestBackend.awaitMain { old.edCode.text.toString().isNotEmpty() }
        TestBackend.click(verify, "下一步")
        // A correct code finishes the verify page and opens the new-number page next.
        assertTrue(verify.isFinishing)

        val modify = TestBackend.startNext<Activity>()
        val new = fragment<ModifyPhoneFragment>(modify)
        new.mViewModel.lPhone.value = "13911112222"
        new.mViewBinding.tvGetCode.performClick()
        TestBackend.awaitMain { new.mViewBinding.edCode.text.toString().isNotEmpty() }
        TestBackend.click(modify, "确定")
        // A phone change ends the session. Logging in with the new number then gives the same user
        // id, so the number moved to the existing account.
        TestBackend.awaitMain { !UserManager.isLogin(app) }
        assertEquals(LoginActivity::class.java.name, shadowOf(modify).nextStartedActivity.component!!.className)
        assertEquals(user.id, TestBackend.login("13911112222", reception = true).id)
    }

    @Test
    fun wrongCodeForOldNumberGoesNoFurther() {
        openProfile()
        VerifyPhoneFragment.start(page)
        val verify = TestBackend.startNext<Activity>()
        val old = fragment<VerifyPhoneFragment>(verify)
        old.mViewBinding.tvGetCode.performClick()
        TestBackend.awaitMain { old.mViewBinding.edCode.text.toString().isNotEmpty() }
        // The real code is replaced with a wrong one. The page rejects it with a toast, stays open
        // and starts nothing.
        old.mViewModel.lVerifyCode.value = "000000"
        TestBackend.click(verify, "下一步")
        assertEquals("验证码有误，请检查", ShadowToast.getTextOfLatestToast())
        assertFalse(verify.isFinishing)
        assertNull(shadowOf(verify).nextStartedActivity)
    }

    @Test
    fun wrongNumberOrCodeStopsPhoneChange() {
        openProfile()
        val (modify, new) = openModifyPhone()
        // A ten-digit number is refused before any request, with a toast.
        new.mViewModel.lPhone.value = "1391111222"
        new.mViewBinding.tvGetCode.performClick()
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast())

        new.mViewModel.lPhone.value = "13911113333"
        new.mViewBinding.tvGetCode.performClick()
        TestBackend.awaitMain { new.mViewBinding.edCode.text.toString().isNotEmpty() }
        // The real code is kept, then a wrong code is tried first. The confirm click is turned
        // down with a toast straight away.
        val code = new.mViewModel.lVerifyCode.value!!
        new.mViewModel.lVerifyCode.value = "000000"
        TestBackend.click(modify, "确定")
        assertEquals("验证码有误，请检查", ShadowToast.getTextOfLatestToast())

        // The code was sent for another number: the server refuses it and says why.
        new.mViewModel.lVerifyCode.value = code
        new.mViewModel.lPhone.value = "13911114444"
        TestBackend.click(modify, "确定")
        // The server's reply for a code sent to another number arrives later, so the test waits
        // for its toast. The login and the stored mobile stay as they were.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(UserManager.isLogin(app))
        assertEquals(user.mobile, me().mobile)
    }

    @Test
    fun failedCodeRequestSaysSo() {
        openProfile()
        val (_, new) = openModifyPhone()
        // An eleven-character value with a letter in it ends with the failed-send toast and leaves
        // the code as an empty string.
        new.mViewModel.lPhone.value = "1391111222x"
        new.mViewBinding.tvGetCode.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "发送验证码失败" }
        assertEquals("", new.mViewModel.lVerifyCode.value)
    }

    @Test
    fun avatarPickedOnProfileAfterStorageGrant() {
        openProfile()
        page.mViewBinding.clUserHead.performClick()
        // Tapping the avatar asks for storage permission and nothing else.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(profile).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The recorded request is not answered by itself, so the grant is delivered by calling the
        // fragment's callback directly. That callback then opens the content picker.
        page.onRequestPermissionsResult(
            UserInfoFragment.REQUEST_CODE_PERMISSION,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // A 64-byte file holding the bytes 0 to 63 is returned as the picked image. Once uploaded,
        // the avatar in the view model equals the one the server reports.
        val image = File(app.filesDir, "head.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        TestBackend.awaitMain { page.mViewModel.lAvatar.value != null }
        assertEquals(me().avatar, page.mViewModel.lAvatar.value)
    }

    @Test
    fun logoutFromProfileOpensLogin() {
        openProfile()
        TestBackend.click(profile, "退出登录")
        assertFalse(UserManager.isLogin(app))
        assertEquals(LoginActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutIsRefusedDuringAMeeting() {
        openProfile()
        // A fake running MeetingService makes logout stop at a dialog, and the user stays logged
        // in.
        val meeting = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, MeetingService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(meeting))
        TestBackend.click(profile, "退出登录")
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("您正在会议中"))
        assertTrue(UserManager.isLogin(app))
    }
}
