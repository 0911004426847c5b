/*
 * Sets up the chat kit, the meeting singleton and TPNS push at startup, then logs a user into chat
 * and wires push once login succeeds. Call init before login. On success, onImLoginSuccess logs
 * the meeting component in, starts ImAppListenerEngine, sets offline push sounds and sends a
 * vendor token to chat. loginOut stops the listener engine first and calls TUIKit.unInit only
 * after logout succeeds.
 */
package com.mellevex.call.im

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.mellevex.call.BuildConfig
import com.mellevex.call.R
import com.mellevex.call.data.UserManager
import com.mellevex.call.im.push.XiaoMiPushMessageReceiver
import com.mellevex.call.im.push.huaWeiCertificateId
import com.mellevex.call.im.push.oppoAppKey
import com.mellevex.call.im.push.oppoAppSecret
import com.mellevex.call.im.push.xiaoMiAppId
import com.mellevex.call.im.push.xiaoMiAppKey
import com.mellevex.call.im.push.xiaoMiCertificateId
import com.mellevex.call.net.Constants
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.peldevia.base.coroutine.Coroutine
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.android.tpush.service.util.SharePrefsUtil
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.trtcmeetingdemo.model.TRTCMeeting
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object ImManager {

    fun init(context: Context) {
        // The same numeric literal is passed to loginDirect in onImLoginSuccess, so keep the two
        // equal when changing it.
        TUIKit.init(context, 1400634400, TUIKit.getConfigs())
        TRTCMeeting.sharedInstance(context)
        // Push registration starts here, before any chat login. Its success callback therefore
        // binds the push account only if UserManager already holds a logged-in user.
        initXGPush(context)
    }

    fun isLogin():Boolean{
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    fun isLoginIng():Boolean{
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING;
    }

    /**
     * clientType defaults to "debug" and becomes the last argument of TUIKit.login. The caller's
     * onSuccess runs after onImLoginSuccess returns, but the Huawei token lookup may still be
     * pending then.
     */
    fun login(
        context: Context,
        userId: String,
        userSign: String,
        clientType: String = "debug",
        callback: ProfileManager.ActionCallback
    ) {
        TUIKit.login(
            userId, userSign,object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Timber.d("Login-success")
                    onImLoginSuccess(
                        context = context,
                        userId = userId,
                        userSign = userSign
                    )
                    callback.onSuccess()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Timber.d("Login-fail $errCode , $errMsg")
                    callback.onFailed(errCode, errMsg)
                }

            }, clientType)
    }

    fun onImLoginSuccess(
        context: Context,
        userId: String,
        userSign: String
    ) {
        TRTCMeeting.sharedInstance(context).loginDirect(1400634400, userId, userSign)
        ImAppListenerEngine.init(context)
        val settings = TIMOfflinePushSettings()
        settings.setEnabled(true)
        // C2C and group reminders share the raw phone_ring sound, addressed by an android.resource
        // URI built from the package name and resource id.
        settings.setC2cMsgRemindSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.phone_ring))
        settings.setGroupMsgRemindSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.phone_ring))
        TIMManager.getInstance().setOfflinePushSettings(settings)
        // Runs last, so the offline push settings are in place before any token is registered.
        registerOfflineToken(context)
    }


    // 向 IM 注册厂商离线推送 token
    private fun registerOfflineToken(context: Context) {
        // Hw需要主动获取token
        if (QMUIDeviceHelper.isHuawei()) {
            // The HMS getToken call blocks, so the lookup runs in Coroutine.async and switches to
            // the main dispatcher only to send the token.
            Coroutine.async {
                val appId =
                    AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                // Sources are tried in order: HMS, then huawei_token in tpush.vip.shareprefs, then
                // the same key through SharePrefsUtil. The first non-empty value wins, and if all
                // are empty nothing is registered.
                var token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                Timber.d("registerOfflineToken:huawei1: $token")
                if (TextUtils.isEmpty(token)) {
                    token =
                        context.getSharedPreferences("tpush.vip.shareprefs", Context.MODE_PRIVATE)
                            .getString("huawei_token", null)
                    Timber.d("registerOfflineToken:huawei2: $token")
                }
                if (TextUtils.isEmpty(token)) {
                    token = SharePrefsUtil.getString(context, "huawei_token", null)
                    Timber.d("registerOfflineToken:huawei3: $token")
                }
                if (!TextUtils.isEmpty(token)) {
                    withContext(Dispatchers.Main) {
                        sendRegTokenToIm(huaWeiCertificateId, token!!)
                    }
                }
            }
        } else if (QMUIDeviceHelper.isXiaomi()) {
            // Registers only if the receiver already holds a token; a null miToken is skipped
            // silently. Other brands register no token here.
            XiaoMiPushMessageReceiver.miToken?.let { sendRegTokenToIm(xiaoMiCertificateId, it) }
        }
    }

    /**
     * Both outcomes are only logged, so a failed registration is neither retried nor reported to
     * callers.
     */
    fun sendRegTokenToIm(certificateId: Int, token: String) {
        val offlinePushConfig = V2TIMOfflinePushConfig(certificateId, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
            offlinePushConfig, object : V2TIMCallback {
                override fun onSuccess() {
                    Timber.d("sendRegTokenToIm-success")
                }

                override fun onError(code: Int, desc: String?) {
                    Timber.d("sendRegTokenToIm-onError, desc = $desc")
                }
            }
        )
    }



    fun loginOut(context: Context, callback: ProfileManager.ActionCallback?=null) {
        // Runs before logout is sent, so listeners stop even if logout fails. On failure TUIKit is
        // left initialised, because unInit runs only in onSuccess, after the callback.
        ImAppListenerEngine.unInit()
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                Timber.d("loginOut-success")
                callback?.onSuccess()
                TUIKit.unInit()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Timber.d("loginOut-fail $errCode , $errMsg")
                callback?.onFailed(errCode, errMsg)
            }
        })
    }


    private fun initXGPush(context: Context) {
        // 根据手机系统厂商设置相应的厂商推送 AppID/AppKey
        if (QMUIDeviceHelper.isXiaomi()) {
            // 设置小米 AppID/AppKey
            XGPushConfig.setMiPushAppId(context, xiaoMiAppId)
            XGPushConfig.setMiPushAppKey(context, xiaoMiAppKey)
        }
        // The vendor checks are separate ifs rather than else branches, so each brand's block is
        // tested on its own.
        if (QMUIDeviceHelper.isHuawei()) {
            // 开启或者关闭华为通道调试模式
            XGPushConfig.setHuaweiDebug(BuildConfig.DEBUG)
        }
        if (QMUIDeviceHelper.isOppo()) {
            // 设置oppo push appKey和AppSecret
            XGPushConfig.setOppoPushAppId(context, oppoAppKey)
            XGPushConfig.setOppoPushAppKey(context, oppoAppSecret)
        }

        // 8.0通知渠道相关设置
        XGPushConfig.setNotificationChannelID(context, Constants.NOTIFICATION_MEETING_INVITE)

        // 调试模式仅在 Debug 构建开启
        XGPushConfig.enableDebug(context, BuildConfig.DEBUG)
        //开启厂商推送通道
        XGPushConfig.enableOtherPush(context, true)
        XGPushConfig.enablePullUpOtherApp(context, false)
        // Called after every config setter above, so those settings apply to this registration.
        XGPushManager.registerPush(context, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Timber.d("TPush:注册成功，设备token为：${data}")
                if(UserManager.isLogin(context)){
                    // The user id is bound as a string. The !! throws if getUserInfo returns null
                    // while isLogin is true.
                    XGPushManager.upsertAccounts(context, UserManager.getUserInfo(context)!!.id.toString())
                }


            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Timber.d( "TPush:注册失败，错误码：${errCode},错误信息：$msg")
            }
        })
    }

}
