/*
 * Shared string keys for update bundle extras and the download notification channel.
 */
package com.peldevia.update

object UpdateConstants {

    const val BUNDLE_UPDATE = "bundle_update"
    const val BUNDLE_ACTION = "bundle_action"
    const val NOTIFICATION_CHANNEL_APK_DOWNLOAD = "channel_apk_download"

}
