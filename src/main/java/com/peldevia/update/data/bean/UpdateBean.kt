/*
 * Concrete ApkBean whose constructor properties are parceled by @Parcelize and drive data-class
 * equality.
 */
package com.peldevia.update.data.bean

import androidx.databinding.ObservableField

import com.peldevia.apk.ApkExtendInfo

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateBean(
    override var force: Boolean? = null,
    override var uri: String,
    override var packageName: String?,
    override var appVersion: ApkBean.AppVersion,
    override var md5: String,
    override var size: Long,
    override var status: Int
) : ApkBean {
    /**
     * Skipped by parceling and serialization, so an unparceled copy starts with a new empty field.
     */
    @IgnoredOnParcel
    @Transient
    var apkExtendInfo = ObservableField<ApkExtendInfo>()
}
