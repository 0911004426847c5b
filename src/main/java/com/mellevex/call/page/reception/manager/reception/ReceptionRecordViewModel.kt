/*
 * Supplies pages of reception History records from MainApi and opens a record's video in
 * PlayerActivity. A new call posted on EventBus triggers a delayed refresh. queryReceptionVideo
 * plays a record's mixVideo directly when it is already set, and otherwise fetches the record by
 * id before playing.
 */
package com.mellevex.call.page.reception.manager.reception

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.mellevex.call.data.History
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.player.PlayerActivity
import com.peldevia.base.arch.toShowMsg
import com.peldevia.base.arch.list.BaseListViewModel
import com.peldevia.utils.ext.toast

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class ReceptionRecordViewModel(
    val mainApi: MainApi,
    application: Application
) : BaseListViewModel<History>(application) {

    override suspend fun loadList(): List<History> {
        // The API page is one ahead of pageIndex, so pageIndex 0 requests page 1.
        return mainApi.managerReceptionRecord(MainApi.Page(pageIndex + 1))
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }
    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        // Refresh the list shortly after a new call arrives
        execute {
            // The reload runs one second after the event, inside execute's coroutine.
            delay(1000)
            onRefresh()
        }
    }

    fun queryReceptionVideo(h: History,activity: FragmentActivity?){
        // The pattern yields a 14-digit timestamp, and Locale.US keeps those digits ASCII on any
        // device.
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val  name = "${h.receptionUser.identityName}的接待视频_${simpleDateFormat.format(h.createAt)}.mp4"
        // A null or empty mixVideo means the list row carries no video, so the record is queried
        // again by id.
        if (h.mixVideo.isNullOrEmpty()){
            execute {
                setStateLoading()
                mainApi.queryReceptionVideo(h.id)

            }.onSuccess {
                // The fetched record may still lack a video, and in that case a message is shown
                // instead of opening the player.
                if (!it?.mixVideo.isNullOrEmpty()){
                    PlayerActivity.start(activity!!,it?.mixVideo!!,name )
                }else{
                    toast(mContext,"暂无信访视频，请稍后重试")
                }
            }.onError {
                toast(mContext, it.toShowMsg())
            }.onFinally {
                // This runs after both success and error, so the loading state is always cleared.
                setStateNormal()
            }
        }else{
            PlayerActivity.start(activity!!,h.mixVideo,name )
        }
    }
}
