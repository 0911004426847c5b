/*
 * Observable download counters for data binding. Constructor arguments fill the backing fields
 * without notifying. After that, each property setter stores the value and calls notifyChange with
 * its BR id, even when the value is unchanged. The registry follows the same lazy, transient,
 * synchronized pattern as ApkExtendInfo.
 */
package com.peldevia.apk

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

open class DownloadProgress(
    total: Long,
    downloaded: Long,
    etaInMilliSeconds: Long,
    downloadedBytesPerSecond: Long
) :
    Observable {
    @get:Bindable
    var total: Long = total
        set(value) {
            field = value
            notifyChange(BR.total)
        }

    @get:Bindable
    var downloaded: Long = downloaded
        set(value) {
            field = value
            notifyChange(BR.downloaded)
        }

    @get:Bindable
    var etaInMilliSeconds: Long = etaInMilliSeconds
        set(value) {
            field = value
            notifyChange(BR.etaInMilliSeconds)
        }

    @get:Bindable
    var downloadedBytesPerSecond: Long = downloadedBytesPerSecond
        set(value) {
            field = value
            notifyChange(BR.downloadedBytesPerSecond)
        }

    @Transient
    private var propertyChangeRegistry: PropertyChangeRegistry? = PropertyChangeRegistry()

    @Synchronized
    private fun notifyChange(propertyId: Int) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = PropertyChangeRegistry()
        }
        // Callbacks run synchronously under this instance's lock, so setters called from several
        // threads notify one at a time.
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

    override fun toString(): String {
        // Includes the registry object but not the ETA or speed values.
        return "DownloadProgress(total=$total, downloaded=$downloaded, propertyChangeRegistry=$propertyChangeRegistry)"
    }
}
