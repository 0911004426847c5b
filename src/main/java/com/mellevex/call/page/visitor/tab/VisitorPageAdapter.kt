/*
 * Supplies the pages of the visitor tab pager from the shared fragmentClass list of class and
 * title pairs, which also gives the page titles and the page count. Each fragment is created on
 * its first request and cached by position in fragmentObject, so later requests for that position
 * return the same instance.
 */
package com.mellevex.call.page.visitor.tab

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellevex.call.page.visitor.history.HistoryFragment
import com.mellevex.call.page.visitor.petition.PetitionFragment
import com.mellevex.call.page.visitor.tutorials.TutorialsFragment
import com.peldevia.net.getGRealUrl

class VisitorPageAdapter(
        val context: Context, val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
    val fragmentObject = mutableMapOf<Int, Fragment>()

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentClass[position].second
    }

    override fun getItem(position: Int): Fragment {
        var f = fragmentObject[position]
        if (f == null) {
            // Both tutorial positions use the same class, so the title chooses the path. The third
            // entry's title maps to "guide" and any other title maps to "regulations". getGRealUrl
            // then turns the path into the URL the fragment receives.
            if (fragmentClass[position].first == TutorialsFragment::class.java) {
               val path = when(fragmentClass[position].second){
                    "信访指南"-> "guide"
                    else -> "regulations"
                }
                f = TutorialsFragment.createNewInstance(context, path.getGRealUrl())
            } else {
                f = Fragment.instantiate(context, fragmentClass[position].first.name)
            }
            fragmentObject[position] = f
        }
        return f
    }


    override fun getCount(): Int {
        return fragmentClass.size
    }

    companion object {

        /**
         * The order of this list fixes the page positions. VisitorTabFragment iterates the same
         * list to build its tabs, so tab i always matches page i.
         */
        val fragmentClass = mutableListOf(
                Pair(PetitionFragment::class.java, "网上信访"),
                Pair(HistoryFragment::class.java, "我的信访"),
                Pair(TutorialsFragment::class.java, "信访指南"),
                Pair(TutorialsFragment::class.java, "相关法规")
        )
    }
}
