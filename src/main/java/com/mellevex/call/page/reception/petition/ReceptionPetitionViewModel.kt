/*
 * Backs a paged list of History records together with the signed-in user's profile, online status,
 * avatar and admin flag, each mirrored in LiveData. The profile is seeded from UserManager,
 * refetched on creation, and refetched again through EventBus whenever a new call arrives or the
 * list refreshes. Every server profile goes through updateUserInfo, which persists it and updates
 * all four LiveData fields together. Video playback uses a History's stored mixVideo when present
 * and otherwise asks the server first.
 */
package com.mellevex.call.page.reception.petition

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.History
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.player.PlayerActivity
import com.peldevia.base.arch.list.BaseListViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.longToast
import com.peldevia.utils.ext.toast
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class ReceptionPetitionViewModel(
    val mainApi: MainApi,
    application: Application,
) : BaseListViewModel<History>(application) {


    val userInfo = MutableLiveData(UserManager.getUserInfo(mContext))

    val mUserOnlineStatus = MutableLiveData(userInfo.value?.userOnlineStatus)

    val avatar = MutableLiveData(userInfo.value?.avatar)

    val isAdmin = MutableLiveData(userInfo.value?.isAdmin)

    init {
        fetchUserInfoAndRefresh()
    }

    /**
     * The request page is one more than pageIndex, so a pageIndex of 0 asks for page 1.
     */
    override suspend fun loadList() = mainApi.history(MainApi.Page(pageIndex + 1))

    override fun isNeedEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        execute {
            // Waits one second before reloading the list and profile.
            delay(1000)
            onRefresh()
            fetchUserInfoAndRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // onRefreshUserInfo below also subscribes to this event, so every list refresh also
        // reloads the profile.
        EventBus.getDefault().post(OnRefreshUserInfo())
    }

    @Subscribe
    fun onRefreshUserInfo(onRefreshUserInfo: OnRefreshUserInfo) {
        fetchUserInfoAndRefresh()
    }

    /**
     * Optimistic toggle: 1 becomes 0, and any other value, including null, becomes 1.
     */
    fun onClickOnlineSwitch() {
        if (mUserOnlineStatus.value == 1) {
            mUserOnlineStatus.value = 0
        } else {
            mUserOnlineStatus.value = 1
        }
        execute {
            mainApi.modifyOnlineStates(MainApi.OnlineStates(mUserOnlineStatus.value ?: 0))
        }.onSuccess {
            // Reads the toggled value before updateUserInfo replaces it with the server's status.
            if (mUserOnlineStatus.value == 1) {
                mContext.longToast("已上线")
            } else {
                mContext.longToast("已下线，您不会接到任何群众来访消息")
            }
            it?.let { it1 -> updateUserInfo(it1) }
        }.onError {
            // Roll back the optimistic toggle
            if (mUserOnlineStatus.value == 1) {
                mUserOnlineStatus.value = 0
            } else {
                mUserOnlineStatus.value = 1
            }
            mContext.toast("修改在线状态失败")
        }
    }

    /**
     * 获取用户信息并刷新
     */
    fun fetchUserInfoAndRefresh() {
        execute {
            mainApi.userMe()
        }.onSuccess {
            it?.let { it1 -> updateUserInfo(it1) }
        }
    }

    fun updateUserInfo(_userInfo: UserInfo?) {
        // A null profile changes nothing.
        _userInfo?.let {
            val extSign = UserManager.getUserInfo(mContext)?.userSig
            // Keeps the stored userSig when the response has a null or empty one, so a profile
            // without a signature does not erase the saved one.
            if (it.userSig.isNullOrEmpty()) {
                it.userSig = extSign
            }
            UserManager.updateUserInfo(mContext, it)
            userInfo.value = it
            mUserOnlineStatus.value = it.userOnlineStatus
            avatar.value = it.avatar
            isAdmin.value = it.isAdmin
        }
    }

    fun queryReceptionVideo(
        h: History,
        activity: FragmentActivity?
    ) {
        // Names the file from the receptionist's identity name and a 14-digit timestamp of
        // createAt.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val fileName = h.receptionUser.identityName + "的接待视频_" + sdf.format(h.createAt) + ".mp4"
        // A stored mixVideo plays at once, without a network call.
        if (!h.mixVideo.isNullOrEmpty()) {
            PlayerActivity.start(activity!!, h.mixVideo, fileName)
            return
        }

        execute {
            setStateLoading()
            mainApi.queryReceptionVideo(h.id)
        }.onSuccess {
            val mixVideo = it?.mixVideo
            if (!mixVideo.isNullOrEmpty()) {
                // The `!!` throws if no activity was passed.
                PlayerActivity.start(activity!!, mixVideo, fileName)
            } else {
                mContext.toast("暂无信访视频，请稍后重试")
            }
        }.onError {
            mContext.toast(it.toShowMsg())
        }.onFinally {
            // Runs after both success and error, so the loading state always clears.
            setStateNormal()
        }
    }

}
