/*
 * Holds the room, conference and inviter data that InviteActivity fills from its intent, and sends
 * the join request. On success it sets isJoin, which the activity checks in onStop, and starts
 * MeetingMainActivity with the conference admin's id and the current user's profile. On failure it
 * toasts the error and finishes the activity.
 */
package com.mellevex.call.page.reception.meeting.invite

import android.app.Application

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.meeting.MeetingMainActivity
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.toShowMsg
import com.peldevia.net.getGRealUrl
import com.peldevia.utils.ext.toast
import com.tencent.liteav.login.ProfileManager

class InviteViewModel(val mainApi: MainApi, application: Application) :
    BaseViewModel(application) {

    /**
     * Read once when the view model is built; later changes to the stored user are not seen here.
     */
    val userInfo = MutableLiveData(UserManager.getUserInfo(mContext))
    val userModel = ProfileManager.getInstance().userModel
    var isJoin = false
    var mInviterId = ""
    var mRoomId = ""
    var videoConferencingId = ""

    val mInviterName = MutableLiveData("")

    fun getInviteSuffix(): String {
        // Roles 2 and 3 map to fixed suffixes, while role 1, any other role or no stored user
        // gives an empty string.
        return when (UserManager.getUserInfo(mContext)?.role) {
            2 -> {
                "警官"
            }
            3 -> {
                "专家"
            }
            1 -> {
                ""
            }
            else ->{
                ""
            }
        }
    }

    fun joinMeeting(activity: FragmentActivity?) {
        execute {
            mainApi.joinMeeting(
                MainApi.VideoConferencingId(
                    videoConferencingId
                )
            )
        }.onSuccess {
            isJoin = true


            // toString() on a null result gives the text "null", so a response with no admin
            // passes that string on as the owner id.
            val homeownerId = it?.videoconferencing?.admin?.id.toString()
            userInfo.value.apply {
                val ownInfo = this
                // let runs even when there is no avatar, and then it passes a null avatar URL.
                ownInfo?.avatar?.getGRealUrl().let {
                    // With a null activity the join still counts and isJoin is set, but no meeting
                    // screen opens.
                    if (activity != null) {
                        MeetingMainActivity.start(
                            activity,
                            homeownerId,
                            videoConferencingId,
                            mRoomId,
                            userModel.userId,
                            ownInfo?.identityName,
                            it,
                            true,
                            true,
                            2,
                            1,
                            null,
                            false,
                            activity.taskId
                        )
                    }
                }
            }

        }.onError {
            toast(mContext, it.toShowMsg())
            // Closes the invite screen after a failed join, so the user cannot retry from it.
            activity?.finish()
        }

    }
}
