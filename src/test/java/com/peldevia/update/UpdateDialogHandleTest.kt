/*
 * Tests the update flow that UpdateDialogHandle starts, using UpdateTestRule for the mock server,
 * download engine, service runs and event records. A non-forced update shows no dialog, downloads
 * through ApkDownloadService into the app's external files folder, and its notification tap
 * installs. A forced update shows UpdateDialog, whose submit opens XForceUpdateActivity; that
 * screen's button installs once progress reaches 100, or retries with the same download config
 * after an error. Tests also cover a repeated call while an update runs and an activity
 * implementing UpdateConfirmCallback that takes the update over.
 */
package com.peldevia.update

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.base.arch.BaseApplication
import com.peldevia.net.NetConfig
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.UpdateDialog
import com.peldevia.update.model.update.XForceUpdateActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UpdateDialogHandleTest {
    @get:Rule
    val env = UpdateTestRule()

    private val activity = buildActivity(Activity::class.java).setup().get()

    /**
     * Builds the screen from the intent last started from env.app, so it must follow whatever
     * started XForceUpdateActivity.
     */
    private fun openScreen(): XForceUpdateActivity =
        buildActivity(XForceUpdateActivity::class.java, shadowOf(env.app).nextStartedActivity).setup().get()

    /**
     * Runs pending bindings first so the button's visibility and text match the latest view model
     * values.
     */
    private fun XForceUpdateActivity.button() = mViewBinding.apply { executePendingBindings() }.btSubmit

    @Test
    fun aNonForcedUpdateDownloadsSilentlyIntoTheAppFolderAndItsNotificationInstalls() {
        env.serveApk()
        val bean = env.bean(force = false, md5 = "n1")
        UpdateDialogHandle(activity, bean).handleUpdate()
        // A non-forced update shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        val service = env.runStartedService()

        env.awaitState(bean.uri, ApkState.downloaded)
        // distinct collapses repeated progress events, leaving the sequence of states for this
        // url.
        val states = env.events.filter { it.id.url == bean.uri }.map { it.apkState }.distinct()
        assertEquals(listOf(ApkState.downloading, ApkState.downloaded), states)
        val file = File(env.engine.getApkPath(bean.uri))
        // The file name is built from the md5 given to bean, here n1.
        assertEquals(File(env.app.getExternalFilesDir(null), "dlapk/awupdate-n1.apk"), file)
        assertArrayEquals(env.apkBytes, file.readBytes())
        assertEquals(bean.uri, env.manualEvents.single().apkExtendInfo.id.url)

        val manager = env.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // Feeds the notification's intent back into the service, as a tap would.
        service.get().onStartCommand(tap, 0, 2)
        env.assertInstallStarted(bean.uri)
    }

    @Test
    fun aForcedUpdateShowsTheDialogThenTheScreenWhoseButtonInstalls() {
        env.serveApk()
        val bean = env.bean(force = true, md5 = "f1")
        UpdateDialogHandle(activity, bean).handleUpdate()
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        // A forced dialog hides its close button.
        assertEquals(View.GONE, dialog.mViewBinding.ivClose.visibility)
        assertEquals("新版本", dialog.mViewBinding.tvContent.text.toString())

        dialog.mViewBinding.btSubmit.performClick()
        assertFalse(dialog.isShowing)
        val screen = openScreen()
        env.runStartedService()
        env.await("progress 100") { screen.mViewModel.progress.value == 100 }
        assertEquals(View.VISIBLE, screen.button().visibility)
        assertEquals("安装", screen.button().text.toString())

        screen.button().performClick()
        env.assertInstallStarted(bean.uri)
    }

    @Test
    fun aFailedForcedDownloadIsRetriedWithTheSameSpeedLimitAndRetryCount() {
        // Four 500 responses are queued ahead of the apk, so only the fifth request succeeds,
        // which requestCount 5 checks.
        repeat(4) { env.server.enqueue(MockResponse().setResponseCode(500)) }
        env.serveApk()
        val bean = env.bean(force = true, md5 = "r1")
        XForceUpdateActivity.startForceUpdate(activity, bean)
        val screen = openScreen()
        ApkDownloadService.start(activity, bean, ApkDownloadService.ACTION_DOWNLOAD)
        env.runStartedService()
        env.await("error") { screen.mViewModel.error.value == true }
        assertEquals("重试", screen.button().text.toString())
        // Copied before the retry so the comparison below uses the first attempt's values.
        val first = env.engine.getDownloadConfig(bean.uri)!!.copy()

        screen.button().performClick()
        // The button hides while the retry runs.
        assertEquals(View.GONE, screen.button().visibility)
        val retry = env.engine.getDownloadConfig(bean.uri)!!
        assertEquals(first.speedLimit, retry.speedLimit)
        assertEquals(first.autoRetryMax, retry.autoRetryMax)
        env.await("progress 100") { screen.mViewModel.progress.value == 100 }
        assertEquals(5, env.server.requestCount)
    }

    @Test
    fun aSecondUpdateWhileOneRunsIsIgnored() {
        val bean = env.bean(force = true, md5 = "c1")
        UpdateDialogHandle(activity, bean).handleUpdate()
        // The second call must not show a second dialog.
        UpdateDialogHandle(activity, bean).handleUpdate()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anActivityThatTakesOverAForcedUpdateGetsNoDialog() {
        var confirmed: UpdateBean? = null
        val taker = buildActivity(TakeOverActivity::class.java).setup().get().apply { onConfirm = { confirmed = it } }
        val bean = env.bean(force = true, md5 = "t1")
        UpdateDialogHandle(taker, bean).handleUpdate()
        assertEquals(bean, confirmed)
        assertNull(ShadowDialog.getLatestDialog())
        // The take-over leaves no UPDATE task registered in KeepTaskUnique.
        assertFalse(KeepTaskUnique.getInstance().hasTask(NetConfig.ERROR_CODE.UPDATE))
    }

    class TakeOverActivity : Activity(), UpdateConfirmCallback {
        var onConfirm: (UpdateBean) -> Unit = {}
        /**
         * Returning true claims the update, which the test shows suppresses the dialog.
         */
        override fun onUpdateConfirm(updateBean: UpdateBean): Boolean = true.also { onConfirm(updateBean) }
    }
}
