/*
 * Event posted on EventBus pairing a finished download's state with the update it belongs to.
 */
package com.peldevia.update.event

import com.peldevia.apk.ApkExtendInfo
import com.peldevia.update.data.bean.UpdateBean

data class ManualUpdateDownloadedEvent(
    val apkExtendInfo: ApkExtendInfo, val updateBean: UpdateBean
)
