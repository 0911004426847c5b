// Stand-in for Tencent IM SDK's legacy TIMOfflinePushSettings: holds the switch and the reminder
// sounds ImManager sets.
package com.tencent.imsdk

import android.net.Uri

class TIMOfflinePushSettings {
    var enabled = false
        private set
    var c2cSound: Uri? = null
        private set
    var groupSound: Uri? = null
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setC2cMsgRemindSound(uri: Uri) {
        c2cSound = uri
    }

    fun setGroupMsgRemindSound(uri: Uri) {
        groupSound = uri
    }
}
