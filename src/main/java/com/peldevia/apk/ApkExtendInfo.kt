/*
 * Observable holder of one APK's download and install state for data binding. Each state property
 * has a private setter, so callers change it through the fluent set* methods. These store the
 * value and fire notifyChange with the matching generated BR id. The callback registry is created
 * lazily under the instance lock, and copy builds a detached duplicate.
 */
package com.peldevia.apk

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class ApkExtendInfo( var id: ID,  var size: Long = 0) : Observable {
    enum class ApkState {
        none, downloading, downloaded, installed
    }

    enum class DownloadingState {
        none, downloading, pause, error
    }


    enum class InfoSource {
        download, install, network
    }

    /**
     * Value equality covers url, packageName and appId, and appId defaults to 0, not null.
     */
    data class ID(val url: String, var packageName: String?, var appId: Long? = 0)

    @get:Bindable
    var downloadProgress: DownloadProgress? = null
        private set
    @get:Bindable
    var downloadingState: DownloadingState? = null
        private set

    @get:Bindable
    var apkState: ApkState = ApkState.none
        private set

    @get:Bindable
    var infoSource =
        InfoSource.network
        private set

    /**
     * Transient, so it may be null after deserialization; notify and add recreate it, while remove
     * skips it when absent.
     */
    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()


    /**
     * Returns this so calls chain, e.g. info.setApkState(installed).setInfoSource(install), with
     * each call firing its own notification.
     */
    fun setApkState(apkState: ApkState): ApkExtendInfo {
        this.apkState = apkState
        notifyChange(BR.apkState)
        return this
    }

    fun setDownloadingState(downloadingState: DownloadingState?): ApkExtendInfo {
        this.downloadingState = downloadingState
        notifyChange(BR.downloadingState)
        return this
    }

    fun setInfoSource(infoSource: InfoSource): ApkExtendInfo {
        this.infoSource = infoSource
        notifyChange(BR.infoSource)
        return this
    }

    fun setDownloadProgress(downloadProgress: DownloadProgress?): ApkExtendInfo {
        this.downloadProgress = downloadProgress
        notifyChange(BR.downloadProgress)
        return this
    }

    /**
     * Callbacks run synchronously while this instance's lock is held.
     */
    @Synchronized
    private fun notifyChange(propertyId: Int) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.notifyChange(this, propertyId)
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        propertyChangeRegistry!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry!!.remove(callback)
        }
    }

    /**
     * Fields are assigned directly, so no notifications fire. The copy gets a new ID, a new
     * DownloadProgress and its own empty registry, so later edits and listeners are not shared
     * with the original.
     */
    fun copy(): ApkExtendInfo {
        val extend = ApkExtendInfo(ID(id.url, id.packageName, id.appId))
        extend.apkState = apkState
        extend.infoSource = infoSource
        extend.downloadingState = downloadingState
        extend.size = size
        downloadProgress?.run {
            extend.downloadProgress =
                DownloadProgress(
                    total,
                    downloaded,
                    etaInMilliSeconds,
                    downloadedBytesPerSecond
                )
        }
        return extend
    }

    override fun toString(): String {
        // The packageName label prints the whole ID data class, including url and appId.
        return "ApkExtendInfo(packageName='$id', apkState=$apkState, downloadingState=$downloadingState, downloadProgress=$downloadProgress)"
    }
}
