/*
 * Tests ApkEngine against a MockWebServer that serves the APK bytes. The test class registers
 * itself on EventBus to record every ApkExtendInfo the engine posts. Each test gets a fresh server
 * and engine, downloads a file or fails a download, may send package-added or package-removed
 * broadcasts for one fixed package name, and then checks the newest event for the URL. Waiting is
 * done by polling: the main looper is idled and the thread sleeps until the condition holds or
 * twenty seconds pass.
 */
package com.peldevia.apk

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.apk.ApkExtendInfo.DownloadingState
import com.peldevia.apk.ApkExtendInfo.InfoSource
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApkEngineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Every event posted since setUp, oldest first. last() picks the newest one for a URL.
     */
    private val events = mutableListOf<ApkExtendInfo>()
    private val engine = ApkEngine(context)
    private val pkg = "com.example.other"

    @Subscribe
    fun onApkEvent(info: ApkExtendInfo) {
        events.add(info)
    }

    @Before
    fun setUp() {
        server.start()
        EventBus.getDefault().register(this)
        // init runs after the test registers on EventBus, so events it posts are recorded too.
        engine.init()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.shutdown()
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Fails with the description of what was awaited once twenty seconds have passed.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Runs queued main-thread work, then sleeps so background download threads can make
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun last(url: String) = events.last { it.id.url == url }

    /** Downloads [size] bytes for [pkg] and waits for its end: downloaded or an error. */
    private fun download(name: String, size: Int, expected: Long = size.toLong()): String {
        // The body is [size] bytes that count up from 0 and wrap when converted to Byte.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(size) { it.toByte() })))
        val url = server.url("/$name").toString()
        // The expected size is registered for the package before the download starts.
        engine.obtainApkInfo(url, pkg, expected)
        engine.download(url, DownloadConfig(downloadFileName = name))
        // The wait ends on either outcome; the caller checks which one happened.
        await("download of $name") { events.any { it.id.url == url && (it.apkState == ApkState.downloaded || it.downloadingState == DownloadingState.error) } }
        return url
    }

    private fun broadcast(action: String) {
        // The package name is carried as a package: URI. Idling delivers the broadcast on the main
        // looper before the caller reads events.
        context.sendBroadcast(Intent(action, Uri.parse("package:$pkg")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun initLoadsTheInstalledApps() {
        await("installed apps") { engine.isInstalled(context.packageName) }
        assertFalse(engine.isInstalled(pkg))
    }

    @Test
    fun anInstalledDownloadLeavesThePendingListAndItsFilesAreDeleted() {
        val url = download("a", 4096)
        assertTrue(File(engine.getApkPath(url)).exists())
        // A finished download puts its package on the pending install list.
        assertEquals(listOf(pkg), engine.pendingInstallApk)

        broadcast(Intent.ACTION_PACKAGE_ADDED)
        assertEquals(ApkState.installed, last(url).apkState)
        assertEquals(InfoSource.install, last(url).infoSource)
        // Removing the entry and the file may happen later than the event, so the cleanup is
        // polled.
        await("cleanup") { engine.pendingInstallApk.isEmpty() && !File(engine.getApkPath(url)).exists() }
    }

    @Test
    fun anUninstalledAppWhoseApkIsStillOnDiskShowsAsDownloaded() {
        val url = download("b", 4096)
        // A removal while the APK file still exists reports downloaded.
        broadcast(Intent.ACTION_PACKAGE_REMOVED)
        assertEquals(ApkState.downloaded, last(url).apkState)

        File(engine.getApkPath(url)).delete()
        broadcast(Intent.ACTION_PACKAGE_REMOVED)
        // With the file gone, the same broadcast reports state none.
        assertEquals(ApkState.none, last(url).apkState)
    }

    @Test
    fun aFileOfAtMost1024BytesIsADownloadError() {
        val url = download("c", 1024, expected = 5000)
        // The state stays downloading with the error flag set, and the package never joins the
        // pending list.
        assertEquals(ApkState.downloading, last(url).apkState)
        assertEquals(DownloadingState.error, last(url).downloadingState)
        assertTrue(engine.pendingInstallApk.isEmpty())
    }

    @Test
    fun aFailingServerIsRetriedThenReportedAsError() {
        // Three failures cover one first try plus autoRetryMax = 2 retries.
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500)) }
        val url = server.url("/d").toString()
        engine.download(url, DownloadConfig(autoRetryMax = 2, downloadFileName = "d"))
        await("error") { events.any { it.id.url == url && it.downloadingState == DownloadingState.error } }
        // Exactly three requests, so no retry is made beyond the limit.
        assertEquals(3, server.requestCount)
        assertEquals(ApkState.downloading, last(url).apkState)
    }
}
