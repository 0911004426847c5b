/*
 * Per-download options with defaults, where only speedLimit stays mutable.
 */
package com.peldevia.apk

data class DownloadConfig(
    val autoInstall: Boolean = true,
    val autoRetryMax: Int = 3,
    var speedLimit: Long = Long.MAX_VALUE,
    val downloadFileName: String? = null
)
