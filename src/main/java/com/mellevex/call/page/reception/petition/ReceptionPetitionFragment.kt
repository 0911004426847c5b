/*
 * Shows a paged list of History records inside the reception tabs. The view model is injected, and
 * each row is bound to item_receptor_history through the view model and click-listener binding
 * variables. On creation the layout is bound to the view model and the fragment first; then the
 * list is set up and the first fetch starts. Tapping a row passes that History and the host
 * activity to queryReceptionVideo.
 */
package com.mellevex.call.page.reception.petition

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.History
import com.mellevex.call.databinding.FragmentReceptionPetitionBinding
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.createPageAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import org.koin.android.ext.android.inject

class ReceptionPetitionFragment :
    BaseListFragment<FragmentReceptionPetitionBinding, ReceptionPetitionViewModel, History>() {

    /**
     * Resolved lazily from the Koin container the first time it is read.
     */
    override val mViewModel by inject<ReceptionPetitionViewModel>()

    /**
     * 列表数据，BR.viewModel 为条目在布局中的绑定变量 id
     */
    override val mAdapter: CommonAdapter<History> =
        createPageAdapter(BR.viewModel, R.layout.item_receptor_history, BR.clickListener)

    /**
     * Returns false so the base list fragment treats this page as having no toolbar of its own.
     */
    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // Binding comes before list setup, so the layout already observes the view model when
        // onFetchData delivers data.
        initViewBinding()
        initListView()
    }

    private fun initViewBinding() {
        mViewBinding.apply {
            this.viewModel = mViewModel
            this.component = this@ReceptionPetitionFragment
            // Without a lifecycle owner, LiveData used in binding expressions would not refresh
            // the views.
            this.lifecycleOwner = this@ReceptionPetitionFragment
        }
    }

    private fun initListView() {
        // Adds the decoration only once, so running this again on the same RecyclerView does not
        // stack offsets.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean = true
                // Only delegates to the base, so each offset is the BaseDecoration default.
                override fun getOffset(outRect: Rect, itemType: ITEM_TYPE, position: Int) {
                    super.getOffset(outRect, itemType, position)
                }
            })
        }
        // A span count of 1 makes the grid a single-column list.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mViewModel.onFetchData()
    }

    override val loadMoreType: LoadMoreType get() = LoadMoreType.MORE

    /**
     * 列表item点击
     * @param view View
     * @param t History
     * @param position Int
     */
    override fun onItemClick(view: View, t: History, position: Int) {
        // activity is null if the fragment is detached; the view model receives it unchecked.
        mViewModel.queryReceptionVideo(t, activity)
    }

}
