/*
 * Shows a paged list of History reception records on a screen with a toolbar and opens a record's
 * video when it is tapped. The view model is injected with Koin and loads data as soon as the
 * fragment is created. Item taps go to ReceptionRecordViewModel.queryReceptionVideo, which decides
 * whether a fetch is needed before playback.
 */
package com.mellevex.call.page.reception.manager.reception

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.History
import com.mellevex.call.databinding.FragmentReceptionRecordBinding
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.createPageAdapter
import com.peldevia.base.util.IntentStarter

import kotlin.jvm.JvmStatic

import org.koin.android.ext.android.inject

class ReceptionRecordFragment : BaseListFragment<FragmentReceptionRecordBinding, ReceptionRecordViewModel, History>() {

    override fun isSupportToolbar(): Boolean = true
    /**
     * Each row inflates item_manager_reception_record and is bound through the BR.viewModel and
     * BR.clickListener data-binding variables.
     */
    override val mAdapter: CommonAdapter<History> = createPageAdapter(
        BR.viewModel,
        R.layout.item_manager_reception_record,
        BR.clickListener
    )
    override val mViewModel: ReceptionRecordViewModel  by inject()
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        mViewModel.onFetchData()
        // Checking the count keeps repeated calls of onFragmentCreated on the same RecyclerView
        // from stacking a second decoration, which would apply the offsets twice.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean {
                    return true
                }

                // Only defers to BaseDecoration, so the spacing comes entirely from the base
                // class.
                override fun getOffset(outRect: Rect, itemType: ITEM_TYPE, position: Int) {
                    super.getOffset(outRect, itemType, position)
                }
            })
        }

        initMenu()
    }

    private fun initMenu() {

        mToolBar?.setTitle("接访记录")
    }

    companion object {
        @JvmStatic
        fun start(objContext: Any) {
            IntentStarter.create(objContext).startFragment(ReceptionRecordFragment::class.java)
        }
    }

    override fun onItemClick(view: View, t: History, position: Int) {
        // The host activity is passed along as it is and may be null once the fragment is
        // detached.
        mViewModel.queryReceptionVideo(t,activity)
    }
}
