/*
 * Supplies the employee list for EmployeeManagerFragment by loading pages from MainApi. It also
 * keeps the logged-in user in LiveData so rows can be compared with that user. Because it
 * subscribes to the event bus, each new-call event refreshes the list after a short delay.
 */
package com.mellevex.call.page.reception.manager.employee

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mellevex.call.data.EmployeeInfo
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnNewCallEvent
import com.mellevex.call.net.MainApi
import com.peldevia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class EmployeeManagerViewModel(val mainApi: MainApi, application: Application) : BaseListViewModel<EmployeeInfo>(application) {

    /**
     * Read once, when the view model is created. The value is not updated later.
     */
    val userInfo = MutableLiveData<UserInfo>(UserManager.getUserInfo(mContext))

    /**
     * The request is one-based. For example, pageIndex 0 asks for page 1.
     */
    override suspend fun loadList(): List<EmployeeInfo> = mainApi.loadEmployeeList(MainApi.Page(pageIndex + 1))

    override fun isNeedEventBus(): Boolean = true

    @Subscribe
    fun onNewCallEvent(callEvent: OnNewCallEvent) {
        Timber.d("onNewCallEvent() called with: callEvent = [$callEvent]")
        // Waits 2000 ms before refreshing the list.
        execute {
            delay(2000)
            onRefresh()
        }
    }

    /**
     * Throws NullPointerException when no user info is stored.
     */
    fun getUserId(context: Context): Long = UserManager.getUserInfo(context)?.id ?: throw NullPointerException()

}
