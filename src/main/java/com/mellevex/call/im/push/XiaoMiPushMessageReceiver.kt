/*
 * Receives Xiaomi push SDK callbacks. When a register command succeeds, it takes the push token
 * and either sends it to the IM service with the flavor-specific Xiaomi certificate ID or, if no
 * one is logged in yet, keeps it in the shared miToken field. Tapping a Xiaomi notification opens
 * SplashActivity.
 */
package com.mellevex.call.im.push

import android.content.Context
import android.content.Intent
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.SplashActivity
import com.xiaomi.mipush.sdk.MiPushClient
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaoMiPushMessageReceiver : PushMessageReceiver() {

    companion object {
        /**
         * Process-wide holder for a token that arrives before login; it stays null until such a
         * registration comes in.
         */
        var miToken: String? = null
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage) {
        super.onReceiveRegisterResult(context, message)
        when (message.command) {
            MiPushClient.COMMAND_REGISTER -> {
                // Register results with no arguments are ignored, so no token is stored or sent.
                if (message.commandArguments != null && message.commandArguments.isNotEmpty()) {
                    // 获取推送 token
                    val token = message.commandArguments[0] as String
                    // 完成云通讯注册，输入小米开发者后台申请的厂商推送证书ID
                    if (ImManager.isLogin()) {
                        ImManager.sendRegTokenToIm(xiaoMiCertificateId, token)
                    } else {
                        miToken = token
                    }
                }
            }
        }
    }

    //点击小米推送的通知
    override fun onNotificationMessageClicked(
        context: Context?,
        message: MiPushMessage?
    ) {
        super.onNotificationMessageClicked(context, message)
        if (context == null) return
        val intent = Intent()
        intent.setClass(context, SplashActivity::class.java)
        //在新任务中启动，并清除目标界面之上的界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK is needed because the activity is started from a receiver context rather than
        // an activity. CLEAR_TOP removes any activities above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
