/*
 * Builds the visitor home screen: a toolbar with a logout button, a pager fed by
 * VisitorPageAdapter, and a tab strip built from the same fragmentClass list and linked to that
 * pager. start() opens the screen inside AppFragmentContainActivity and passes an "index" that
 * picks the first page shown. In landscape the window switches to an immersive layout, and the
 * toolbar is moved below the status bar. Destroying this fragment also finishes the host activity.
 */
package com.mellevex.call.page.visitor.tab

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.mellevex.call.R
import com.mellevex.call.data.UserManager
import com.mellevex.call.databinding.FragmentMainVisitorTabBinding
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.AppFragmentContainActivity
import com.mellevex.call.page.MainActivity
import com.qmuiteam.qmui.kotlin.sp
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class VisitorTabFragment : BaseVMFragment<FragmentMainVisitorTabBinding, VisitorTabViewModel>() {
    override val mViewModel: VisitorTabViewModel by inject()


    companion object {
        // The index is stored under the key "index", and onFragmentCreated reads that key to
        // choose the starting page.
        fun start(contextObj: Any, index: Int) {
            IntentStarter.create(contextObj)
                    .withData("index", index)
                    .startFragment(VisitorTabFragment::class.java.name, AppFragmentContainActivity::class.java)
        }
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        mToolBar?.let { toolBar ->
            toolBar.setTitle("常德公安视频信访")
            val logoutButton = toolBar.addRightTextButton("退出登录", View.generateViewId())

            // Logout runs in a fixed order: it clears the user session, then signs out of IM, then
            // returns to the login screen.
            logoutButton.setOnClickListener {
                val ctx = toolBar.context
                if (ctx != null) {
                    //登出
                    UserManager.loginOutForce(ctx)
                    //登出信访IM
                    ImManager.loginOut(ctx)
                    //跳转到登录界面
                    MainActivity.restartLogin(this)
                }
            }
        }


        // The pager is emptied, given a new adapter and stripped of old page listeners before the
        // tabs are rebuilt, so setup starts from a clean pager.
        with(mViewBinding.pager) {
            removeAllViews()

            // With four pages, a limit of 4 keeps every page alive while another one is shown.
            offscreenPageLimit = 4
            adapter = VisitorPageAdapter(this@VisitorTabFragment.context!!, childFragmentManager)
            clearOnPageChangeListeners()
        }

        // reset() drops the earlier tabs. The colour and typeface pairs each get the same value,
        // so selected and unselected tabs look alike in colour and weight. Titles are added in
        // list order.
        with(mViewBinding.tabs) {
            reset()
            setDefaultTextSize(this@VisitorTabFragment.sp(14), this@VisitorTabFragment.sp(14))
            val tabBuilder = tabBuilder().apply {
                this.setColor(this@VisitorTabFragment.context!!.resources.getColor(R.color.colorAccent), this@VisitorTabFragment.context!!.resources.getColor(R.color.colorAccent))
                this.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.BOLD))
            }

            for (element in VisitorPageAdapter.fragmentClass) {
                tabBuilder.setText(element.second)
                addTab(tabBuilder.build(this@VisitorTabFragment.context))
            }
        }

        // The tabs are linked to the pager only after both have been filled.
        mViewBinding.tabs.setupWithViewPager(mViewBinding.pager, false, false)

        //取出初始位置
        arguments?.getInt("index")?.let {
            // getInt returns 0 when the key is missing, so without an index the first page opens.
            // With index 2, the third page opens.
            mViewBinding.pager.setCurrentItem(it)
        }

        activity?.window?.let {
            // In landscape only, content is laid out behind the status bar and navigation bar, the
            // navigation bar is hidden in sticky immersive mode, and the status bar becomes
            // transparent.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //沉浸式体验
                it.decorView.apply {
                    systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            )
                }
                it.statusBarColor = Color.TRANSPARENT
                // With resize mode, the window shrinks for the soft keyboard, so the keyboard does
                // not cover the input fields.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                (mToolBar?.layoutParams as ViewGroup.MarginLayoutParams).let {
                    // This pushes the toolbar below the transparent status bar. The zero check
                    // applies the status bar height only when no top margin has been set yet.
                    if (it.topMargin == 0) {
                        it.topMargin = QMUIStatusBarHelper.getStatusbarHeight(context)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Finishing the host activity here closes the container together with this screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 退出主界面
        activity?.finish()
    }
}
