// Stand-in for Tencent IM SDK's legacy TIMManager: keeps the offline push settings it is given.
package com.tencent.imsdk

class TIMManager private constructor() {
    var offlinePushSettings: TIMOfflinePushSettings? = null
        private set

    fun setOfflinePushSettings(settings: TIMOfflinePushSettings) {
        offlinePushSettings = settings
    }

    companion object {
        private val instance = TIMManager()

        @JvmStatic
        fun getInstance(): TIMManager = instance
    }
}
