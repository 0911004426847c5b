/*
 * Builds the reception tab screen. The pager adapter and the tab labels both come from
 * ReceptionPageAdapter's list for the user's isAdmin value, so tabs line up with pages. The tabs
 * are then linked to the pager, and the pager jumps to the "index" argument. In landscape the
 * window goes immersive and the toolbar is pushed below the status bar. start opens this fragment
 * inside ReceptionTabActivity, and destroying the fragment also finishes that activity.
 */
package com.mellevex.call.page.reception.tab

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.mellevex.call.R
import com.mellevex.call.databinding.FragmentMainReceptionTabBinding
import com.qmuiteam.qmui.kotlin.sp
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class ReceptionTabFragment : BaseVMFragment<FragmentMainReceptionTabBinding, ReceptionTabViewModel>() {

    override val mViewModel: ReceptionTabViewModel by inject()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mToolBar?.setTitle("常德公安信访")
        mViewBinding.pager.removeAllViews()
        // There are at most three pages, so a limit of 4 keeps every page alive once it is
        // created.
        mViewBinding.pager.offscreenPageLimit = 4
        // If isAdmin is null, the adapter is null, the pager shows nothing and no tabs are added
        // below.
        mViewBinding.pager.adapter = mViewModel.isAdmin.value?.let {
            ReceptionPageAdapter(
                context!!,
                childFragmentManager,
                it
            )
        }
        // Old listeners and tabs are cleared first, so building the screen again does not
        // duplicate them.
        mViewBinding.pager.clearOnPageChangeListeners()
        mViewBinding.tabs.reset()
        mViewBinding.tabs.setDefaultTextSize(sp(14), sp(14))
        val tabBuilder = mViewBinding.tabs.tabBuilder()
        tabBuilder.setColor(
            context!!.resources.getColor(R.color.colorAccent),
            context!!.resources.getColor(R.color.colorAccent)
        )
        tabBuilder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(
            Typeface.BOLD))
        // Uses the same list as the adapter, so the tab count and order match the pages.
        mViewModel.isAdmin.value?.let {
            val fragmentClass = ReceptionPageAdapter.getFragmentClass(it)
            fragmentClass.forEach {
                tabBuilder.setText(it.second)
                mViewBinding.tabs.addTab(tabBuilder.build(context))
            }
        }
        mViewBinding.tabs.setupWithViewPager(mViewBinding.pager, false, false)

        arguments?.let {
            // getInt gives 0 when "index" is absent, so the first page opens by default.
            val index = it.getInt("index")
            mViewBinding.pager.currentItem = index
        }
        activity?.run {
            val window = window
            if (window != null) {
                if (this@ReceptionTabFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val decorView = window.decorView
                    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    window.statusBarColor = Color.TRANSPARENT
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    val layoutParams = mToolBar?.layoutParams as ViewGroup.MarginLayoutParams
                    // The status bar height is added only while the margin is zero, so repeated
                    // creation never adds it twice.
                    if (layoutParams.topMargin == 0)
                        layoutParams.topMargin =
                            QMUIStatusBarHelper.getStatusbarHeight(this@ReceptionTabFragment.context)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This fragment is the whole content of its host activity, so the activity closes along
        // with it.
        activity?.finish()
    }

    companion object {
        /**
         * The index is stored as the "index" argument, which onFragmentCreated reads to choose the
         * opening page.
         */
        fun start(contextObj: Any, index: Int) {
            IntentStarter.create(contextObj)
                .withData("index", index)
                .startFragment(ReceptionTabFragment::class.java.name, ReceptionTabActivity::class.java)
        }
    }
}
