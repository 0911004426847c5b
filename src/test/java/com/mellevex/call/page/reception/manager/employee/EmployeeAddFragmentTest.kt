/*
 * Tests the employee add and edit form, opened either from the admin menu's staff list or directly
 * through EmployeeAddFragment.start, against a server seeded once per class with three admins and
 * one staff member. Each test logs in, sets fields on the form's view model and confirms. It then
 * reads either the toast shown at once, which is a check the form refuses itself, or the server
 * and list state afterward. The helpers employee and withIdNo read and patch records through the
 * API, so a test can check that a refused form sent nothing and can give a record the ID number
 * the form requires.
 */
package com.mellevex.call.page.reception.manager.employee

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.login.LoginActivity
import com.mellevex.call.page.reception.manager.AdminScreens
import com.mellevex.call.page.reception.manager.AdminScreens.app
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmployeeAddFragmentTest {
    companion object {
        /**
         * Mobiles of the seeded staff: SELF is the admin who edits itself in editSelf, and
         * OTHER_ADMIN is a second admin whose record is edited.
         */
        const val ADMIN = "13800000001"
        const val SELF = "13800000002"
        const val OTHER_ADMIN = "13800000003"
        const val STAFF = "13900000001"
        /**
         * 18 characters; dropping the first in formChecks leaves 17, which the form refuses.
         */
        const val ID_NO = "110101199001011234"
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = TestBackend.start()
            server.addStaff(ADMIN, "管理员", admin = true)
            server.addStaff(SELF, "自己", admin = true)
            server.addStaff(OTHER_ADMIN, "另一管理员", admin = true)
            server.addStaff(STAFF, "孙八")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun clearState() = TestBackend.clearState()

    /**
     * Finds the record by mobile on the page Page(1) names; null when that page lacks it.
     */
    private fun employee(mobile: String): EmployeeInfo? =
        runBlocking { TestBackend.api().loadEmployeeList(MainApi.Page(1)) }.find { it.mobile == mobile }

    /** The record with an ID number, which the staff set up on the server lack and the form requires. */
    private fun withIdNo(mobile: String): EmployeeInfo =
        runBlocking { TestBackend.api().modifyEmployee(employee(mobile)!!.copy(identityNo = ID_NO)) }

    private fun form(screen: ActivityController<FragmentContainActivity>) =
        AdminScreens.fragment<EmployeeAddFragment>(screen)

    /** Confirms the form and answers the toast it shows at once (a refused check), else null. */
    private fun confirm(screen: ActivityController<FragmentContainActivity>): String? {
        // Resetting first makes a null result mean this confirm showed no toast, rather than
        // reading one left over from an earlier step.
        ShadowToast.reset()
        form(screen).onClickConfirm(screen.get().window.decorView)
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * J24: the list's add button opens the form; the role comes from the picker; a mobile the
     * server has is refused with its message; the new employee shows in the list on return.
     */
    @Test
    fun addEmployee() {
        TestBackend.login(ADMIN, true)
        val list = AdminScreens.open(0)
        // The add button starts the form; pausing the list now makes list.resume() later the
        // return on which the list reloads.
        list.get().requireViewById<View>(R.id.btn_create_meeting).performClick()
        list.pause()
        val screen = AdminScreens.next()
        form(screen).mViewModel.apply {
            mobile.value = STAFF
            identityName.value = "赵六"
            identityNo.value = ID_NO
        }
        form(screen).onClickShowRoleView(screen.get().window.decorView)
        // Picks the dialog's second item; the new record must then carry role 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        confirm(screen)
        // STAFF already exists on the server, so this refusal comes later as the server's message,
        // and the form stays open.
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "该手机号已存在" }
        assertFalse(screen.get().isFinishing)

        // An unused mobile is accepted and the form closes.
        form(screen).mViewModel.mobile.value = "13900000024"
        confirm(screen)
        TestBackend.awaitMain { screen.get().isFinishing }
        list.resume()
        @Suppress("UNCHECKED_CAST")
        val rows = AdminScreens.list(list).adapter as CommonAdapter<EmployeeInfo>
        TestBackend.awaitMain { rows.currentList.any { it.mobile == "13900000024" } }
        val added = rows.currentList.first { it.mobile == "13900000024" }
        // Name and ID number come from the form, the role from the picker.
        assertEquals(listOf("赵六", ID_NO, 3), listOf(added.identityName, added.identityNo, added.role))
    }

    /** J24's checks: mobile 11 digits, name 2 to 32, ID number 15 or 18; nothing is sent when one fails. */
    @Test
    fun formChecks() {
        TestBackend.login(ADMIN, true)
        EmployeeAddFragment.start(app)
        val screen = AdminScreens.next()
        val viewModel = form(screen).mViewModel
        // Fills a valid form, applies one bad change and returns confirm's toast; every call
        // starts from the same valid values.
        fun refused(change: () -> Unit): String? {
            viewModel.mobile.value = "13900000050"
            viewModel.identityName.value = "钱七"
            viewModel.identityNo.value = ID_NO
            change()
            return confirm(screen)
        }
        // 10 and 12 digits are refused; a mobile needs exactly 11.
        assertEquals("请填写正确的手机号", refused { viewModel.mobile.value = "1390000005" })
        assertEquals("请填写正确的手机号", refused { viewModel.mobile.value = "139000000500" })
        // 1 and 33 characters fall outside the allowed 2 to 32.
        assertEquals("请填写正确的姓名", refused { viewModel.identityName.value = "钱" })
        assertEquals("请填写正确的姓名", refused { viewModel.identityName.value = "钱".repeat(33) })
        assertEquals("请填写正确的身份证号", refused { viewModel.identityNo.value = ID_NO.substring(1) })
        // None of the refused forms reached the server.
        assertEquals(null, employee("13900000050"))
    }

    /** Making a staff member admin needs a password of 6 or more; an admin's new password, if given, too. */
    @Test
    fun adminPasswordCheck() {
        TestBackend.login(ADMIN, true)
        // Opening with a record edits it; withIdNo first gives that record the ID number the form
        // requires.
        EmployeeAddFragment.start(app, withIdNo(STAFF))
        var screen = AdminScreens.next()
        // Turning admin on is refused both with no password and with 5 characters.
        form(screen).mViewModel.onClickToggleAdmin(screen.get().window.decorView)
        assertEquals("输入的密码长度过短", confirm(screen))
        form(screen).mViewModel.password.value = "12345"
        assertEquals("输入的密码长度过短", confirm(screen))

        // For a record that is already an admin, a 5-character new password is refused too.
        EmployeeAddFragment.start(app, withIdNo(OTHER_ADMIN))
        screen = AdminScreens.next()
        form(screen).mViewModel.password.value = "12345"
        assertEquals("输入的密码长度过短", confirm(screen))
        // The refused confirms left STAFF a non-admin on the server.
        assertEquals(false, employee(STAFF)!!.isAdmin)
    }

    /**
     * J25: the list's edit button opens the form filled from the record; the change shows in the
     * list, and what the form does not hold (the forbidden flag) stays.
     */
    @Test
    fun editEmployee() {
        TestBackend.login(ADMIN, true)
        // Marks STAFF forbidden on the server; the form has no field for that flag, so it must
        // survive the edit.
        runBlocking { TestBackend.api().modifyEmployee(employee(STAFF)!!.copy(identityNo = ID_NO, isForbidden = true)) }
        val list = AdminScreens.open(0)
        @Suppress("UNCHECKED_CAST")
        val rows = AdminScreens.list(list).adapter as CommonAdapter<EmployeeInfo>
        TestBackend.awaitMain { rows.currentList.isNotEmpty() }
        // Finds STAFF's row by mobile rather than assuming its position.
        val position = rows.currentList.indexOfFirst { it.mobile == STAFF }
        AdminScreens.row(list, position).requireViewById<View>(R.id.btn_edit).performClick()
        list.pause()
        val screen = AdminScreens.next()
        // The title shows the form opened in edit mode.
        assertEquals("编辑接待员", screen.get().requireViewById<QMUITopBar>(R.id.appToolbar).title.toString())
        val viewModel = form(screen).mViewModel
        assertEquals(listOf(STAFF, "孙八"), listOf(viewModel.mobile.value, viewModel.identityName.value))

        viewModel.identityName.value = "孙八八"
        confirm(screen)
        TestBackend.awaitMain { screen.get().isFinishing }
        list.resume()
        // After resume the list reloads, and the same position shows the new name.
        TestBackend.awaitMain {
            AdminScreens.row(list, position).requireViewById<TextView>(R.id.name).text.toString() == "孙八八"
        }
        assertTrue(employee(STAFF)!!.isForbidden)
    }

    /** Editing oneself: a new name just closes the form; a new mobile logs out to the login screen. */
    @Test
    fun editSelf() {
        TestBackend.login(SELF, true)
        EmployeeAddFragment.start(app, withIdNo(SELF))
        var screen = AdminScreens.next()
        form(screen).mViewModel.identityName.value = "新名字"
        confirm(screen)
        TestBackend.awaitMain { screen.get().isFinishing }
        // Changing only the name keeps the session.
        assertTrue(UserManager.isLogin(app))

        EmployeeAddFragment.start(app, withIdNo(SELF))
        screen = AdminScreens.next()
        form(screen).mViewModel.mobile.value = "13800000099"
        confirm(screen)
        // A new mobile ends the session, and the app starts LoginActivity.
        TestBackend.awaitMain { !UserManager.isLogin(app) }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
