package com.mellevex.call.page.visitor

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.mellevex.call.TestBackend
import com.mellevex.call.page
import com.mellevex.call.page.AppFragmentContainActivity
import com.mellevex.call.page.visitor.tab.VisitorPageAdapter
import com.mellevex.call.page.visitor.tab.VisitorTabFragment
import com.mellevex.call.utils.spPut
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: the visitor's tab screen as a home tile opens it, and list rows laid out. */
object VisitorScreens {
    fun app() = RuntimeEnvironment.getApplication()

    fun setVisitor() = app().spPut("KEY_LOGIN_TYPE", "visitor")

    /** Starts VisitorTabFragment on [index] through its own start(), in the activity that intent names. */
    fun openTab(index: Int): VisitorTabFragment {
        VisitorTabFragment.start(app(), index)
        val activity = TestBackend.startNext<AppFragmentContainActivity>()
        frames()
        return activity.page as VisitorTabFragment
    }

    fun tabPage(tab: VisitorTabFragment, position: Int) =
        (tab.mViewBinding.pager.adapter as VisitorPageAdapter).getItem(position)

    /** Lets the main looper run layout frames. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
}
