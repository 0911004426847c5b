/*
 * Holds the state of the forced-update screen. It reads an UpdateBean from the bundle and asks
 * ApkEngine for that APK's current state. It then maps the state into LiveData for progress, error
 * and the action button. Later ApkExtendInfo events for the same download URL go through the same
 * setApkData mapping, so the starting state and live updates share one path.
 */
package com.peldevia.update.model.update

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.peldevia.apk.ApkEngine
import com.peldevia.apk.ApkExtendInfo
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.net.getGDownloadUrl
import com.peldevia.update.data.bean.UpdateBean
import org.greenrobot.eventbus.Subscribe

class ForceUpdateViewModel(bundle: Bundle, val apkEngine: ApkEngine, application: Application) :
    BaseViewModel(application) {
    val updateBean = MutableLiveData<UpdateBean>()
    /**
     * Set once in init from the bean's uri, and compared against each event's id.url so that only
     * this download is tracked.
     */
    private val downloadUrl: String
    val error = MutableLiveData<Boolean>()
    /**
     * Percentage from 0 to 100, written only by setApkData.
     */
    val progress = MutableLiveData<Int>(0)
    val buttonShow = MutableLiveData<Boolean>(false)
    val buttonText = MutableLiveData<String>("")

    init {
        updateBean.value = bundle.getParcelable<UpdateBean>("bundle_update")
        // The !! throws when the bundle holds no bean or the bean has no uri, so the caller must
        // always supply both.
        downloadUrl = updateBean.value?.uri?.getGDownloadUrl()!!
        //判断本地是否有安装包，有没有安装

        val apkInfo = apkEngine.obtainApkInfo(
            downloadUrl, getUpdatePackageName(),
            updateBean.value?.size ?: 0
        )
        // Stores the engine's info on the bean before it is mapped to LiveData, so the bean and
        // the screen start from the same state.
        updateBean.value?.apkExtendInfo?.set(apkInfo)
        setApkData(apkInfo)

    }

    /**
     * Opts in to EventBus delivery, which onApkEvent depends on.
     */
    override fun isNeedEventBus(): Boolean = true

    @Subscribe
    public fun onApkEvent(apkInfo: ApkExtendInfo) {
        // Each matching event clears error first, and setApkData sets it again if the new state is
        // still an error. So a retry's first progress event removes the earlier failure.
        if (apkInfo.id.url == downloadUrl) {
            updateBean.value?.apkExtendInfo?.set(apkInfo)
            error.value = false
            setApkData(apkInfo)
        }

    }

    private fun getUpdatePackageName(): String {
        return mContext.packageName
    }

    private fun setApkData(
        apkInfo: ApkExtendInfo
    ) {
        // The none, installed and paused states leave every LiveData as it was.
        when (apkInfo.apkState) {
            ApkExtendInfo.ApkState.none -> {

            }
            ApkExtendInfo.ApkState.downloading -> {
                // A downloading state that has no sub-state changes nothing.
                val downloadingState = apkInfo.downloadingState ?: return
                when (downloadingState) {
                    ApkExtendInfo.DownloadingState.none -> progress.value = 0
                    ApkExtendInfo.DownloadingState.downloading -> {
                        apkInfo.downloadProgress?.let {
                            // Float division avoids integer truncation. For example, 2,500,000 of
                            // 10,000,000 bytes gives 0.25 × 100 = 25.
                            progress.value =
                                (((it.downloaded.toFloat()) / it.total) * 100).toInt()
                        }
                        buttonShow.value = false
                    }
                    ApkExtendInfo.DownloadingState.pause -> {
                    }
                    // This shows the retry button, and onClickButton in the activity reads error
                    // to choose a fresh download over install.
                    ApkExtendInfo.DownloadingState.error -> {
                        error.value = true
                        buttonShow.value = true
                        buttonText.value = "重试"
                    }
                }
            }
            // A finished download forces progress to 100 and turns the button into install.
            ApkExtendInfo.ApkState.downloaded -> {
                buttonText.value = "安装"
                buttonShow.value = true
                progress.value = 100
            }
            ApkExtendInfo.ApkState.installed -> {

            }
        }
    }
}
