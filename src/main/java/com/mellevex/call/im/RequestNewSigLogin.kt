/*
 * Saves a refreshed user profile and logs in to IM again with its new signature, and does nothing
 * for null userInfo. The info is stored and read back, the listeners are removed, and then
 * ImManager.login runs. A failed login falls back to reLoginIn.
 */
package com.mellevex.call.im

import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.tencent.liteav.login.ProfileManager
import timber.log.Timber

suspend fun requestNewSigLogin(userInfo: UserInfo?) {
    if (userInfo != null) {
        // A missing context, stored info or signature throws NullPointerException out of this
        // suspend function.
        val mContext = ImAppListenerEngine.mContext ?: throw NullPointerException()
        UserManager.updateUserInfo(mContext, userInfo)
        // The login uses the info read back from UserManager, not the argument that was passed in.
        val info = UserManager.getUserInfo(mContext) ?: throw NullPointerException()
        // The listeners are taken off before the login registers them again.
        ImAppListenerEngine.unInit()
        // the fourth login parameter keeps its default value
        ImManager.login(
            mContext, info.id.toString(),
            info.userSig ?: throw NullPointerException(),
            callback = object : ProfileManager.ActionCallback {
                override fun onSuccess() {
                    Timber.d("initIm requestNewSig login success called")
                }

                override fun onFailed(code: Int, msg: String?) {
                    Timber.d("initIm requestNewSig login fail called")
                    ImAppListenerEngine.reLoginIn()
                }
            })
    }
}
