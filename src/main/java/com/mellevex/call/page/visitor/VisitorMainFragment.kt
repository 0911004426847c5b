/*
 * Shows the visitor home screen: a two-column grid of four fixed menu entries and a logout action.
 * onFragmentCreated binds the injected view model and this fragment into the layout, then builds
 * the grid. Tapping an entry opens VisitorTabFragment with that entry's index. onResume reapplies
 * the full-screen style each time the screen comes back into view.
 */
package com.mellevex.call.page.visitor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.data.UserManager
import com.mellevex.call.databinding.FragmentMainVisitorBinding
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.visitor.tab.VisitorTabFragment
import com.mellevex.call.utils.GridSpacingItemDecoration
import com.mellevex.call.utils.fullScreenWithOutHideStatusBar
import com.qmuiteam.qmui.kotlin.sp
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class VisitorMainFragment : BaseVMFragment<FragmentMainVisitorBinding, VisitorMainViewModel>(),
    OnItemClickListener<VisitorMenuBean> {

    companion object {
        /**
         * contextObj is passed unchanged to IntentStarter.create, so it can be any object
         * IntentStarter accepts.
         */
        fun start(contextObj: Any) {
            IntentStarter.create(contextObj).startFragment(VisitorMainFragment::class.java)
        }
    }

    /**
     * Resolved lazily by Koin on first access, so it is only created when onFragmentCreated first
     * touches it.
     */
    override val mViewModel: VisitorMainViewModel by inject()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.viewModel = mViewModel
        // Exposes this fragment as the layout's component variable, so data-binding expressions
        // can call its public methods such as onClickLoginOut.
        mViewBinding.component = this
        // Runs after both binding variables are set, so the layout is fully bound before the list
        // fills.
        initMenu()
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than once at creation, so the style is restored after returning
        // from a screen such as VisitorTabFragment.
        fullScreenWithOutHideStatusBar()
    }

    private fun initMenu() {
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The span count here must match the GridLayoutManager's 2, or the spacing would be
        // computed for the wrong number of columns.
        mViewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                sp(16),
                true
            )
        )

        // BR.viewModel is the data-binding variable id of the menu item
        val adapter =
            object : CommonAdapter<VisitorMenuBean>(getSimpleDiffCallback(), BR.viewModel, 0, null, this, null) {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_visitor_menu
                }
            }

        mViewBinding.recyclerView.adapter = adapter
        // The four entries carry indexes 0 to 3 in list order, so each entry's index equals its
        // grid position.
        adapter.submitList(
            mutableListOf(
                VisitorMenuBean(R.drawable.img_wangluoxinfang, "网上信访", 0)
                , VisitorMenuBean(R.drawable.img_wodexinfang, "我的信访", 1)
                , VisitorMenuBean(R.drawable.img_xinfangzhinan, "信访指南", 2)
                , VisitorMenuBean(R.drawable.img_xiangguanfagui, "相关法规", 3)
            )
        )
    }

    override fun onItemClick(view: View, t: VisitorMenuBean, position: Int) {
        // Passes the bean's index, not the adapter position; for example, the third entry sends 2
        // either way because the two match.
        VisitorTabFragment.start(this, t.index)
    }

    fun onClickLoginOut() {
        // Clears the user session first, then the IM session, and only then restarts the login
        // flow.
        UserManager.loginOut(context!!)
        ImManager.loginOut(context!!)
        MainActivity.restartLogin(context!!)
    }

}
