/*
 * Tracks APK downloads and installs and turns each change into an EventBus event. Fetch downloads
 * the files through an OkHttp client whose interceptor applies a speed limit per URL. This class
 * is the Fetch listener, and it writes each download callback into a cached ApkExtendInfo, then
 * posts a copy of it. A package broadcast receiver updates the same cache when apps are installed
 * or removed. Call init first: it attaches the listener and the receiver and loads the
 * installed-app list.
 */
package com.peldevia.apk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.apk.ApkExtendInfo.DownloadingState
import com.peldevia.apk.ApkExtendInfo.InfoSource
import com.peldevia.utils.AppUtils
import com.peldevia.utils.FileNameUtils
import com.peldevia.utils.LocalApk
import com.peldevia.utils.PathUtils
import com.peldevia.utils.ext.toast
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ApkEngine(val context: Context) : AbstractFetchListener() {
    /**
     * Holds one mutable ApkExtendInfo per ID. Every state change is made on the cached object, and
     * events carry copy() so subscribers never hold the live instance.
     */
    private val infoCache: MutableMap<ApkExtendInfo.ID, ApkExtendInfo> = mutableMapOf()

    /**
     * Both the finished .apk file and the in-progress .apk.download file built by getApkPath live
     * in this directory.
     */
    private val rootDir = PathUtils.buildPath(PathUtils.PATH_ANDR_FILE, "dlapk", true, context)

    /**
     * Filled on the main thread after an async query. Until that finishes, isInstalled returns
     * false for every package.
     */
    internal val installedApp: MutableList<LocalApk> = mutableListOf()

    /**
     * Package names waiting for the installer. installApk and onCompleted add to it and
     * removeDownloadIf removes from it. As a list it can hold the same name twice, and remove()
     * drops only one copy.
     */
    internal val pendingInstallApk = mutableListOf<String>()

    /**
     * Keyed by download URL. The interceptor reads it on OkHttp threads while download and
     * obtainApkInfo write it, which is why it is a concurrent map.
     */
    private val downloadConfigs = ConcurrentHashMap<String, DownloadConfig>()

    /**
     * Built on first access, normally in init. It runs at most three downloads at once and reports
     * progress every 500 ms. It reads limitSpeedInterceptor, which is declared below; that works
     * only because the lazy block runs after the constructor has finished.
     */
    internal val fetch: Fetch by lazy {
        val okHttpClient = OkHttpClient.Builder()
          .addInterceptor(limitSpeedInterceptor)
          .build()
        val fetchConfiguration =
            FetchConfiguration.Builder(context)
                .setDownloadConcurrentLimit(3)
                .setProgressReportingInterval(500)
                .setHttpDownloader(OkHttpDownloader(okHttpClient))
                .build()
        Fetch.getInstance(fetchConfiguration)
    }

    /**
     * A URL with no DownloadConfig gets Long.MAX_VALUE as its limit, so it is in effect unlimited.
     */
    private val limitSpeedInterceptor: Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val url = chain.request().url.toString()
            val config = downloadConfigs[url]
            val speedLimit = config?.speedLimit ?: Long.MAX_VALUE
          Timber.d("limitSpeedInterceptor init: $speedLimit $url")
            return simulateSpeedLimit(chain, speedLimit)
        }
    }

    /**
     * Sends the request first and then wraps the body. A null body or a declared length of 0 is
     * returned unchanged. An unknown length (-1) is still wrapped.
     */
    fun simulateSpeedLimit(chain: Interceptor.Chain, speedLimit: Long): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)

        val originalBody = originalResponse.body
        if (originalBody == null || originalBody.contentLength() == 0L) {
            return originalResponse
        }

        val newBody = SpeedLimitResponseBody(request.url.toString(), speedLimit, originalBody)
        return originalResponse.newBuilder().body(newBody).build()
    }

    /**
     * The listener must be added before any enqueue, or early callbacks would not reach this
     * class.
     */
    fun init() {
        fetch.addListener(this)
        registerReceiver(context)
        loadExistApp()
    }

    /**
     * Runs the app query off the main thread and adds the results on Main, so installedApp is only
     * changed on the main thread.
     */
    private fun loadExistApp() {
        GlobalScope.launch {
            val list = AppUtils.queryAllApp(context)
            withContext(Dispatchers.Main) {
                installedApp.addAll(list)
            }
        }
    }

    private fun registerReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry a "package:" data URI, so a filter without this scheme would
        // match none of them.
        filter.addDataScheme("package")
        context.registerReceiver(Receiver(), filter)
    }

    /**
     * Changes the shared config object in place and posts it. Nothing happens for a URL that has
     * no config.
     */
    fun updateSpeedLimit(url: String, speedLimit: Long) {
        val config = downloadConfigs[url]
        config?.let {
            it.speedLimit = speedLimit
            EventBus.getDefault().post(DownloadConfigEvent(url, it))
        }
    }

    /**
     * Finds downloads by tag, which download() sets to the URL. Fetch returns them through an
     * async callback. Files are then deleted on a background coroutine, and the state is reset on
     * Main.
     */
    private fun removeDownloadIf(url: String) {
        fetch.getDownloadsByTag(url, object : Func<List<Download>> {
            override fun call(dlList: List<Download>) {
                dlList.forEach {
                    fetch.remove(it.id)
                }
                GlobalScope.launch {
                    deleteApkFileOnExit(url)
                    withContext(Dispatchers.Main) {
                        val info = obtainApkInfo(url)
                        // Only downloading and downloaded are reset to none. An entry already
                        // marked installed, as in the ACTION_PACKAGE_ADDED path, stays installed.
                        if (info.apkState in arrayOf(ApkState.downloading, ApkState.downloaded)) {
                            info.setApkState(ApkState.none)
                        }
                        info.id.packageName?.let {
                            pendingInstallApk.remove(it)
                        }
                        EventBus.getDefault().post(info.copy())
                    }
                }
            }
        })
    }

    /**
     * Deletes both the finished and the partially downloaded apk file of the url.
     */
    internal fun deleteApkFileOnExit(url: String) {
        // Both paths depend on the URL's current downloadFileName, so the files are found only
        // while the same config is still stored.
        val apkFile = File(getApkPath(url))
        val tempDownLoadApkFile = File(getApkPath(url, false))
        if (apkFile.exists()) {
            apkFile.delete()
        }
        if (tempDownLoadApkFile.exists()) {
            tempDownLoadApkFile.delete()
        }
        // After successful deletes, this logs false for both files.
        Timber.d("deleteApkFileOnExit: $url final${apkFile.exists()} temp ${tempDownLoadApkFile.exists()}")
    }

    fun deleteDownload(url: String) {
        removeDownloadIf(url)
    }

    private fun addInstallPending(packageName: String) {
        pendingInstallApk.add(packageName)
    }

    /**
     * Turns a blank package name into null before the lookup.
     */
    fun obtainApkInfo(url: String, packageName: String? = null,
                      size: Long = 0,
                      appId: Long? = 0): ApkExtendInfo {
        val mPackageName = if (packageName.isNullOrBlank()) {
            null
        } else {
            packageName
        }
        synchronized(infoCache) {
            var tag: ApkExtendInfo.ID? = null
            // Returns the first key whose URL matches, or whose non-blank package name equals the
            // argument. With a null name, only the URL can match. For example, a cached
            // ID("a/x.apk", "com.foo") is returned for obtainApkInfo("b/y.apk", "com.foo"), and
            // that call's size and appId are ignored.
            for (key in infoCache.keys) {
                if (key.url == url || (key.packageName == mPackageName && !key.packageName.isNullOrBlank())) {
                    tag = key
                    break
                }
            }
            return if (tag == null) {
                createApkInfo(url, mPackageName, size, appId).also {
                    infoCache[ApkExtendInfo.ID(url, mPackageName)] = it
                }
            } else {
                // A cache hit also gives the URL a default config if it has none. A newly created
                // entry does not get one here.
                infoCache[tag]!!.also {
                    if (downloadConfigs[url] == null) {
                        downloadConfigs[url] = DownloadConfig(true)
                    }
                }
            }
        }
    }

    /**
     * Returns the first cached entry whose package name matches exactly, or null if there is none.
     */
    private fun findApkInfoFromPackage(packageName: String): ApkExtendInfo? {
        val tag = infoCache.keys.firstOrNull { it.packageName == packageName }
        return tag?.let {
            infoCache[it]
        }
    }

    /**
     * Installed takes priority over an existing downloaded file. If neither applies, the state
     * keeps ApkExtendInfo's default.
     */
    private fun createApkInfo(url: String, packageName: String?,
                              size: Long = 0,
                              appId: Long?): ApkExtendInfo {
        Timber.d("createApkInfo, url: $url, packageName: $packageName, size: $size, installedAppSize: ${installedApp.size}, appId: $appId")
        val apkExtendInfo = ApkExtendInfo(ApkExtendInfo.ID(url, packageName, appId), size)
        if (packageName != null && isInstalled(packageName)) {
            apkExtendInfo.setApkState(ApkState.installed)
        } else if (isDownloadedFileExist(url, size)) {
            apkExtendInfo.setApkState(ApkState.downloaded)
        }
        return apkExtendInfo
    }

    fun isInstalled(packageName: String) = installedApp.any { it.packageName == packageName }

    fun getDownloadConfig(downloadUrl: String): DownloadConfig? {
        return downloadConfigs[downloadUrl]
    }

    /**
     * The config is stored before the request is built, so getApkPath and the interceptor already
     * see its file name, limit and retry count.
     */
    fun download(url: String,
                 downloadConfig: DownloadConfig = DownloadConfig(true)) {
        Timber.d("setting download config $downloadConfig $url")
        downloadConfigs[url] = downloadConfig
        // Fetch writes to the .apk.download path. onCompleted renames that file to the .apk path.
        val request = Request(url, getApkPath(url, false))
        request.tag = url
        request.autoRetryMaxAttempts = downloadConfig.autoRetryMax
        fetch.enqueue(request)
        val apkInfo = obtainApkInfo(url)
        // A download already in progress keeps its current progress and state; a failed one
        // starts over.
        if (apkInfo.apkState != ApkState.downloading || apkInfo.downloadingState == DownloadingState.error) {
            apkInfo.setApkState(ApkState.downloading)
            apkInfo.setDownloadingState(DownloadingState.downloading)
            apkInfo.setDownloadProgress(DownloadProgress(0, 0, 0, 0))
            apkInfo.setInfoSource(InfoSource.download)
        }
        EventBus.getDefault().post(apkInfo.copy())
    }

    /**
     * Needs the finished .apk file. If the package name is unknown, it is read from the file. If
     * it still cannot be read, the file is deleted and a toast is shown.
     */
    fun installApk(context: Context,
                   url: String, size: Long) {
        val apkFilePath = getApkPath(url)
        val apkFile = File(apkFilePath)
        if (!apkFile.exists()) {
            context.toast("安装包不存在")
            return
        }
        val apkInfo = obtainApkInfo(url)
        if (apkInfo.id.packageName == null) {
            attachPackageName(apkInfo, apkFilePath)
        }
        if (apkInfo.id.packageName == null) {
            if (apkFile.exists()) {
                apkFile.delete()
            }
            context.toast("安装包不合法")
            return
        }
        val packageName = apkInfo.id.packageName!!
        // The name is queued before the installer is launched.
        addInstallPending(packageName)
        AppUtils.installApp(context, apkFilePath)
    }

    /**
     * Uses the config's downloadFileName if set, otherwise the name FileNameUtils derives from the
     * URL. For example, the name "foo" gives "foo.apk", or "foo.apk.download" when complete is
     * false. Adding or changing a config later changes this result.
     */
    fun getApkPath(url: String, complete: Boolean = true): String {
        val downloadConfig = downloadConfigs[url]
        val name = downloadConfig?.downloadFileName ?: (FileNameUtils.getName(url))
        val fileName = name + if (complete) ".apk" else ".apk.download"
        Timber.d("getApkPath: $fileName")
        return PathUtils.buildPath(rootDir, fileName)!!
    }

    /**
     * Only checks that the finished .apk exists.
     */
    private fun isDownloadedFileExist(url: String, size: Long = 0): Boolean {
        val file = File(getApkPath(url))
        return file.exists()
    }

    /**
     * Added, queued and waiting-for-network all map to downloading with DownloadingState.none.
     */
    override fun onAdded(download: Download) {
        super.onAdded(download)
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setInfoSource(InfoSource.download)
        apkInfo.setDownloadingState(DownloadingState.none)
        EventBus.getDefault().post(apkInfo.copy())
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Timber.d("onQueued() called with: download = [$download], waitingOnNetwork = [$waitingOnNetwork]")
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setInfoSource(InfoSource.download)
        apkInfo.setDownloadingState(DownloadingState.none)
        EventBus.getDefault().post(apkInfo.copy())
    }

    override fun onWaitingNetwork(download: Download) {
        Timber.d("onWaitingNetwork() called with: download = [$download]")
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setInfoSource(InfoSource.download)
        apkInfo.setDownloadingState(DownloadingState.none)
        EventBus.getDefault().post(apkInfo.copy())
    }

    /**
     * The state is set to downloaded before the rename. If the rename fails, the method returns
     * without posting an event.
     */
    override fun onCompleted(download: Download) {
        Timber.d("onCompleted() called with: download = [$download]")
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloaded)
        apkInfo.setInfoSource(InfoSource.download)
        apkInfo.setDownloadingState(null)
        // download() sets the tag equal to the URL, so this path uses the same config as the tag
        // lookup above.
        val apkFilePath = getApkPath(download.url)
        val finalApkFile = File(apkFilePath)
        val success = File(download.file).renameTo(finalApkFile)
        if (!success) {
            return
        }
        // This check is true when the package name is null or blank.
        if (apkInfo.id.packageName?.isBlank() != false) {
            attachPackageName(apkInfo, finalApkFile.absolutePath)
        }
        // Only runs when the expected size is known (> 0). A final file of 1024 bytes or less is
        // reported as a download error. Otherwise the package is queued for install.
        if (apkInfo.size > 0) {
            if (finalApkFile.length() <= 1024) {
                apkInfo.setApkState(ApkState.downloading)
                apkInfo.setDownloadingState(DownloadingState.error)
                apkInfo.setInfoSource(InfoSource.download)
            } else {
                apkInfo.id.packageName?.let { pendingInstallApk.add(it) }
            }
        }
        EventBus.getDefault().post(apkInfo.copy())
    }

    /**
     * Sets the ID's packageName in place. If the file cannot be parsed, the ID is left unchanged.
     */
    private fun attachPackageName(apkInfo: ApkExtendInfo, apkFilePath: String) {
        val info = AppUtils.dumpApkInfoPath(context, apkFilePath)
        info?.let {
            apkInfo.id.packageName = it.packageName
        }
    }

    /**
     * A failed download stays in the downloading state with an error sub-state. download() treats
     * that as a restart from zero progress.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Timber.d("onError() called with: download = [$download], error = [$error], throwable = [$throwable]")
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setDownloadingState(DownloadingState.error)
        apkInfo.setInfoSource(InfoSource.download)
        EventBus.getDefault().post(apkInfo.copy())
    }

    override fun onPaused(download: Download) {
        Timber.d("onPaused() called with: download = [$download]")
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setDownloadingState(DownloadingState.pause)
        apkInfo.setInfoSource(InfoSource.download)
        EventBus.getDefault().post(apkInfo.copy())
    }

    /**
     * Called at the 500 ms reporting interval. Each call replaces the stored progress with the
     * totals, ETA and speed reported by Fetch.
     */
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        val progress = download.progress
        val apkInfo = obtainApkInfo(download.tag as String)
        apkInfo.setApkState(ApkState.downloading)
        apkInfo.setDownloadingState(DownloadingState.downloading)
        apkInfo.setInfoSource(InfoSource.download)
        apkInfo.setDownloadProgress(
            DownloadProgress(download.total, download.downloaded, etaInMilliSeconds, downloadedBytesPerSecond))
        Timber.d("onProgress-download = $download")
        Timber.d("onProgress-obtainApkInfo = $apkInfo")
        EventBus.getDefault().post(apkInfo.copy())
    }

    /**
     * Only packages that already have a cached ApkExtendInfo are handled. REPLACED is in the
     * filter, but only ADDED and REMOVED are acted on.
     */
    private inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == null) return
            val packageName = getPackageName(intent.dataString)
            val action = intent.action
            if (packageName != null) {
                val packageInfo = findApkInfoFromPackage(packageName)
                if (packageInfo == null) { //should not happen
                    Timber.d("onReceive: cannot find packageInfo")
                    return
                }
                when (action) {
                    Intent.ACTION_PACKAGE_ADDED -> {
                        // The state is set to installed before removeDownloadIf runs, so its reset
                        // of downloading and downloaded leaves this entry installed while it
                        // deletes the files and the Fetch records.
                        packageInfo.setApkState(ApkState.installed)
                        packageInfo.setInfoSource(InfoSource.install)
                        removeDownloadIf(packageInfo.id.url)
                        EventBus.getDefault().post(packageInfo.copy())
                    }
                    Intent.ACTION_PACKAGE_REMOVED -> {
                        // After an uninstall, the entry falls back to downloaded if the .apk is
                        // still on disk, and to none otherwise.
                        val downloadExist = File(getApkPath(packageInfo.id.url)).exists()
                        if (downloadExist) {
                            packageInfo.setApkState(ApkState.downloaded)
                            packageInfo.setDownloadingState(null)
                        } else {
                            packageInfo.setApkState(ApkState.none)
                        }
                        packageInfo.setInfoSource(InfoSource.install)
                        EventBus.getDefault().post(packageInfo.copy())
                    }
                }
            }
        }

        /**
         * Splits the data string on ':', so "package:com.example.app" yields "com.example.app".
         * Data without ':' yields null.
         */
        private fun getPackageName(data: String?): String? {
            return if (data == null) {
                null
            } else {
                val split = data.split(":")
                if (split.size >= 2) split[1] else null
            }
        }
    }
}
