/*
 * Lists a manager's meeting records page by page and opens a meeting's recorded video. The list
 * loads from MainApi. A new-call event triggers a delayed refresh. Playback uses the record's own
 * video URL when it has one. Otherwise it asks the server for the URL and shows a loading state
 * while it waits.
 */
package com.mellevex.call.page.reception.manager.meeting

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.mellevex.call.data.MeetingInfo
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

class MeetingRecordViewModel(val mainApi: MainApi, application: Application) :
    BaseListViewModel<MeetingInfo>(application) {
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * The request asks for page pageIndex + 1, so pageIndex 0 asks for page 1.
     */
    override suspend fun loadList() = mainApi.managerMeetingRecord(MainApi.Page(pageIndex + 1))

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        // Wait a moment before reloading the list
        execute {
            delay(1000)
            onRefresh()
        }
    }

    fun queryMeetingVideo(mt: MeetingInfo, activity: FragmentActivity?) {
        // Locale.US keeps the timestamp in the video title in ASCII digits, whatever the device
        // locale.
        val sf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val name = "${mt.admin.identityName}发起的会议_${sf.format(mt.createAt)}.mp4"
        if (!mt.video.isNullOrEmpty()) {
            PlayerActivity.start(
                activityContext = activity!!,
                url = mt.video,
                title = name,
            )
        } else execute {
            setStateLoading()
            mainApi.queryMeetingVideo(mt.id)
        }.onSuccess {
            // The response may be null, or may carry no video; both cases show the retry toast.
            val url = it?.video
            if (!url.isNullOrEmpty()) {
                PlayerActivity.start(
                    activityContext = activity!!,
                    url = url,
                    title = name,
                )
            } else {
                mContext.toast("暂无会议视频，请稍后重试")
            }
        }.onError {
            mContext.toast(it.toShowMsg())
        }.onFinally {
            // This runs after success and after error, so the loading state is always cleared.
            setStateNormal()
        }
    }

}
