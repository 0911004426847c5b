/*
 * Shows a paged list of History records using the shared list base classes. The adapter is built
 * from the item_history layout. On creation the fragment asks its view model for the first data
 * and adds an 8dp top gap above every item. Taps on items do nothing.
 */
package com.mellevex.call.page.visitor.history

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.History
import com.mellevex.call.databinding.FragmentListviewBinding
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.createPageAdapter
import org.koin.android.ext.android.inject

class HistoryFragment :
    BaseListFragment<FragmentListviewBinding, HistoryViewModel, History>() {

    // BR.viewModel is the data-binding variable id of the history item
    override val mAdapter: CommonAdapter<History> =
        createPageAdapter<History>(BR.viewModel, R.layout.item_history)

    override val mViewModel: HistoryViewModel by inject()

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Starts the first load as soon as the view exists; HistoryViewModel.loadList requests API
        // page 1 for pageIndex 0.
        mViewModel.onFetchData()
        // The guard stops a second decoration being added if this runs again on the same
        // RecyclerView; two decorations would stack to a 16dp gap.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean = true

                override fun getOffset(
                    outRect: Rect,
                    itemType: ITEM_TYPE,
                    position: Int
                ) {
                    super.getOffset(outRect, itemType, position)
                    // Only top is overwritten after super fills outRect, so the other sides keep
                    // the base decoration's values.
                    outRect.top = this@HistoryFragment.dip(8)
                }
            })
        }
    }

    override fun onItemClick(view: View, t: History, position: Int) {
    }
}
