/*
 * Supplies the reception pages and their titles to a ViewPager. Admins get three pages, including
 * the manager page, and others get two. Titles, count and page classes all come from the same
 * list, so indexes always agree. Pages are created from their class name on first request and
 * cached by position.
 */
package com.mellevex.call.page.reception.tab

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellevex.call.page.reception.manager.ReceptionManagerFragment
import com.mellevex.call.page.reception.meeting.ReceptionMeetingFragment
import com.mellevex.call.page.reception.petition.ReceptionPetitionFragment

class ReceptionPageAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val isAdmin: Boolean
) :
    FragmentPagerAdapter(fragmentManager, 0) {

    /**
     * Cache keyed by page position, so repeated getItem calls return the same instance.
     */
    val fragmentObject = mutableMapOf<Int, Fragment>()

    companion object {

        // ReceptionTabFragment reads these lists to build its tab labels, so entry order here is
        // page order there.
        val fragmentClass = mutableListOf<Pair<Class<*>, String>>(
            Pair(ReceptionPetitionFragment::class.java, "信访"),
            Pair(ReceptionMeetingFragment::class.java, "会议"),
            Pair(ReceptionManagerFragment::class.java, "管理")
        )

        val nonAdminFragmentClass = mutableListOf<Pair<Class<*>, String>>(
            Pair(ReceptionPetitionFragment::class.java, "信访"),
            Pair(ReceptionMeetingFragment::class.java, "会议")
        )

        // For example, isAdmin false returns the two-entry list, so getCount is 2 and position 2
        // is out of range.
        fun getFragmentClass(isAdmin: Boolean): List<Pair<Class<*>, String>> {
            return if (isAdmin) {
                fragmentClass
            } else {
                nonAdminFragmentClass
            }
        }

    }

    override fun getPageTitle(position: Int): CharSequence =
        getFragmentClass(isAdmin)[position].second

    override fun getItem(position: Int): Fragment {
        var fragment = fragmentObject[position]
        if (fragment == null) {
            // Built reflectively by class name, so every listed fragment needs a no-argument
            // constructor.
            fragment =
                Fragment.instantiate(context, getFragmentClass(isAdmin)[position].first.name)
            fragmentObject[position] = fragment
        }
        return fragment
    }

    override fun getCount(): Int = getFragmentClass(isAdmin).size

}
