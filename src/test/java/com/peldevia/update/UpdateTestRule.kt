/*
 * Sets up a fresh environment for each Robolectric update test. before() clears static state left
 * by earlier tests, starts a MockWebServer and points NetConfig's domains at it, then builds and
 * inits an ApkEngine and binds it in a Koin module. Last, it subscribes the rule to the default
 * EventBus, so posted ApkExtendInfo and ManualUpdateDownloadedEvent objects collect in events and
 * manualEvents. Tests queue responses with serveApk, build UpdateBeans with bean, run started
 * services with runStartedService, and poll with await until a condition holds. after() destroys
 * those services, then undoes the subscription, Koin and the server.
 */
package com.peldevia.update

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.content.FileProvider
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.net.NetConfig
import com.peldevia.update.data.bean.ApkBean
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.ForceUpdateViewModel
import com.peldevia.utils.PathUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File

/**
 * The update flow's surroundings: an APK server on 127.0.0.1, Koin with the engine, and the
 * events the flow posts. It also drops the cached roots of FileProvider and PathUtils, which
 * still point at an earlier test's data dir.
 */
class UpdateTestRule : ExternalResource() {
    val app: Application = RuntimeEnvironment.getApplication()
    val server = MockWebServer()
    /**
     * The bytes count 0, 1, 2 and so on, and toByte wraps 256 back to 0. bean reports
     * apkBytes.size, so the declared size always matches what serveApk sends.
     */
    val apkBytes = ByteArray(4096) { it.toByte() }
    val events = mutableListOf<ApkExtendInfo>()
    val manualEvents = mutableListOf<ManualUpdateDownloadedEvent>()
    lateinit var engine: ApkEngine
    /**
     * Holds every controller built by runStartedService, so after() can destroy them and no
     * service outlives its test.
     */
    private val services = mutableListOf<ServiceController<ApkDownloadService>>()
    /**
     * Both overrides do nothing; Koin hands out this object wherever a BaseActivityLIfeCycle is
     * asked for.
     */
    val lifeCycle = object : BaseActivityLIfeCycle() {
        override fun onBackground(activity: Activity) {}
        override fun onForeground(activity: Activity) {}
    }

    @Subscribe
    fun onApkEvent(info: ApkExtendInfo) {
        events.add(info)
    }

    @Subscribe
    fun onManual(event: ManualUpdateDownloadedEvent) {
        manualEvents.add(event)
    }

    override fun before() {
        // Both fields are static, so null is passed as the receiver to get and set; isAccessible
        // is needed because they are not public.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        PathUtils::class.java.getDeclaredField("PKSD_FILE").apply { isAccessible = true }.set(null, null)
        KeepTaskUnique.getInstance().clearAll()
        server.start()
        // server.url("/") gives the base URL with a trailing slash, and downloads use the same
        // host, so APK URLs built by bean are answered from the same response queue.
        NetConfig.domain = server.url("/").toString()
        NetConfig.downloadDomain = NetConfig.domain
        // init() runs before startKoin, so the module only ever hands out an engine that is
        // already initialized.
        engine = ApkEngine(app).apply { init() }
        startKoin {
            modules(module {
                single { engine }
                single<BaseActivityLIfeCycle> { lifeCycle }
                // The Bundle comes in as a Koin parameter at creation time, and get() resolves the
                // second constructor argument from this module.
                viewModel { (bundle: Bundle) -> ForceUpdateViewModel(bundle, get(), app) }
            })
        }
        // Registering last means events are recorded only once the server, engine and Koin are
        // ready.
        EventBus.getDefault().register(this)
    }

    override fun after() {
        // Services are destroyed while Koin and the server still run. stopKoin must not be
        // skipped, because Koin's startKoin throws if a context is already started, which would
        // break the next test's before().
        services.forEach { it.destroy() }
        EventBus.getDefault().unregister(this)
        stopKoin()
        server.shutdown()
    }

    /**
     * Queues one 200 response carrying apkBytes; MockWebServer answers queued responses in order,
     * whatever path is asked for.
     */
    fun serveApk() = server.enqueue(MockResponse().setBody(Buffer().write(apkBytes)))

    /**
     * For example, md5 "p1" gives <server base>/p1.apk as the download URL, with size 4096 and 0
     * as the last argument.
     */
    fun bean(force: Boolean?, md5: String) = UpdateBean(
        force, server.url("/$md5.apk").toString(), null,
        ApkBean.AppVersion(memo = "新版本", versionName = "2.0"), md5, apkBytes.size.toLong(), 0
    )

    /**
     * Checks done every 20 ms for up to 20 s, and idles the main looper each round so that work
     * posted to the main thread runs between checks. Once the deadline passes, the assertion fails
     * with the what text.
     */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Events are never removed, so a state that was recorded before this call also satisfies the
     * wait.
     */
    fun awaitState(url: String, state: ApkExtendInfo.ApkState) =
        await("$state of $url") { events.any { it.id.url == url && it.apkState == state } }

    /** Runs the service with the intent the code last started it with. */
    fun runStartedService(): ServiceController<ApkDownloadService> {
        // nextStartedService takes one recorded start intent off Robolectric's list, so each call
        // consumes one start.
        val intent = shadowOf(app).nextStartedService
        // create() then startCommand(0, 1) runs onCreate, then onStartCommand with flags 0 and
        // startId 1. The controller is kept so that after() can destroy it.
        return Robolectric.buildService(ApkDownloadService::class.java, intent).create().startCommand(0, 1).also { services.add(it) }
    }

    /** The install intent the system got last; it must show the APK file of [url]. */
    fun assertInstallStarted(url: String) {
        // The expected URI uses the authority <packageName>.fileprovider and the engine's path for
        // url. It only matches if the code under test used the same authority and the same file.
        val file = File(engine.getApkPath(url))
        val install = shadowOf(app).nextStartedActivity
        assertTrue(install.toString(), install.action == Intent.ACTION_VIEW &&
            install.data == FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file) &&
            install.type == "application/vnd.android.package-archive")
    }
}
