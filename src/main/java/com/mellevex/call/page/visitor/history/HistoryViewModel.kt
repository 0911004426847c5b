/*
 * Loads History pages from MainApi and reloads the list when a new call event arrives. It opts
 * into the event bus so onNewCallEvent receives OnNewCallEvent posts. Each event triggers one
 * delayed refresh.
 */
package com.mellevex.call.page.visitor.history

import android.app.Application
import com.mellevex.call.data.History
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class HistoryViewModel(val mainApi: MainApi, application: Application) :
    BaseListViewModel<History>(application) {

    override fun isNeedEventBus(): Boolean = true

    /**
     * The API page is pageIndex + 1, so index 0 requests page 1.
     */
    override suspend fun loadList() =
        mainApi.history(MainApi.Page(pageIndex + 1))

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        execute {
            // delay suspends the coroutine rather than blocking, so the event thread is free while
            // onRefresh waits one second.
            delay(1000)
            onRefresh()
        }
    }

}
