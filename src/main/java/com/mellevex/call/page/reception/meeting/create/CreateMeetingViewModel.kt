/*
 * Holds the state of a meeting-setup screen and starts a meeting from it. On construction it loads
 * the reception list and keeps the members that can be invited in selectMemberArrayList. The
 * camera and microphone toggles and the room and conference ids sit in LiveData, with both ids
 * starting as empty strings. enterMeeting first calls joinMeeting with the conference id, then
 * uses the returned admin id to launch MeetingMainActivity with the current settings.
 */
package com.mellevex.call.page.reception.meeting.create

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.mellevex.call.utils.TextUtil
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.net.getGRealUrl
import com.peldevia.utils.ext.toast
import com.tencent.liteav.login.ProfileManager

class CreateMeetingViewModel (val mainApi: MainApi, application: Application) : BaseViewModel(application) {

    val userInfo = UserManager.getUserInfo(application)
    val mobile = UserManager.getUserInfo(application)?.mobile
    val identityName = UserManager.getUserInfo(application)?.identityName

    val mOpenCamera = MutableLiveData(true)
    val mOpenMicrophone = MutableLiveData(true)
    val selectMemberArrayList = MutableLiveData(ArrayList<UserInfo>())
    var baseMemberArrayList: ArrayList<UserInfo> = arrayListOf()
    var selectMemberNum = MutableLiveData(0)
    val mRoomId = MutableLiveData("")
    val videoconferencingId = MutableLiveData("")
    val nav = MutableLiveData<Int>()

    var mCreateMeetingSuccess = false

    init {
        // Runs once per ViewModel instance, so the list loads when the screen's ViewModel is first
        // created.
        receptionList()
    }

    //创建会议
    fun enterMeeting(activity: FragmentActivity) {
        execute {
            // The loading state is cleared in onFinally, so it ends after both success and error.
            setStateLoading()
            mainApi.joinMeeting(
                MainApi.VideoConferencingId(
                    videoconferencingId.value!!
                )
            )
        }.onSuccess {
            // Any null along this chain yields the text "null" rather than a null, so
            // createMeeting always receives a string.
            it?.videoconferencing?.admin?.id.toString().run {
                createMeeting(activity,this)
            }
        }.onError {
            toast(mContext, it.toShowMsg())
        }.onFinally {
            setStateNormal()
        }
    }

    private fun createMeeting(
        activity: FragmentActivity,
        homeownersID: String
    ) {
        val myProfileManager = ProfileManager.getInstance()
        val myProfile = myProfileManager.userModel
        val userId = myProfile.userId
        val userAvatar = userInfo?.avatar?.getGRealUrl()
        val tempRoomId = mRoomId.value!!
        mCreateMeetingSuccess = true
        MeetingMainActivity.start(
            activity,
            homeownersID,
            videoconferencingId.value,
            tempRoomId,
            userId,
            identityName,
            userAvatar,
            mOpenCamera.value!!,
            mOpenMicrophone.value!!,
            2,
            1,
            selectMemberArrayList.value,
            true,
            activity.taskId
        )
    }

    //获取接待列表
    fun receptionList() {
        execute {
            mainApi.receptionList()
        }.onSuccess {
            // Keeps the unfiltered list, while selectMemberArrayList holds only the members that
            // pass the invite filter.
            baseMemberArrayList = it as ArrayList<UserInfo>
            // Refills the existing list in place, so a repeat call does not add the members
            // again. Setting nav afterwards is the only LiveData update here.
            selectMemberArrayList.value?.clear()
            selectMemberArrayList.value?.addAll(filterWillInviteUserList(baseMemberArrayList))
            nav.value =0
        }.onError {
            toast(mContext,it.toShowMsg())
        }
    }

    //判断是否可邀请
    fun filterWillInviteUserList(list: List<UserInfo>) :List<UserInfo>{
        return list.filter {
            // A member with callStatus 1 is dropped, as is one whose imStatus is anything other
            // than exactly "Login", so a null callStatus still passes.
            it.callStatus != 1 && it.imStatus == "Login"
        }
    }

    //开/关摄像头
    fun onClickSwitchCamera() {
        // A null value counts as off, so the first toggle from null turns the camera on.
        mOpenCamera.value = mOpenCamera.value != true
    }
    //开/关麦克风
    fun onClickSwitchMicrophone() {
        mOpenMicrophone.value = mOpenMicrophone.value != true
    }

    //复制会议Id
    fun onClickCopyMeetingId() {
        // Copies whatever id is current, even an empty one, and the success toast is shown either
        // way.
        TextUtil.copyText(videoconferencingId.value, mContext)
        toast(mContext,"复制成功")
    }
}
