/*
 * Declares a Parcelable contract for update package data, including a nested version record, so
 * any implementation can cross Android components.
 */
package com.peldevia.update.data.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

interface ApkBean : Parcelable {
    var force: Boolean?
    var uri: String
    var packageName: String?
    var appVersion: AppVersion
    var md5: String
    var size: Long
    var status: Int

    @Parcelize
    class AppVersion(
        var release: Boolean? = null,
        var memo: String? = null,
        var versionCode: Int = 0,
        var versionName: String? = null
    ) : Parcelable
}
