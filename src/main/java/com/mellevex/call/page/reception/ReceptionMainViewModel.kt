/*
 * Holds the reception screen's user profile in LiveData fields, seeded from the locally stored
 * user info and kept in step with the server. Avatar changes go through the upload client, whose
 * listener toggles the loading state and, once the file is uploaded, sends the returned uri to the
 * modify-avatar API. Server replies that carry a user record pass through updateUserInfo, which
 * writes the local store and then every LiveData field. Event bus events for meeting end, call end
 * and refresh each trigger a new fetch of the user record.
 */
package com.mellevex.call.page.reception

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnCallEndEvent
import com.mellevex.call.data.event.OnEndMeeting
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.net.upload.FileType
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.UploadClient
import com.peldevia.net.upload.UploadResult
import com.peldevia.utils.ext.longToast
import com.peldevia.utils.ext.toast
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class ReceptionMainViewModel(
        val uploadClient: UploadClient, val mainApi: MainApi, application: Application
) : BaseViewModel(application) {

    val userInfo: MutableLiveData<UserInfo?> = MutableLiveData(UserManager.getUserInfo(mContext))

    /**
     * Starts from the stored user's status, or null when no user is stored.
     */
    val mUserOnlineStatus = MutableLiveData(userInfo.value?.userOnlineStatus)

    val avatar = MutableLiveData(userInfo.value?.avatar)

    val isAdmin = MutableLiveData(userInfo.value?.isAdmin)

    /**
     * Registered in init and removed in onCleared, so it only lives as long as this view model.
     */
    private val uploadListener: UploadClient.UploadListener = object : UploadClient.UploadListener {
        override fun onFail(task: Task, throwable: Throwable) {
            setStateNormal()
            toast(mContext, "头像上传失败")
        }

        override fun onSuccess(task: Task, uploadResult: UploadResult) {
            setStateNormal()
            modifyAvatar(uploadResult.uri)
        }

        override fun onProgress(task: Task, total: Long, written: Long) {
            // Loading state is set on each progress report; failure and success both restore the
            // normal state.
            setStateLoading()
        }
    }

    init {
        uploadClient.addListener(uploadListener)
        fetchUserInfoAndRefresh()
    }

    override fun isNeedEventBus(): Boolean = true

    override fun onCleared() {
        super.onCleared()
        uploadClient.removeListener(uploadListener)
    }

    private fun modifyAvatar(avatar: String) {
        execute { mainApi.modifyAvatar(MainApi.Avatar(avatar)) }.onSuccess {
            toast(mContext, "头像修改成功")
            updateUserInfo(it)
        }.onError {
            toast(mContext, "头像修改失败")
        }

    }

    /**
     * A null uri is ignored; the outcome comes back through uploadListener.
     */
    fun uploadAvatar(uri: Uri?) {
        uri?.let {
            uploadClient.addTask(it, FileType.image)
        }
    }

    /**
     * 点击切换在线状态
     */
    fun onClickOnlineSwitch() {
        // The status is flipped before the request: any value other than 1, including null,
        // becomes 1, and 1 becomes 0.
        if (mUserOnlineStatus.value != 1) {
            mUserOnlineStatus.value = 1
        } else {
            mUserOnlineStatus.value = 0
        }
        execute {
            // Sends the already flipped value; null falls back to 0.
            mainApi.modifyOnlineStates(MainApi.OnlineStates(mUserOnlineStatus.value ?: 0))
        }.onSuccess {
            if (mUserOnlineStatus.value != 1) {
                longToast(mContext, "已下线，您不会接到任何群众来访消息")
            } else {
                longToast(mContext, "已上线")
            }
            updateUserInfo(it)
        }.onError {
            // Flips the value back on failure, so a status that started as null ends up as 0
            // rather than null.
            if (mUserOnlineStatus.value != 1) {
                mUserOnlineStatus.value = 1
            } else {
                mUserOnlineStatus.value = 0
            }
            toast(mContext, "修改在线状态失败")
        }
    }

    fun onCallEnd() {
        execute {
            // Sends the current status unchanged and ignores the result.
            mainApi.modifyOnlineStates(MainApi.OnlineStates(mUserOnlineStatus.value ?: 0))
        }
    }

    /**
     * 获取用户信息，并刷新到缓存
     */
    fun fetchUserInfoAndRefresh() {
        execute { mainApi.userMe() }.onSuccess {
            it?.let { userInfo ->
                updateUserInfo(userInfo)
            }
        }
    }

    /**
     * 获取用户信息，并刷新到缓存
     */
    fun fetchUserInfoAndRefresh(callback: () -> Unit) {
        execute { mainApi.userMe() }.onSuccess {
            it?.let { userInfo ->
                updateUserInfo(userInfo)
                // Runs only when the fetch succeeds and returns a non-null user.
                callback()
            }
        }
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(_userInfo: UserInfo?) {
        _userInfo?.let {
            val extSign = UserManager.getUserInfo(mContext)?.userSig
            // Keeps the stored userSig when the incoming record has none, so a reply without a
            // signature does not erase it.
            if (it.userSig.isNullOrEmpty()) {
                it.userSig = extSign
            }
            // The local store is written before the LiveData fields are updated.
            UserManager.updateUserInfo(mContext, it)
            userInfo.value = it
            mUserOnlineStatus.value = it.userOnlineStatus
            avatar.value = it.avatar
            isAdmin.value = it.isAdmin
        }
    }

    @Subscribe
    fun onEndMeeting(onEndMeeting: OnEndMeeting) {
        fetchUserInfoAndRefresh()
    }

    @Subscribe
    fun onCallEndEvent(callEvent: OnCallEndEvent) {
        Timber.d("onCallEndEvent() called with: callEvent = [$callEvent]")
        onCallEnd()
        fetchUserInfoAndRefresh()
    }

    @Subscribe
    fun onRefreshUserInfo(onRefreshUserInfo: OnRefreshUserInfo) {
        fetchUserInfoAndRefresh()
    }
}
