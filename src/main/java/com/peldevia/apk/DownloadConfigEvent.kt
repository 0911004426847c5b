/*
 * Pairs a download URL with its DownloadConfig, compared by value.
 */
package com.peldevia.apk

data class DownloadConfigEvent(
    val url: String,
    val downloadConfig: DownloadConfig
)
