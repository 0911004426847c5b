/*
 * Loads the reception list from MainApi, tracks the selected users, and sends their ids as a
 * meeting invitation. On success the selection goes back to the calling activity as a result and
 * the activity closes; on failure the error is shown as a toast. A new-call event reloads the list
 * after a delay.
 */
package com.mellevex.call.page.reception.friend

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.toShowMsg
import com.peldevia.base.arch.list.BaseListViewModel
import com.peldevia.utils.ext.toast

import java.io.Serializable

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class FriendListViewModel(val mainApi: MainApi, application: Application) :
        BaseListViewModel<UserInfo>(application) {
    override fun isNeedEventBus(): Boolean {
        return true
    }

    val selectMemberArrayList = MutableLiveData<ArrayList<UserInfo>>(arrayListOf())
    val baseMemberArrayList = MutableLiveData<ArrayList<UserInfo>>(arrayListOf())
    val memberSize = MutableLiveData<Int>(0)
    val selectAllUserStatus = MutableLiveData<Boolean>(false)
    override suspend fun loadList(): List<UserInfo>? {
        return mainApi.receptionList()
    }

    fun inviteJoinMeeting(activity: FragmentActivity) {
        execute {
            val userList = arrayListOf<Long>()
            // Throws if the selection LiveData has been set to null; it starts as an empty list,
            // which sends an invitation with no ids.
            selectMemberArrayList.value!!.forEach {
                userList.add(it.id)
            }
            val invite = MainApi.InviteUser(userList)
            mainApi.inviteJoinMeeting(invite)
        }.onSuccess {
            val intent = Intent()
            val bundle = Bundle()
            // ArrayList is Serializable, so this cast yields null only when the selection value is
            // null.
            bundle.putSerializable("list", (selectMemberArrayList.value as? Serializable))
            intent.putExtra("bundle", bundle)
            activity.setResult(1001, intent)
            activity.finish()
        }.onError {
            mContext.toast(it.toShowMsg())
        }
    }

    /**
     * Matches by id, not by object identity; return@forEach only ends the current lambda call, so
     * the scan goes on, but isChecked stays true once set.
     */
    fun initCheckState(cur: UserInfo): Boolean {
        var isChecked = false
        selectMemberArrayList.value!!.forEach {
            if (cur.id == it.id) {
                isChecked = true
                return@forEach
            }
        }
        return isChecked
    }

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        execute {
            delay(2000)
            onRefresh()
        }
    }
}
