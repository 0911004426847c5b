/*
 * Holds the state for phone verification: the user's stored mobile (shown masked), the typed code
 * and a resend countdown. Requesting a code first requires the number to be 11 characters. It then
 * calls getPhoneNumberCode, keeps the returned PhoneNumberCode and counts lRestSeconds down.
 * checkVerifyCode later compares the typed code against that stored result.
 */
package com.mellevex.call.page.reception.modify.verifyphone

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.BuildConfig
import com.mellevex.call.data.PhoneNumberCode
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.utils.ext.toast
import kotlinx.coroutines.delay

class VerifyPhoneViewModel(
    val mainApi: MainApi,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stays as the bare mask if no stored mobile is found.
     */
    val lPhone = MutableLiveData<String>("****")
    private var mPhone = ""
    val lVerifyCode = MutableLiveData<String>("")
    val lRestSeconds = MutableLiveData(0)

    private var mCorrectVerifyCode: PhoneNumberCode? = null


    init {
        // Show the phone number with its middle digits masked
        UserManager.getUserInfo(mContext)?.mobile?.let {
            mPhone = it
            // Keeps the first three and last four characters, so 13812345678 becomes 138****5678.
            lPhone.value = StringBuilder().run {
                append(it.substring(0, 3))
                append("****")
                append(it.substring(7))
                toString()
            }
        }
    }

    fun onClickObtainVerifyCode(view: View) {
        if (!checkPhone()) {
            mContext.toast("手机号有误")
            return
        }
        execute {
            setStateLoading()
            mainApi.getPhoneNumberCode(mPhone)
        }.onSuccess {

            mCorrectVerifyCode = it

            // In debug builds a non-empty returned code is pre-filled into the input.
            if (BuildConfig.DEBUG && it?.code?.isNotEmpty() == true) lVerifyCode.value = it?.code

            // 60 second countdown before a new code can be requested
            execute {
                // Posts 59, 58 and so on down to 0, one second apart.
                for (i in 1..60) {
                    lRestSeconds.postValue(60 - i)
                    delay(1000)
                }
            }
        }.onError {
            mContext.toast("发送验证码失败")
        }.onFinally {
            setStateNormal()
        }
    }

    private fun checkPhone(): Boolean {
        return mPhone.length == 11
    }

    fun checkVerifyCode(): Boolean {
        // Each successful request replaces mCorrectVerifyCode, so only the most recently fetched
        // code matches.
        return mCorrectVerifyCode?.code == lVerifyCode.value
    }

}
