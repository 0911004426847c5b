/*
 * Holds the join screen's state and sends the join request. The camera and microphone flags start
 * on, and the two click handlers flip them. The fragment fills meetingId and identityName before
 * it calls joinMeeting. joinMeeting sends the meeting id through MainApi. On success it takes the
 * room and host ids from the returned conference, sets isJoinMeeting and starts
 * MeetingMainActivity with the collected values. On error it shows the error's message as a toast.
 */
package com.mellevex.call.page.reception.meeting.join

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.base.coroutine.Coroutine
import com.peldevia.net.getGRealUrl
import com.peldevia.utils.ext.toast
import com.tencent.liteav.login.ProfileManager

class JoinMeetingViewModel(val mainApi: MainApi, application: Application) : BaseViewModel(application)
{

    val userInfo = MutableLiveData<UserInfo>(UserManager.getUserInfo(mContext))

    var isJoinMeeting: Boolean = false

    /**
     * The stored name fills the name field; the fragment replaces it with the typed name on join.
     */
    var identityName:String? = UserManager.getUserInfo(application)?.identityName

    val mOpenCamera = MutableLiveData<Boolean>(true)

    val mOpenMicrophone = MutableLiveData<Boolean>(true)

    val meetingId = MutableLiveData<String>("")
    val videoconferencingId = MutableLiveData<String>("")

    fun checkMeetingNumber(meetingNumber:String): Boolean {
        if(meetingNumber.isEmpty()){
            mContext.toast("会议号格式不正确")
            return false
        }
        return true
    }


    fun onClickSwitchCamera(){
        // A null value counts as off, so toggling a null flag turns it on.
        mOpenCamera.value = !(mOpenCamera.value ?: false)
    }

    fun onClickSwitchMicrophone(){
        mOpenMicrophone.value = !(mOpenMicrophone.value ?: false)
    }

    fun joinMeeting(activity: FragmentActivity?){

        // meetingId.value!! relies on the fragment having set meetingId from the typed text before
        // this call.
        execute { mainApi.joinMeeting(MainApi.VideoConferencingId(meetingId.value!!)) }.onSuccess {

            val userId = ProfileManager.getInstance().userModel.userId

            val userAvatar = userInfo.value?.avatar?.getGRealUrl()
            isJoinMeeting = true
            // toString on a null-safe chain gives the text "null" rather than throwing, so a
            // response without a conference still starts the meeting screen.
            val roomId = it?.videoconferencing?.id.toString()
            val homeownersID = it?.videoconferencing?.admin?.id.toString()
            activity?.let { _activity ->
                MeetingMainActivity.start(
                    _activity,
                    homeownersID,
                    meetingId.value,
                    roomId,
                    userId,
                    identityName,
                    userAvatar,
                    mOpenCamera.value!!,
                    mOpenMicrophone.value!!,
                    2,
                    1,
                    null,
                    false,
                    _activity.taskId
                )
            }
        }.onError {
            mContext.toast(it.toShowMsg())
        }

    }

}
