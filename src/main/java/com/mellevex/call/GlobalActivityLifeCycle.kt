/*
 * Routes app-wide events to whichever activity is current. Network responses with a nonzero status
 * go to GlobalErrorHandle. APK download and install events from the EventBus start installs or
 * send statistics, and a finished manual-update download opens an UpdateDialog. Every handler
 * first returns when mCurrActivity, held by the base class, is null, because dialogs, installs and
 * error handling all need an Activity. The instance registers with the default EventBus when it is
 * constructed, so the @Subscribe methods receive events from then on.
 */
package com.mellevex.call

import android.app.Activity
import android.os.SystemClock

import com.mellevex.call.net.MainApi
import com.mellevex.call.utils.StatHelper
import com.squareup.moshi.Moshi
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.apk.ApkExtendInfo.ApkState
import com.peldevia.apk.ApkExtendInfo.InfoSource
import com.peldevia.apk.DownloadConfig
import com.peldevia.base.BaseActivityLIfeCycle
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig
import com.peldevia.net.RetrofitClient
import com.peldevia.update.KeepTaskUnique
import com.peldevia.update.event.ManualUpdateDownloadedEvent
import com.peldevia.update.model.update.UpdateDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class GlobalActivityLifeCycle(
    val apkEngine: ApkEngine, val moshi: Moshi,
    val mainApi: MainApi
) : BaseActivityLIfeCycle(),
    RetrofitClient.NetworkEvent {
    /**
     * Elapsed-realtime milliseconds at which the app last went to the background, or 0 when the
     * activity going to the background was finishing; elapsedRealtime keeps counting through deep
     * sleep and ignores wall-clock changes.
     */
    var mAppBackgroundStartTime = 0L

    init {
        // Without this registration neither onApkEvent nor onMenuUpdateDownloadSuccess would ever
        // be called.
        EventBus.getDefault().register(this)
    }

    override fun onNetEvent(commonResponse: CommonResponse) {
        mCurrActivity ?: return
        // Status 0 is treated as success and ignored; any other status, including codes fromCode
        // does not know, is passed to GlobalErrorHandle.
        if (commonResponse.status != 0) {
            if (commonResponse.status == NetConfig.ERROR_CODE.UPDATE.code) {
                Timber.d("app:update:from box global error code $commonResponse")
            }
            GlobalErrorHandle(mCurrActivity!!, commonResponse, moshi).handle()
        }
    }

    override fun onForeground(activity: Activity) {
        Timber.d("onForeground() called with: activity = [$activity]")
    }

    override fun onBackground(activity: Activity) {
        Timber.d("onBackground() called with: activity = [$activity] ${activity.isFinishing}")
        // A finishing activity clears the timestamp instead of recording it, so only a real move
        // to the background leaves a nonzero time.
        if (activity.isFinishing) {
            mAppBackgroundStartTime = 0L
            return
        }
        mAppBackgroundStartTime = SystemClock.elapsedRealtime()
    }

    @Subscribe
    fun onApkEvent(apkExtendInfo: ApkExtendInfo) {
        mCurrActivity ?: return

        // The config is looked up by download URL and may be null, in which case autoInstall falls
        // back to true below.
        val downloadConfig: DownloadConfig? = apkEngine.getDownloadConfig(apkExtendInfo.id.url)

        when (apkExtendInfo.apkState) {
            ApkState.downloaded -> {
                // For example, a null config or autoInstall true installs at once, while
                // autoInstall false leaves the downloaded file uninstalled; events from other
                // sources never install here.
                if (apkExtendInfo.infoSource == InfoSource.download) {
                    val enableInstall = downloadConfig?.autoInstall ?: true
                    if (enableInstall) {
                        installApk(apkExtendInfo)
                    }
                }
            }
            ApkState.installed -> {
                //statistics for installs reported by the install source
                if (apkExtendInfo.infoSource == InfoSource.install) {
                    StatHelper.sendEvent(
                        mCurrActivity!!, StatHelper.EVENT_APP_INSTALLED, apkExtendInfo.id.toString()
                    )
                }
                val appId = apkExtendInfo.id.appId?.toLong()
                // Ids that are null or not above zero are not reported.
                if (appId != null && appId > 0) {
                    reportAppInstallEvent(appId)
                }
            }
            else -> {
            }
        }
    }

    private fun reportAppInstallEvent(appId: Long) {

    }

    @Subscribe
    fun onMenuUpdateDownloadSuccess(manualUpdateDownloadedEvent: ManualUpdateDownloadedEvent) {
        mCurrActivity ?: return
        // Both buttons complete the UPDATE task in KeepTaskUnique, so the update flow is released
        // whichever choice the user makes.
        mCurrActivity?.run {
            UpdateDialog(
                this,
                manualUpdateDownloadedEvent.updateBean,
                object : UpdateDialog.DialogClickListener {
                    override fun onConfirm() {
                        apkEngine.installApk(
                            this@run,
                            manualUpdateDownloadedEvent.apkExtendInfo.id.url,
                            manualUpdateDownloadedEvent.updateBean.size
                        )
                        KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
                    }

                    override fun onCancel() {
                        KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
                    }
                }).show()
        }
    }

    private fun installApk(apkExtendInfo: ApkExtendInfo) {
        if (apkExtendInfo.infoSource == InfoSource.download) {
            mCurrActivity?.run {
                apkEngine.installApk(
                    this@run, apkExtendInfo.id.url, apkExtendInfo.size
                )
            }
        }
    }
}
