/*
 * Lets the user change their phone number: a valid number gets a verification code from MainApi,
 * which is kept in mCorrectVerifyCode and starts a 60-second countdown. modifyPhone then sends the
 * kept code id, the phone and the typed code. Each request sets the loading state first and resets
 * it in onFinally.
 */
package com.mellevex.call.page.reception.modify.newphone

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.BuildConfig
import com.mellevex.call.data.PhoneNumberCode
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast
import kotlinx.coroutines.delay

class ModifyPhoneViewModel(val mainApi: MainApi, application: Application) :
    BaseViewModel(application) {

    /**
     * The last code received, whose code is compared by checkVerifyCode and whose id is sent by
     * modifyPhone.
     */
    private var mCorrectVerifyCode: PhoneNumberCode? = null

    val lPhone = MutableLiveData("")
    val lVerifyCode = MutableLiveData("")
    val lRestSeconds = MutableLiveData(0)

    fun onClickObtainVerifyCode(view: View) {
        if (!checkPhone()) {
            toast(mContext, "手机号有误")
            return
        }
        execute {
            setStateLoading()
            mainApi.getPhoneNumberCode(lPhone.value!!)
        }.onSuccess {
            mCorrectVerifyCode = it
            // Debug builds fill in the received code automatically
            if (BuildConfig.DEBUG) {
                if (!it?.code.isNullOrEmpty()) {
                    lVerifyCode.value = it?.code
                }
            }
            // Count down the seconds until another code may be requested
            execute {
                // Posts 59 down to 0, one value per second.
                for (i in 1..60) {
                    lRestSeconds.postValue(60 - i)
                    delay(1000)
                }
            }

        }.onError {
            toast(mContext, "发送验证码失败")
        }.onFinally {
            setStateNormal()
        }

    }

    private fun checkPhone(): Boolean {
        // Only the length is checked, so any 11 characters pass; a null value fails.
        return lPhone.value?.length == 11
    }

    fun checkVerifyCode(): Boolean {
        // Before any code arrives this compares against null, so the initial empty input fails.
        return mCorrectVerifyCode?.code == lVerifyCode.value
    }

    fun modifyPhone(
        callback: () -> Unit
    ) {
        execute {
            setStateLoading()
            // The id falls back to 0 when no code was received, and toLong throws for empty or
            // non-digit input.
            mainApi.modifyPhone(
                MainApi.EditPhone(
                    mCorrectVerifyCode?.id?.toLong() ?: 0,
                    lPhone.value!!,
                    lVerifyCode.value!!.toLong()
                )
            )
        }.onSuccess {
            callback()
        }.onError {
            toast(mContext, it.toShowMsg())
        }.onFinally {
            setStateNormal()
        }
    }
}
