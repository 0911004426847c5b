package com.mellevex.call.page.reception.petition

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.mellevex.call.R
import com.mellevex.call.TestBackend
import com.mellevex.call.data.History
import com.mellevex.call.data.UserInfo
import com.mellevex.call.data.UserManager
import com.mellevex.call.net.MainApi
import com.mellevex.call.page.reception.tab.ReceptionTabActivity
import com.mellevex.call.page.reception.tab.ReceptionTabFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support: receptions made through MainApi as visitors make them, and the petition list. */
object Receptions {
    private val context get() = RuntimeEnvironment.getApplication()

    /** A staff member "张警官" (online, left logged in) and a visitor, both logged in once. */
    fun staffAndVisitor(server: BackendServer, staffMobile: String, visitorMobile: String): Pair<UserInfo, UserInfo> {
        server.addStaff(staffMobile, "张警官")
        val visitor = TestBackend.login(visitorMobile, false)
        val staff = TestBackend.login(staffMobile, true)
        runBlocking { TestBackend.api().modifyOnlineStates(MainApi.OnlineStates(1)) }
        return staff to visitor
    }

    /** [visitor] calls [staff]; unless [end] is false the staff member's online state then ends it. */
    fun call(staff: UserInfo, visitor: UserInfo, end: Boolean = true): Long = runBlocking {
        val api = TestBackend.api()
        UserManager.login(context, visitor)
        api.receptionAdd(MainApi.AddUser(staff.id, "咨询"))
        UserManager.login(context, staff)
        if (end) api.modifyOnlineStates(MainApi.OnlineStates(1))
        api.history(MainApi.Page(1)).first().id
    }

    /** Opens the tabs on the petition tab as the reception menu does; answers its list. */
    fun openPetitionList(): RecyclerView {
        ReceptionTabFragment.start(context, 0)
        val activity = Robolectric.buildActivity(ReceptionTabActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        var petition: ReceptionPetitionFragment? = null
        TestBackend.awaitMain {
            petition = activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ReceptionPetitionFragment>()?.firstOrNull()
            petition?.view != null
        }
        return petition!!.requireView().requireViewById(R.id.recyclerView)
    }

    @Suppress("UNCHECKED_CAST")
    val RecyclerView.records: List<History> get() = (adapter as CommonAdapter<History>).currentList
}
