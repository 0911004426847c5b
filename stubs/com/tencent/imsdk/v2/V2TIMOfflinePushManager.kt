// Stand-in for Tencent IM SDK's V2TIMOfflinePushManager: accepts the vendor push token and keeps it.
package com.tencent.imsdk.v2

class V2TIMOfflinePushManager internal constructor() {
    var config: V2TIMOfflinePushConfig? = null
        private set

    fun setOfflinePushConfig(config: V2TIMOfflinePushConfig, callback: V2TIMCallback) {
        this.config = config
        callback.onSuccess()
    }
}
