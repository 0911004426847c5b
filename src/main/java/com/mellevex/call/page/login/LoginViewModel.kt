/*
 * Backs a login screen with two modes, visitor and reception, which the loginType value selects.
 * Each mode has its own phone number, SMS code, send-button state and countdown. Sending a code
 * checks the phone for the current mode, asks MainApi for a code and stores the returned
 * PhoneNumberCode, whose id is sent later with the login request. A successful server login stores
 * the user through UserManager, saves the form to preferences and logs into IM with the returned
 * signature, then syncs the IM nickname and sets nav to 1.
 */
package com.mellevex.call.page.login

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.BuildConfig
import com.mellevex.call.data.PhoneNumberCode
import com.mellevex.call.data.UserManager
import com.mellevex.call.im.ImManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.utils.spGetString
import com.mellevex.call.utils.spPut
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.ProfileManager
import kotlinx.coroutines.delay
import timber.log.Timber

class LoginViewModel(bundle: Bundle, val mainApi: MainApi, application: Application) :
    BaseViewModel(application) {
    /**
     * Restored from preferences; when it is empty, init stores "reception" and reloads it, so a
     * mode is set before any send or check.
     */
    val loginType = MutableLiveData(mContext.spGetString("KEY_LOGIN_TYPE"))

    /**
     * Called from init so that an IM session left from an earlier login is closed before a new
     * ImManager.login.
     */
    private fun logoutIfImIsLogin() {
        if (ImManager.isLogin()) {
            ImManager.loginOut(getApplication())
        }
    }

    /**
     * The value returned by mainApi.start is not used here; only the call is made.
     */
    private fun checkUpdate() {
        execute {
            mainApi.start()
        }
    }

    /**
     * These fields and both phone fields start from saved preferences, and saveFormData writes
     * them back after a successful server login.
     */
    val name = MutableLiveData(mContext.spGetString("name"))
    val idCode = MutableLiveData(mContext.spGetString("idCode"))
    val password = MutableLiveData(mContext.spGetString("password"))
    val nav = MutableLiveData<Int>()

    val phoneVisitor = MutableLiveData(mContext.spGetString("phoneVisitor"))
    val smsCodeVisitor = MutableLiveData("")
    /**
     * The enable flags drive the send buttons, and the countdowns hold the seconds shown while
     * sending is locked.
     */
    val smsCodeEnableVisitor = MutableLiveData(true)
    val smsCodeCountDownVisitor = MutableLiveData(60)

    val phoneReception = MutableLiveData(mContext.spGetString("phoneReception"))
    val smsCodeReception = MutableLiveData("")
    val smsCodeEnableReception = MutableLiveData(true)
    val smsCodeCountDownReception = MutableLiveData(60)

    val animationType = MutableLiveData(true)

    /**
     * Stays null until a code request for that mode succeeds; the check methods reject a login
     * while it is null, and the submit methods send its id.
     */
    var smsCodeBeanReception: PhoneNumberCode? = null
    var smsCodeBeanVisitor: PhoneNumberCode? = null

    init {
        checkUpdate()
        logoutIfImIsLogin()
        if (loginType.value.isNullOrEmpty()) {
            mContext.spPut("KEY_LOGIN_TYPE", "reception")
            loginType.value = mContext.spGetString("KEY_LOGIN_TYPE")
        }
        if (phoneVisitor.value.isNullOrEmpty()) {
            mContext.spPut("phoneVisitor", "")
            phoneVisitor.value = mContext.spGetString("phoneVisitor")
        }

        if (phoneReception.value.isNullOrEmpty()) {
            mContext.spPut("phoneReception", "")
            phoneReception.value = mContext.spGetString("phoneReception")
        }
    }

    /**
     * Returns the message of the first rule that fails, or null when the phone has exactly 11
     * characters, the code is not empty and a code response is stored. A null phone fails the
     * first rule, since null != 11, but a null code passes the second.
     */
    fun checkReception(): String? {
        if (phoneReception.value?.length != 11) {
            return "请填写正确的手机号"
        }
        if (smsCodeReception.value?.length == 0) {
            return "请填写验证码"
        }
        if (smsCodeBeanReception == null) {
            return "验证码无效"
        }
        return null
    }

    /**
     * Applies the same rules as checkReception to the visitor fields.
     */
    fun checkVisitor(): String? {
        if (phoneVisitor.value?.length != 11) {
            return "请填写正确的手机号"
        }
        if (smsCodeVisitor.value?.length == 0) {
            return "请填写验证码"
        }
        if (smsCodeBeanVisitor == null) {
            return "验证码无效"
        }
        return null
    }

    private fun checkPhoneOnly(): String? {
        // Picks the field by mode, and any value other than "visitor", null included, counts as
        // reception. Throws if the chosen phone value is null.
        val length = if (loginType.value == "visitor") phoneVisitor.value!!.length else phoneReception.value!!.length
        if (length != 11) {
            return "请填写正确的手机号"
        }
        return null
    }

    fun onClickSendSms() {
        val check = checkPhoneOnly()
        if (check.isNullOrEmpty()) {
            // Read before the request, so both callbacks below update the mode that sent it.
            val visitor = loginType.value == "visitor"
            execute {
                val phone = if (visitor) {
                    // Disables the button while the request runs; onError turns it back on.
                    smsCodeEnableVisitor.postValue(false)
                    phoneVisitor.value!!
                } else {
                    smsCodeEnableReception.postValue(false)
                    phoneReception.value!!
                }
                mainApi.getPhoneNumberCode(phone)
            }.onSuccess {

                // The result goes to the mode the request was sent from, even if the user has
                // switched modes since.
                if (visitor) {
                    smsCodeBeanVisitor = it
                    smsCodeEnableVisitor.value = false
                    // In debug builds the code field is filled from the response when it carries a
                    // non-empty code.
                    if (BuildConfig.DEBUG) {
                        if (it?.code?.isNotEmpty() == true) {
                            smsCodeVisitor.value = it?.code
                        }
                    }
                    // 60秒倒计时，结束后才能重新发送
                    execute {
                        // Posts 59 after the first step and 0 at x = 60, then re-enables sending
                        // after that last one-second delay, so the lock lasts about 60 seconds.
                        for (x in 1..60) {
                            smsCodeCountDownVisitor.postValue(60 - x)
                            delay(1000)
                            if (x == 60) {
                                smsCodeEnableVisitor.postValue(true)
                            }
                        }
                    }
                } else {
                    smsCodeBeanReception = it
                    smsCodeEnableReception.value = false
                    if (BuildConfig.DEBUG) {
                        if (it?.code?.isNotEmpty() == true) {
                            smsCodeReception.value = it?.code
                        }
                    }
                    // Runs the same 60-step countdown as the visitor branch, for the reception
                    // fields.
                    execute {
                        for (x in 1..60) {
                            smsCodeCountDownReception.postValue(60 - x)
                            delay(1000)
                            if (x == 60) {
                                smsCodeEnableReception.postValue(true)
                            }
                        }
                    }
                }

            }.onError {
                // On failure the send button of the request's mode is enabled again and the error
                // text is shown.
                it.printStackTrace()
                if (visitor) {
                    smsCodeEnableVisitor.postValue(true)
                } else {
                    smsCodeEnableReception.postValue(true)
                }
                mContext.toast(it.toShowMsg())
            }
        } else {
            // The phone check failed, so its message is shown and no request is made.
            mContext.toast(check)
        }
    }

    /**
     * Runs only after UserManager.login, with the signature from the server response. The form is
     * saved before the IM login, so the values persist even if that login fails; then only its
     * message, if any, is shown and no navigation happens.
     */
    private fun onServerLoginSuccess(id: String, sign: String, identityName: String?) {
        saveFormData()
        ImManager.login(
            getApplication(),
            id, sign,
            callback = object : ProfileManager.ActionCallback {
                override fun onSuccess() {
                    onImLoginSuccess(id, identityName)
                }

                override fun onFailed(code: Int, msg: String?) {
                    msg?.let { mContext.toast(it) }
                }
            }
        )
    }

    /**
     * The nickname sync is started but not awaited, so navigation happens whether it succeeds or
     * not.
     */
    private fun onImLoginSuccess(id: String, identityName: String?) {
        checkAndUpdateUserInfo(id, identityName)
        goToMain()
    }

    private fun saveFormData() {
        mContext.spPut("name", name.value)
        mContext.spPut("idCode", idCode.value)
        mContext.spPut("phoneVisitor", phoneVisitor.value)
        mContext.spPut("phoneReception", phoneReception.value)
        mContext.spPut("password", password.value)
    }

    private fun goToMain() {
        // Setting 1 on nav is the only navigation signal this view model emits.
        nav.value = 1
    }


    /**
     * Sends the visitor phone, the typed code and the stored code id. A null user or a missing
     * userSig ends the flow without any message.
     */
    fun submitVisitor() {
        executeWithPageState {
            mainApi.loginVisitor(
                MainApi.LoginParams(
                    mobile = phoneVisitor.value!!,
                    code = smsCodeVisitor.value,
                    id = smsCodeBeanVisitor?.id
                )
            )
        }.onSuccess { userInfo ->
            if (userInfo == null) return@onSuccess
            val sig = userInfo.userSig ?: return@onSuccess
            UserManager.login(mContext, userInfo)
            onServerLoginSuccess(userInfo.id.toString(), sig, userInfo.identityName)
        }
    }

    /**
     * Works like submitVisitor, but also sends the password and uses the reception fields.
     */
    fun submitReception() {
        executeWithPageState {
            mainApi.loginReception(
                MainApi.LoginParams(
                    password = password.value,
                    mobile = phoneReception.value!!,
                    code = smsCodeReception.value,
                    id = smsCodeBeanReception?.id
                )
            )
        }.onSuccess { userInfo ->
            if (userInfo == null) return@onSuccess
            val sig = userInfo.userSig ?: return@onSuccess
            UserManager.login(mContext, userInfo)
            onServerLoginSuccess(userInfo.id.toString(), sig, userInfo.identityName)
        }
    }

    /**
     * Reads the IM profile for uId and writes identityName back with setSelfInfo, but only when
     * the profile's nickname differs from it. An empty result list is ignored, errors are only
     * logged, and nothing is retried.
     */
    private fun checkAndUpdateUserInfo(uId: String, nickName: String?) {
        V2TIMManager.getInstance()
            .getUsersInfo(arrayListOf(uId), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(userInfoList: List<V2TIMUserFullInfo>) {
                    if (userInfoList.isNotEmpty()) {
                        val userInfo = userInfoList[0]
                        if (userInfo.nickName != nickName) {
                            userInfo.setNickname(nickName)
                            V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
                                override fun onSuccess() {
                                    Timber.d("update im nickname success")
                                }

                                override fun onError(code: Int, desc: String?) {
                                    Timber.d("update im nickname onError() called with: code = [$code], desc = [$desc]")
                                }
                            })
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                    Timber.d("checkAndUpdateUserInfo onError() called with: code = [$code], desc = [$desc]")
                }
            })
    }
}
