/*
 * Backs a user-profile screen by seeding LiveData from the locally stored user, masking the phone
 * number, and uploading a new avatar that is then saved through MainApi. An image Uri goes to
 * UploadClient, and on success the shared listener calls modifyAvatar, whose response flows into
 * updateUserInfo. updateUserInfo is where this class persists a UserInfo to UserManager and
 * refreshes the userInfo, lAvatar and lName fields. It is also reached through
 * fetchUserInfoAndRefresh whenever an OnRefreshUserInfo event arrives.
 */
package com.mellevex.call.page.reception.modify

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.net.upload.FileType
import com.peldevia.net.upload.Task
import com.peldevia.net.upload.UploadClient
import com.peldevia.net.upload.UploadResult
import com.peldevia.utils.ext.toast

import org.greenrobot.eventbus.Subscribe

class UserInfoViewModel(val uploadClient: UploadClient,
                        val mainApi: MainApi, application: Application) : BaseViewModel(application) {
    val userInfo = MutableLiveData<UserInfo>(UserManager.getUserInfo(mContext))
    val lAvatar = MutableLiveData<String?>(userInfo.value?.avatar)
    var lName = MutableLiveData("")
    var lPhone = MutableLiveData("")

    /**
     * Upload progress switches the view state to loading, and success or failure switches it back
     * to normal; only success continues to modifyAvatar with the uploaded file's uri.
     */
    private val uploadListener = object : UploadClient.UploadListener {

        override fun onSuccess(task: Task, uploadResult: UploadResult) {
            setStateNormal()
            modifyAvatar(uploadResult.uri)
        }

        override fun onProgress(task: Task, total: Long, written: Long) {
            setStateLoading()
        }

        override fun onFail(task: Task, throwable: Throwable) {
            setStateNormal()
            mContext.toast("头像上传失败")
        }

    }

    init {
        UserManager.getUserInfo(mContext)?.let {
            lName.value = it.identityName
            // Masks the middle digits, so 13812345678 becomes 138****5678; mobile must be non-null
            // and at least seven characters long, or this line throws.
            lPhone.value = it.mobile!!.substring(0, 3) + "****" + it.mobile!!.substring(7)
        }
        uploadClient.addListener(uploadListener)
    }

    fun uploadAvatar(uri: Uri?) {
        // A null Uri is ignored; otherwise the upload result arrives through uploadListener.
        if (uri != null) uploadClient.addTask(uri, FileType.image)
    }

    private fun modifyAvatar(avatar:String) {
        execute { mainApi.modifyAvatar(MainApi.Avatar(avatar)) }.onSuccess {
            mContext.toast("头像修改成功")
            updateUserInfo(it)
        }.onError { mContext.toast("头像修改失败") }
    }
    fun fetchUserInfoAndRefresh(){
        execute { mainApi.userMe() }.onSuccess {
            it?.let { updateUserInfo(it) }
        }
    }

    fun updateUserInfo(_userInfo: UserInfo?) {
        _userInfo?.let {
            val extSign = UserManager.getUserInfo(mContext)?.userSig
            // keep the locally stored signature when the new info has none
            if (it.userSig.isNullOrEmpty()) it.userSig = extSign
            // Persisting before the LiveData updates means observers and later getUserInfo calls
            // see the same record, including the kept signature; lPhone is not refreshed here.
            UserManager.updateUserInfo(mContext, it)
            userInfo.value = it
            lAvatar.value = it.avatar
            lName.value = it.identityName
        }
    }

    override fun isNeedEventBus(): Boolean = true

    override fun onCleared() {
        super.onCleared()
        // Pairs with addListener in init, so a cleared model no longer receives upload callbacks.
        uploadClient.removeListener(uploadListener)
    }

    @Subscribe
    fun onRefreshUserInfo(onRefreshUserInfo: OnRefreshUserInfo){
        fetchUserInfoAndRefresh()
    }

    fun showMeetingTipsDialog(activity: FragmentActivity){
        // The positive button returns to the meeting through MeetingMainActivity.restart; the
        // negative button only closes the dialog.
        AlertDialog.Builder(activity).setTitle("提示")
            .setMessage("您正在会议中，无法退出登陆，是否立即返回会议中？")
            .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                MeetingMainActivity.restart(activity)
            })
            .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ ->

            })
            .show()
    }
}
