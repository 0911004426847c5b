// Stand-in for Tencent push (TPNS) XGPushConfig: accepts the settings ImManager makes; no push
// service runs here, so they change nothing.
package com.tencent.android.tpush

import android.content.Context

object XGPushConfig {
    fun setMiPushAppId(context: Context, appId: String) {}
    fun setMiPushAppKey(context: Context, appKey: String) {}
    fun setHuaweiDebug(debug: Boolean) {}
    fun setOppoPushAppId(context: Context, appId: String) {}
    fun setOppoPushAppKey(context: Context, appKey: String) {}
    fun setNotificationChannelID(context: Context, channelId: String) {}
    fun enableDebug(context: Context, debug: Boolean) {}
    fun enableOtherPush(context: Context, enable: Boolean) {}
    fun enablePullUpOtherApp(context: Context, enable: Boolean) {}
}
