/*
 * Tests the visitor's first-tab list of officers against a test backend, using a tall screen
 * qualifier. The helpers create officers logged in at reception, make an officer busy through
 * another visitor's call, open the list as a visitor, find an officer's call button, and answer
 * the camera and microphone request. The tests cover calling a free officer, refusing busy and
 * offline officers, an officer taken between list load and tap, denied permissions, and a new-call
 * event reloading the list. A call that goes through both opens a reception on the server and
 * starts the video call activity.
 */
package com.mellevex.call.page.visitor

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.visitor.VisitorScreens.app
import com.mellevex.call.page.visitor.petition.PetitionFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J9: calling an officer from the visitor's first tab, and the rules that allow a call. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class PetitionFragmentTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic @BeforeClass fun start() { server = TestBackend.start() }
        @JvmStatic @AfterClass fun stop() = server.stop()
        /**
         * Text colour of a call button that cannot be used.
         */
        private const val GRAY = 0xFF999999.toInt()
    }

    /** A staff member logged in at reception (so in IM), online or not. */
    private fun staff(mobile: String, name: String, online: Boolean): UserInfo {
        server.addStaff(mobile, name)
        val user = TestBackend.login(mobile, reception = true)
        // Going online is a separate API call, made under the session that was just logged in.
        if (online) runBlocking { TestBackend.api().modifyOnlineStates(MainApi.OnlineStates(1)) }
        return user
    }

    /** Another visitor's call makes [staff] busy; the session goes back to [me] after. */
    private fun takeCall(staff: UserInfo, other: String, me: UserInfo? = null) {
        // Logging in as the other visitor switches the session, so the reception is added in that
        // visitor's name.
        TestBackend.login(other, reception = false)
        runBlocking { TestBackend.api().receptionAdd(MainApi.AddUser(staff.id, "")) }
        // Without [me], the session stays on the other visitor. Tests that keep using the list
        // afterwards pass their own user back in.
        me?.let { UserManager.login(app(), it) }
    }

    private fun openList(visitor: String): PetitionFragment {
        TestBackend.login(visitor, reception = false)
        VisitorScreens.setVisitor()
        // Counts the expected rows from the API under the visitor's session, so the wait below
        // knows when the list has fully loaded.
        val staff = runBlocking { TestBackend.api().receptionList().size }
        val list = VisitorScreens.tabPage(VisitorScreens.openTab(0), 0) as PetitionFragment
        TestBackend.awaitMain { list.mAdapter.currentList.size == staff }
        VisitorScreens.frames()
        return list
    }

    private fun callButton(list: PetitionFragment, staff: UserInfo): QMUIRoundButton {
        // Rows are found by officer id rather than by a fixed position, because the list's order
        // comes from the server.
        val position = list.mAdapter.currentList.indexOfFirst { it.id == staff.id }
        return VisitorScreens.row(list.mViewBinding.recyclerView, position).findViewById<QMUIRoundButton>(R.id.call)!!
    }

    /** Clicks call, then answers the permission request the screen made. */
    private fun callAndAnswer(list: PetitionFragment, staff: UserInfo, result: Int) {
        callButton(list, staff).performClick()
        val activity = list.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        // Both permissions must be asked for in one request, audio first.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Consuming this intent here means the later started-activity checks see only what the
        // screen itself starts.
        shadowOf(app()).nextStartedActivity // the system's permission dialog
        // Gives the same result for both permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result, result))
    }

    @Test
    fun callsAFreeOfficerWithCameraAndMicrophone() {
        val officer = staff("13900000001", "张三", online = true)
        val list = openList("13800000011")
        // The button of a free, online officer uses the accent colour.
        assertEquals(app().getColor(R.color.colorAccent), callButton(list, officer).currentTextColor)

        callAndAnswer(list, officer, PackageManager.PERMISSION_GRANTED)
        // The call activity is not queued at once after the permission result, so the test waits
        // for it.
        TestBackend.awaitMain { shadowOf(app()).peekNextStartedActivity() != null }
        val call = TestBackend.startNext<TRTCVideoCallActivity>()
        // The first child of the call screen's content must be a text view that names the officer
        // being called.
        val shown = (call.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text
        assertEquals("正在呼叫：张三", shown)
        // reception/add opened the reception on the server.
        val history = runBlocking { TestBackend.api().history(MainApi.Page(1)) }
        // single() also proves that exactly one reception exists for this visitor.
        assertEquals(officer.id, history.single().receptionUser.id)
    }

    @Test
    fun busyOrOfflineOfficerCannotBeCalled() {
        val busy = staff("13900000002", "李四", online = true)
        val offline = staff("13900000003", "王五", online = false)
        // The busy officer takes a call from a different visitor before the list opens, so the
        // list loads that officer already busy.
        takeCall(busy, "13800000012")
        val list = openList("13800000013")
        for (officer in listOf(busy, offline)) {
            val button = callButton(list, officer)
            assertEquals(GRAY, button.currentTextColor)
            button.performClick()
            assertEquals("当前警官在忙或不在线", ShadowToast.getTextOfLatestToast())
        }
        // Neither refused tap may have asked for permissions or started anything.
        assertNull(shadowOf(list.requireActivity()).lastRequestedPermission)
        assertNull(shadowOf(app()).peekNextStartedActivity())
    }

    @Test
    fun officerTakenMeanwhileIsNotCalledAndTheListRefreshes() {
        val officer = staff("13900000004", "赵六", online = true)
        val list = openList("13800000014")
        // The session user is kept so that takeCall can switch back to this visitor after the
        // other visitor's call.
        val me = UserManager.getUserInfo(app())
        takeCall(officer, "13800000015", me)
        // Permissions are granted up front, so the tap needs no permission request to be answered.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

        callButton(list, officer).performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "当前接待人员正忙，请稍候重试。" }
        // After the refusal the list reloads, and the officer's row must now carry callStatus 1;
        // the check below shows it as the grey button.
        TestBackend.awaitMain { list.mAdapter.currentList.first { it.id == officer.id }.callStatus == 1 }
        VisitorScreens.frames()
        assertEquals(GRAY, callButton(list, officer).currentTextColor)
        assertNull(shadowOf(app()).peekNextStartedActivity())
    }

    @Test
    fun deniedPermissionsStartNoCall() {
        val officer = staff("13900000005", "孙七", online = true)
        val list = openList("13800000016")
        callAndAnswer(list, officer, PackageManager.PERMISSION_DENIED)
        // The toast is shown without waiting, straight after the denied result.
        assertEquals("为保证信访畅通，请打开权限", ShadowToast.getTextOfLatestToast())
        VisitorScreens.frames()
        assertNull(shadowOf(app()).peekNextStartedActivity())
        // A denial must not reach the server: this visitor has no reception.
        assertEquals(0, runBlocking { TestBackend.api().history(MainApi.Page(1)) }.size)
    }

    @Test
    fun newCallEventRefreshesTheList() {
        val list = openList("13800000017")
        // The number of rows before the new staff member exists.
        val before = list.mAdapter.currentList.size
        server.addStaff("13900000006", "周八")
        // No call is made here; the event alone must cause a reload that shows the new staff
        // member.
        EventBus.getDefault().post(OnNewCallEvent())
        TestBackend.awaitMain { list.mAdapter.currentList.size == before + 1 }
    }
}
