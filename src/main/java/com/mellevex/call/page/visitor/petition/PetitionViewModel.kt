/*
 * Supplies PetitionFragment's list through receptionList and reloads it when an OnNewCallEvent
 * arrives over EventBus. isNeedEventBus returning true opts this view model into those events.
 */
package com.mellevex.call.page.visitor.petition

import android.app.Application
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class PetitionViewModel(val mainApi: MainApi, application: Application) : BaseListViewModel<UserInfo>(application) {

    override suspend fun loadList(): List<UserInfo> {
        return mainApi.receptionList()
    }

    override fun isNeedEventBus(): Boolean = true

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        execute {
            // The reload waits two seconds inside execute instead of running as soon as the event
            // arrives.
            delay(2000)
            onRefresh()
        }
    }
}
