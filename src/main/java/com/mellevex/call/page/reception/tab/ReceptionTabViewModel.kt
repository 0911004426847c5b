/*
 * Reads the signed-in user's info once at construction and derives isAdmin from it.
 */
package com.mellevex.call.page.reception.tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.peldevia.base.arch.BaseViewModel

class ReceptionTabViewModel(application: Application) : BaseViewModel(application) {

    val userInfo = MutableLiveData<UserInfo>(UserManager.getUserInfo(mContext))
    /**
     * isAdmin is null without user info and keeps its first value even if userInfo changes.
     */
    val isAdmin = MutableLiveData<Boolean>(userInfo.value?.isAdmin)
}
