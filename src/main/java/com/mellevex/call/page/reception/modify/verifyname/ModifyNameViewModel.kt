/*
 * Holds the editable name for the fragment's layout, pre-filled from the stored user info. Saving
 * calls the API with a loading state, then runs the fragment's callback and broadcasts a user-info
 * refresh.
 */
package com.mellevex.call.page.reception.modify.verifyname

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast
import org.greenrobot.eventbus.EventBus

class ModifyNameViewModel(val mainApi:MainApi,application: Application):BaseViewModel(application) {

    var lName:MutableLiveData<String> = MutableLiveData("")

    init {
        // If there is no user info or no identity name, the field stays empty.
        UserManager.getUserInfo(mContext)?.identityName?.let {
            lName.value=it
        }
    }


    fun modifyName(callback: ()->Unit){
        execute {
            setStateLoading()
            mainApi.modifyIdentityName(MainApi.EditIdentityName(lName.value!!))
        }.onSuccess {
            callback()
            // Subscribers to this event reload the user info so the new name is shown.
            EventBus.getDefault().post(OnRefreshUserInfo())
        }.onError {
            mContext.toast(it.toShowMsg())
        }.onFinally {
            // Runs after success or error, so the loading state is always cleared.
            setStateNormal()
        }

    }

    // true when no name has been entered
    fun checkName():Boolean{
        return lName.value==""
    }
}
