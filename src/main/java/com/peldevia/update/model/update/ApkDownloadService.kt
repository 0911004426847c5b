/*
 * Runs an update APK's download through ApkEngine and reflects its state in notifications. Each
 * start command carries an UpdateBean and an action. onStartCommand stores both, registers the APK
 * with the engine, then downloads, retries, installs or resumes the update flow. ApkExtendInfo
 * events arrive through EventBus in onApkEvent, which handles only events for the stored update's
 * URL. For those it shows progress, retry, resume or install notifications, and for non-forced
 * updates it posts ManualUpdateDownloadedEvent once the file is downloaded. Tapping an action
 * notification starts this same service again with the chosen action, so control loops back into
 * onStartCommand.
 */
package com.peldevia.update.model.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.apk.DownloadConfig
import com.peldevia.apk.progress
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.net.getGDownloadUrl
import com.peldevia.update.R
import com.peldevia.update.UpdateConfirmCallback
import com.peldevia.update.UpdateDialogHandle
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import com.peldevia.utils.ext.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import timber.log.Timber

class ApkDownloadService : Service() {

    /**
     * Resolved lazily from Koin on first use; onStartCommand uses it to register, download and
     * install the APK.
     */
    val apkEngine by inject<ApkEngine>()
    /**
     * Supplies the current activity, which is asked via UpdateConfirmCallback and hosts the
     * forced-update dialog.
     */
    val activityLifeCycle by inject<BaseActivityLIfeCycle>()

    /**
     * Set from the latest start command; until then onApkEvent ignores every event, and each new
     * command replaces it.
     */
    var updateBean: UpdateBean? = null
    private var mApkExtendInfo: ApkExtendInfo? = null
    /**
     * Overwritten on each start; an intent without an action gives 0, which matches no branch in
     * onStartCommand.
     */
    var action = ACTION_DOWNLOAD

