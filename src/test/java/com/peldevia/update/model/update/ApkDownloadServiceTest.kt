/*
 * Robolectric tests of ApkDownloadService's notifications, each run inside a fresh UpdateTestRule.
 * One test follows a throttled download from a progress notification to a finished one whose tap
 * starts the install. The other makes the first download fail, then checks the retry notification
 * and toasts before a tap downloads the APK again. A tap is simulated by reading the intent saved
 * in the notification's PendingIntent and passing it straight to the running service's
 * onStartCommand.
 */
package com.peldevia.update.model.update

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.update.UpdateTestRule
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApkDownloadServiceTest {
    @get:Rule
    val env = UpdateTestRule()

    private val manager get() = env.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notifications() = shadowOf(manager).allNotifications

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    private fun Notification.tap() = shadowOf(contentIntent).savedIntent

    @Test
    fun postsAProgressNotificationThenOneWhoseTapInstalls() {
        // The body arrives 1024 bytes every 300 ms, so the 4096 bytes take about a second, long
        // enough for a notification with progress between 1 and 99 to appear.
        env.server.enqueue(MockResponse().setBody(Buffer().write(env.apkBytes)).throttleBody(1024, 300, TimeUnit.MILLISECONDS))
        val bean = env.bean(force = true, md5 = "p1")
        ApkDownloadService.start(env.app, bean, ApkDownloadService.ACTION_DOWNLOAD)
        val service = env.runStartedService()
        assertNotNull(manager.getNotificationChannel("channel_apk_download"))

        env.await("a progress notification") {
            notifications().any { it.extras.getInt(Notification.EXTRA_PROGRESS) in 1..99 }
        }
        // single() also checks that progress updates reuse one notification rather than posting
        // new ones.
        assertEquals("channel_apk_download", notifications().single().channelId)

        env.awaitState(bean.uri, ApkState.downloaded)
        val done = notifications().single()
        assertEquals("更新已下载完成，点击开始安装", done.text())
        // Checks the FLAG_IMMUTABLE bit on the content intent's flags.
        assertTrue(shadowOf(done.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        // startId 2 follows the 1 that runStartedService used.
        service.get().onStartCommand(done.tap(), 0, 2)
        env.assertInstallStarted(bean.uri)
    }

    @Test
    fun aFailedDownloadPostsARetryNotificationWhoseTapDownloadsAgain() {
        // Four 404 responses are queued ahead of the APK, and MockWebServer answers in order, so
        // the APK body is only served once they are used up.
        repeat(4) { env.server.enqueue(MockResponse().setResponseCode(404)) }
        env.serveApk()
        val bean = env.bean(force = false, md5 = "e1")
        ApkDownloadService.start(env.app, bean, ApkDownloadService.ACTION_DOWNLOAD)
        val service = env.runStartedService()

        env.await("the retry notification") { notifications().any { it.text() == "更新下载失败，点击重试" } }
        assertEquals("更新下载失败，点击通知栏重试", ShadowToast.getTextOfLatestToast())
        // Only one notification is left, so the retry notice replaced the earlier one rather than
        // adding a second.
        assertEquals(1, notifications().size)

        // Passing the retry notification's intent to the service restarts the download, which the
        // toast below confirms.
        service.get().onStartCommand(notifications().single().tap(), 0, 2)
        assertEquals("已重新开始下载", ShadowToast.getTextOfLatestToast())
        env.awaitState(bean.uri, ApkState.downloaded)
        // After the retry succeeds, the single notification has switched to the install prompt.
        assertEquals("更新已下载完成，点击开始安装", notifications().single().text())
    }
}
