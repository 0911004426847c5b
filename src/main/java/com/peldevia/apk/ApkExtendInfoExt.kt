/*
 * Derives a download percentage: the downloading state reads downloadProgress, downloaded gives
 * 100, and every other case gives 0.
 */
package com.peldevia.apk

val ApkExtendInfo.progress: Int
    get() {
        if (apkState == ApkExtendInfo.ApkState.downloading) {
            downloadProgress?.let {
                // For example, 50 of 200 bytes gives 25.
                return (it.downloaded.toFloat() / it.total.toFloat() * 100).toInt()
            }
        } else if (apkState == ApkExtendInfo.ApkState.downloaded) {
            return 100
        }
        return 0
    }
