/*
 * Exercises the reception home, ReceptionMainFragment inside MainActivity, against a BackendServer
 * started once for the class. openHome adds a new staff member whose mobile comes from staffCount,
 * logs them in, sets the login type to reception and grants camera, microphone and storage
 * permissions. It then builds MainActivity and waits in settle until no OkHttp call is running.
 * Opened screens are kept in screens and torn down after each test, and clearState runs before
 * each one. The tests cover the profile and tab menu, the admin-only tab, the battery and
 * notification tips, the online switch and its rollback, and avatar upload success and failure.
 */
package com.mellevex.call.page.reception

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import backend.BackendServer
import com.mellevex.call.TestBackend
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnCallEndEvent
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.reception.tab.ReceptionTabActivity
import com.mellevex.call.page.reception.tab.ReceptionTabFragment
import com.mellevex.call.utils.spGetBoolean
import com.mellevex.call.utils.spPut
import kotlinx.coroutines.runBlocking
import com.peldevia.base.arch.PageStateType
import com.peldevia.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReceptionMainFragmentTest {
    companion object {
        private lateinit var server: BackendServer
        /**
         * Counts the staff added across the whole class, so each openHome gets a mobile the server
         * has not seen.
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
    private lateinit var activity: Activity
    private lateinit var home: ReceptionMainFragment
    /**
     * Controllers of every MainActivity opened in a test, so closeScreens can take each one
     * through pause, stop and destroy.
     */
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun clearState() = TestBackend.clearState()

    /** Closes the homes opened so far, as leaving them (logout) does. */
    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        screens.clear()
    }

    /** A new staff member logged in at reception, on the home MainActivity shows them. */
    private fun openHome(admin: Boolean = false, beforeStart: () -> Unit = {}): UserInfo {
        // %04d pads the count to four digits: the third home uses 13800000003.
        val mobile = "1380000%04d".format(++staffCount)
        server.addStaff(mobile, "张三", admin = admin)
        val user = TestBackend.login(mobile, reception = true)
        app.spPut("KEY_LOGIN_TYPE", "reception")
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // beforeStart runs after login but before the activity exists, so it can change what the
        // home first reads.
        beforeStart()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        // The first fragment is taken as the home; the cast fails if MainActivity shows another
        // page.
        home = (activity as MainActivity).supportFragmentManager.fragments.first() as ReceptionMainFragment
        // The home's first user/me requests come back before the test acts, not in the middle.
        settle()
        return user
    }

    /** Lets every request under way come back and its answer reach the screen. */
    private fun settle() {
        // The Retrofit call factory from Koin is cast to OkHttpClient to read its dispatcher's
        // count of running calls.
        val calls = (KoinJavaComponent.get(Retrofit::class.java).callFactory() as OkHttpClient).dispatcher
        var quiet = 0
        // The wait ends only after five checks in a row find no running call. A call that starts
        // in between sets the run back to zero, so a reply that triggers a follow-up request is
        // waited for as well.
        TestBackend.awaitMain { if (calls.runningCallsCount() == 0) ++quiet >= 5 else { quiet = 0; false } }
    }

    private fun me() = runBlocking { TestBackend.api().userMe() }

    @Test
    fun homeShowsProfileFromServerAndMenuOpensTabs() {
        // The stored user is older than the server's: not yet admin, another name.
        openHome(admin = true) {
            UserManager.updateUserInfo(app, UserManager.getUserInfo(app)!!.copy(identityName = "旧名", isAdmin = false))
        }
        val binding = home.mViewBinding
        // Waits until the server's name, shown as 张三警官, replaces the older stored one.
        TestBackend.awaitMain { binding.name.text.toString() == "张三警官" }
        assertEquals(View.VISIBLE, binding.tvAdminSign.visibility)
        assertEquals("接待人数：0人", binding.receptionCount.text.toString())

        // Menu item 1 opens ReceptionTabActivity hosting ReceptionTabFragment at index 1.
        binding.recyclerView.getChildAt(1).performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(ReceptionTabActivity::class.java.name, tab.component!!.className)
        assertEquals(ReceptionTabFragment::class.java.name, tab.getStringExtra("INTENT_FRAGMENT_NAME"))
        assertEquals(1, tab.getIntExtra("index", -1))
    }

    @Test
    fun managerTabIsForAdminsOnly() {
        openHome(admin = false)
        // A non-admin sees two menu items and no admin sign; an admin sees three.
        assertEquals(2, home.mViewBinding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, home.mViewBinding.tvAdminSign.visibility)
        openHome(admin = true)
        assertEquals(3, home.mViewBinding.recyclerView.adapter!!.itemCount)
        // The third item is scrolled into place and the looper idled before its view holder is
        // looked up, since a holder only exists for a laid-out item.
        home.mViewBinding.recyclerView.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        home.mViewBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("index", -1))
    }

    @Test
    fun batteryTipShowsOnceThenNotificationCheck() {
        val id = openHome().id
        // Notifications are turned off, so the notification check after the tip has something to
        // ask about.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The tip is shown after a delay, and two seconds of looper time let it appear.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("电池优化白名单"))
        // Showing the tip stores false under the user's id; the read uses true as its default, so
        // false proves the flag was written.
        assertFalse(app.spGetBoolean(id.toString(), true))

        // Confirming the battery tip leads to the notification dialog, and confirming that opens
        // the app's notification settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(notification).message.contains("【通知】"))
        notification.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The next start of the home skips the battery tip and checks notifications at once.
        ShadowAlertDialog.reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("【通知】"))
    }

    @Test
    fun aHomeLeftBeforeItsTipIsDueShowsNoTip() {
        openHome()
        closeScreens()
        // The home is closed before its delayed tip is due, then the delay passes while the main
        // thread's uncaught errors are collected. A tip that fires on the destroyed screen would
        // show up as a crash in the list.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        } finally {
            // The handler is restored even if idling throws.
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), crashes)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun onlineSwitchSendsStateAndCallEndResendsIt() {
        val staff = openHome()
        val binding = home.mViewBinding
        // One click turns the switch online, and the server must then report userOnlineStatus 1.
        binding.onlineSwitch.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "已上线" }
        assertEquals("在线", binding.switchHint.text.toString())
        assertEquals(1, me().userOnlineStatus)

        // A visitor's call is open while it lasts; the status resent at its end closes it.
        TestBackend.login("13700000001", reception = false)
        runBlocking { TestBackend.api().receptionAdd(MainApi.AddUser(staff.id, "")) }
        UserManager.login(app, staff)
        assertEquals(1, me().callStatus)
        // The call-end event makes the home resend its online state, and the wait ends once the
        // server shows the call closed.
        EventBus.getDefault().post(OnCallEndEvent())
        TestBackend.awaitMain { me().callStatus == 0 }
        assertEquals(1, me().userOnlineStatus)
        // The finished call is then counted in the home's reception count.
        TestBackend.awaitMain { binding.receptionCount.text.toString() == "接待人数：1人" }
    }

    @Test
    fun onlineSwitchRollsBackWhenRequestFails() {
        openHome()
        // The port is kept so the server can be restarted on it for the other tests.
        val port = URI(server.url).port
        server.stop()
        try {
            home.mViewBinding.onlineSwitch.performClick()
            // The switch shows online at once, before the failed request has come back.
            assertEquals(1, home.mViewModel.mUserOnlineStatus.value)
            TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "修改在线状态失败" }
            // The failure rolls the status back to 0 and restores the offline hint.
            assertEquals(0, home.mViewModel.mUserOnlineStatus.value)
            assertEquals("点击上线", home.mViewBinding.switchHint.text.toString())
        } finally {
            // Reassigns the companion's server, so stopServer stops the restarted one.
            server = BackendServer(port).start()
        }
    }

    @Test
    fun pickedAvatarIsUploadedAndShown() {
        // A home closed before (as logout closes it) takes no part in this upload.
        openHome()
        closeScreens()
        openHome()
        assertNull(me().avatar)
        assertTrue(home.mViewBinding.root.shows("设置头像"))
        pickAvatar()
        TestBackend.awaitMain { home.mViewModel.avatar.value != null }
        settle()
        // Exactly one toast is expected; a second one would come from the closed home reacting to
        // the upload too.
        assertEquals(1, ShadowToast.shownToastCount())
        val avatar = me().avatar!!
        assertEquals(avatar, home.mViewModel.avatar.value)
        assertTrue(avatar.endsWith("face.png"))
        assertFalse(home.mViewBinding.root.shows("设置头像"))
    }

    @Test
    fun aFailedAvatarUploadEndsTheLoadingState() {
        openHome()
        // A local MockWebServer answers the single upload request with a non-zero status and a
        // message.
        val storage = MockWebServer().apply { enqueue(MockResponse().setBody("""{"status":1,"msg":"存储已满","result":null}""")) }
        val domain = NetConfig.domain
        // NetConfig.domain points at that server for the upload and is restored in finally.
        NetConfig.domain = storage.url("/").toString()
        try {
            // Progress is reported at most every half second of the clock, so it has to have moved.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            pickAvatar()
            TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "头像上传失败" }
            // After the failure the page state is back to NORMAL rather than left loading.
            assertEquals(PageStateType.NORMAL, home.mViewModel.mPageState.value!!.pageStateType)
        } finally {
            NetConfig.domain = domain
            storage.shutdown()
        }
    }

    /** Taps the avatar and picks a small image in the picker it opens. */
    private fun pickAvatar() {
        home.mViewBinding.icon.performClick()
        // Tapping the avatar starts a GET_CONTENT picker for a result, which the test answers with
        // a file uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // 64 bytes, 0 through 63. The file name face.png is what the stored avatar URL must end
        // with.
        val image = File(app.filesDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    /**
     * True when any view in this tree shows the given text.
     */
    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