    companion object {

        /**
         * 重新开始下载
         */
        const val ACTION_RETRY = 1

        /**
         * 下载完成后安装
         */
        const val ACTION_INSTALL = 2

        /**
         * 开始下载
         */
        const val ACTION_DOWNLOAD = 3

        /**
         * 恢复更新流程（强制更新弹出更新框，非强制更新已下载完成时发送事件）
         */
        const val ACTION_RESUME_UPDATE = 4

        /**
         * Packs the update and action under the same extra keys that onStartCommand reads; if
         * startService throws, such as when the app may not start services from the background,
         * the failure is only logged.
         */
        fun start(context: Context, updateBean: UpdateBean, action: Int) {
            val intent = Intent(context, ApkDownloadService::class.java)
            intent.putExtra("bundle_update", updateBean)
            intent.putExtra("bundle_action", action)
            try {
                context.startService(intent)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        // The notifications below post to this channel, which must exist from Android 8 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannel("channel_apk_download", "应用更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * 监听apk下载事件
     */
    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        // Only events whose id URL equals the download URL derived from the current update's uri
        // are handled, so other APK downloads pass through untouched.
        updateBean?.run {
            if (apkExtendInfo.id.url == uri.getGDownloadUrl()) {
                // Kept so ACTION_RESUME_UPDATE reads the last event of this update's download.
                mApkExtendInfo = apkExtendInfo
                Timber.d("UpdateOnApkEvent() called $apkExtendInfo")
                if (apkExtendInfo.apkState == ApkExtendInfo.ApkState.downloading) {
                    apkExtendInfo.downloadingState?.let {
                        when (it) {
                            // The progress notification is removed before the retry notification
                            // is posted; its id is the URL's hash, as in notificationProgress.
                            ApkExtendInfo.DownloadingState.error -> {
                                //关闭下载进度通知
                                NotificationManagerCompat.from(this@ApkDownloadService)
                                    .cancel(apkExtendInfo.id.url.hashCode())
                                notificationAction(
                                    "更新下载失败，点击重试",
                                    apkExtendInfo.id.url,
                                    ACTION_RETRY
                                )
                                toast(
                                    this@ApkDownloadService,
                                    "更新下载失败，点击通知栏重试"
                                )
                            }
                            // A paused download offers a notification whose tap restarts the
                            // download through ACTION_DOWNLOAD.
                            ApkExtendInfo.DownloadingState.pause -> {
                                notificationAction(
                                    "点击下载",
                                    apkExtendInfo.id.url,
                                    ACTION_DOWNLOAD
                                )
                            }
                            ApkExtendInfo.DownloadingState.downloading -> {
                                notificationProgress(apkExtendInfo)
                            }
                            ApkExtendInfo.DownloadingState.none -> {}
                        }
                    }
                } else if (apkExtendInfo.apkState == ApkExtendInfo.ApkState.downloaded) {
                    NotificationManagerCompat.from(this@ApkDownloadService)
                        .cancel(apkExtendInfo.id.url.hashCode())
                    notificationAction(
                        "更新已下载完成，点击开始安装",
                        apkExtendInfo.id.url,
                        ACTION_INSTALL
                    )
                    //非强制更新时发送下载完成事件
                    if (force == null || force == false) {
                        //当前Activity实现了UpdateConfirmCallback时，由其决定是否继续
                        if (activityLifeCycle.mCurrActivity is UpdateConfirmCallback) {
                            // If the current activity returns false, the event is not posted, but
                            // the install notification above stays.
                            if (!((activityLifeCycle.mCurrActivity) as UpdateConfirmCallback).onUpdateConfirm(
                                    this
                                )
                            ) {
                                return@run
                            }
                        }
                        // Subscribers receive both the download state and this update, so they can
                        // start the install themselves.
                        EventBus.getDefault().post(
                            ManualUpdateDownloadedEvent(
                                apkExtendInfo,
                                this
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Starts with an indeterminate bar; notificationProgress replaces it with a determinate
     * percentage out of 100.
     */
    private fun createProgressNotification(text: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(this, "channel_apk_download").apply {
            setContentTitle("应用更新")
            setContentText(text)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notification_download)
            priority = NotificationCompat.PRIORITY_LOW
            setProgress(100, 0, true)
            setTicker(text)
        }
        return builder;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every action notification share one
     * PendingIntent, so the latest extras apply to all of them; targeting Android 12 or later
     * requires the explicit mutability flag.
     */
    private fun createActionNotification(text: String, intent: Intent): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(this, "channel_apk_download").apply {
            setContentTitle("应用更新")
            setContentIntent(
                PendingIntent.getService(
                    this@ApkDownloadService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            setContentText(text)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notification_download)
            priority = NotificationCompat.PRIORITY_LOW
        }
        return builder
    }

    /**
     * Not bindable; the service is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, leaves updateBean null, so the whole block below
        // is skipped.
        updateBean = intent?.getParcelableExtra("bundle_update")
        action = intent?.getIntExtra("bundle_action", 0) ?: 0
        updateBean?.run {
            Timber.d("UpdateDownload service start download: ${force ?: true}")
            // A missing force flag counts as forced here and in the log above; the md5 in the file
            // name gives each update its own file.
            val downloadConfig = DownloadConfig(
                force ?: true,
                downloadFileName = "awupdate-$md5"
            )
            val url = uri.getGDownloadUrl()
            // Called on every start, before the action runs, with the URL, this app's package name
            // and the update's size.
            apkEngine.obtainApkInfo(url, application.packageName, size)
            when (action) {
                ACTION_DOWNLOAD -> {
                    apkEngine.download(url, downloadConfig)
                }
                ACTION_RETRY -> {
                    toast(this@ApkDownloadService, "已重新开始下载")
                    apkEngine.download(url, downloadConfig)
                }
                ACTION_INSTALL -> {
                    // Reached by tapping the notification posted when the download finished.
                    apkEngine.installApk(this@ApkDownloadService, url, 0L)
                }
                ACTION_RESUME_UPDATE -> {
                    // Only an explicit false counts as non-forced here, while onApkEvent also
                    // treats null that way; here a null force takes the dialog branch.
                    if (force == false) {
                        // Uses the last matching event kept by onApkEvent. If that download is
                        // still running, nothing is posted now; onApkEvent posts the event when
                        // the download finishes.
                        mApkExtendInfo?.let {
                            if (it.apkState == ApkExtendInfo.ApkState.downloaded) EventBus.getDefault()
                                .post(ManualUpdateDownloadedEvent(it, this))
                            //下载中的进入由EventBus传递
                        }
                    } else {
                        //强制更新
                        activityLifeCycle.mCurrActivity?.let {
                            // Forced updates show the update dialog again over the current
                            // activity; with no current activity nothing happens.
                            UpdateDialogHandle(it, this).handleUpdate()
                        }
                    }
                }
            }
        }
        // The default return asks the system to restart the service after it is killed, and such a
        // restart delivers the null intent handled above.
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Builds a start intent for this service with the current update and the chosen action, so a
     * tap re-enters onStartCommand. The notification id is the hash of the update's uri, or 0 when
     * none is stored, so successive action notifications replace one another.
     */
    private fun notificationAction(msg: String, apkUrl: String, action: Int) {
        val intent = Intent(this, ApkDownloadService::class.java)
        intent.putExtra("bundle_update", updateBean)
        intent.putExtra("bundle_action", action)
        val notify = createActionNotification(msg, intent)
        val mNotifyMgr = NotificationManagerCompat.from(this)
        mNotifyMgr.notify(updateBean?.run { uri }.hashCode(), notify.build())
    }


    private fun notificationProgress(apkExtendInfo: ApkExtendInfo) {
        // Read before the null check; without downloadProgress no notification is posted at all.
        val currPct = apkExtendInfo.progress
        apkExtendInfo.downloadProgress?.run {
            val etaSec = etaInMilliSeconds / 1000
            val notify =
                createProgressNotification("${etaSec}秒后安装更新").setProgress(100, currPct, false)
            val mNotifyMgr = NotificationManagerCompat.from(this@ApkDownloadService)
            mNotifyMgr.notify(apkExtendInfo.id.url.hashCode(), notify.build())
        }
    }
}
