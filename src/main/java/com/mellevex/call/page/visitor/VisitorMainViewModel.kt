/*
 * Holds the signed-in user's mobile number as userName, read once at construction; it is null when
 * no user info exists.
 */
package com.mellevex.call.page.visitor

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserManager
import com.peldevia.base.arch.BaseViewModel

class VisitorMainViewModel(application: Application) : BaseViewModel(application) {
    val userName = MutableLiveData<String>(UserManager.getUserInfo(application)?.mobile)
}
