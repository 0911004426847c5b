/*
 * An abstract list screen that connects a RecyclerView and an optional SwipeRefreshLayout to a
 * BaseListViewModel, and asks for more pages when a scroll settles near an edge. Lists from the
 * view model's liveDataList go through submitList into mAdapter, and diffCallback reports each
 * applied list back to the view model. Page states are routed by load type: a first fetch goes to
 * the base class, a refresh drives the spinner, a "more" load drives the adapter's footer state,
 * and a "pre" load rebinds row 0. Subclasses supply mAdapter and may override the layout manager,
 * paging direction, threshold and refresh flags.
 */
package com.peldevia.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.peldevia.base.R
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.base.arch.LoadType
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.arch.list.loadmore.LoadMoreState
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.base.arch.list.loadmore.OnRetryClickListener
import com.peldevia.utils.ext.toast
import timber.log.Timber

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any?> :
    BaseVMActivity<VB, VM>(), OnItemClickListener<T> {
    /**
     * Assigned in onActivityCreated, so touching it before then throws.
     */
    protected lateinit var mRecyclerView: RecyclerView
    /**
     * Holds the layout manager's state, saved just before a diff is applied when
     * isForceKeepScrollState is true, and restored once that diff commits.
     */
    private var mRecyclerViewState: Parcelable? = null
    /**
     * Nullable because the layout may have no refreshLayoutView, so every use goes through a safe
     * call.
     */
    protected var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Set as the RecyclerView adapter in onActivityCreated; it also receives every submitted list
     * and each footer load-more state.
     */
    abstract val mAdapter: CommonAdapter<T>

    /**
     * Retrying asks the view model for the next page directly, without the canLoadMoreOrPre check
     * that the scroll listener applies.
     */
    open val retryClickListener: OnRetryClickListener by lazy {
        object : OnRetryClickListener {
            override fun onRetry() {
                mViewModel.onLoadMore()
            }
        }
    }

    open val diffCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {

        // Items that implement JudgeItemContentAreSame are matched by getKey(), so an edited copy
        // with the same key is still the same row. Other items are matched by equals, so any
        // change to them counts as a removal plus an insertion.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                oldItem.getKey() == newItem.getKey()
            } else {
                oldItem == newItem
            }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Only keyed items can have equal contents, judged by equals. Every other pair reports
            // changed contents, so a matched pair is always rebound.
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                return oldItem == newItem
            }
            return false
        }

        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
            // Forwards each applied previous/current list pair to the view model.
            mViewModel.onCurrentListChanged(previousList, currentList)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The !! makes a layout without R.id.recyclerView fail here.
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)!!
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)

        // The default getter builds a new LinearLayoutManager on each read, so it is read only
        // once here.
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var dy: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val loadMoreType = loadMoreType
                // Paging is checked only when scrolling comes to rest and the view model allows
                // it, so a single fling asks for at most one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.canLoadMoreOrPre()) {
                    val layoutManager = recyclerView.layoutManager
                    // With a layout manager that is not linear, paging is never triggered.
                    if (layoutManager is LinearLayoutManager) {
                        when (loadMoreType) {
                            LoadMoreType.MORE -> {
                                val lastVisiblePosition =
                                    layoutManager.findLastVisibleItemPosition()
                                val itemCount = recyclerView.adapter?.itemCount!!
                                // Example: with 20 items and loadMoreAdvanceCount 3, the threshold
                                // is 20 - 1 - 3 = 16, so loading starts once item 16 or a later
                                // one is visible.
                                if (lastVisiblePosition >= itemCount - 1 - loadMoreAdvanceCount) {
                                    onLoadMore()
                                }
                            }
                            LoadMoreType.PRE -> {
                                val firstVisiblePosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                // Loading earlier items starts only when position 0 is visible.
                                if (firstVisiblePosition == 0) {
                                    onLoadPre()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this.dy = dy
            }
        })

        mRefreshLayout?.setOnRefreshListener {
            // While paging is in progress or refresh is turned off, the pull gesture is cancelled
            // at once and a toast asks the user to wait until loading finishes.
            if (mViewModel.canLoadMoreOrPre() && isEnableRefresh) {
                mViewModel.onRefresh()
            } else {
                mRefreshLayout?.isRefreshing = false
                this@BaseListActivity.toast("请等待加载完成")
            }
        }

        mViewModel.liveDataList.observe(this) {
            // Null emissions are ignored, so the adapter keeps the list it last showed.
            if (it != null) {
                submitList(it)
            }
        }
    }

    private fun onLoadPre() {
        mViewModel.onLoadPre()
    }

    /**
     * Number of rows before the end at which the next page is requested early.
     */
    protected open val loadMoreAdvanceCount: Int
        get() = 0

    private fun onLoadMore() {
        mViewModel.onLoadMore()
    }

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.MORE

    open val isEnableRefresh: Boolean
        get() = true

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(this)

    open val isForceKeepScrollState: Boolean
        get() = false

    fun submitList(list: List<T>?) {
        // A missing page state counts as FETCH, so it causes no scroll to the top.
        val loadType = mViewModel.mPageState.value?.loadType ?: LoadType.FETCH
        val refresh = loadType == LoadType.REFRESH
        if (isForceKeepScrollState) {
            Timber.d("submitList: keep scroll states")
            val layoutManager = mRecyclerView.layoutManager
            // The state is captured before submitting because applying the diff can shift the
            // scroll position. The commit callback then restores it.
            mRecyclerViewState = layoutManager?.onSaveInstanceState()
            mAdapter.submitList(list) {
                val lastRecyclerViewState = mRecyclerViewState
                if (lastRecyclerViewState != null) {
                    mRecyclerView.layoutManager?.onRestoreInstanceState(lastRecyclerViewState)
                    //保存的状态为刷新前的状态，刷新的情况再滚动到第一个
                    if (refresh) {
                        // On a refresh the saved state belongs to the old list, so the list is
                        // sent back to the top after the restore.
                        mRecyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        } else {
            mAdapter.submitList(list) {
                if (refresh) {
                    // Posted so the scroll runs after the RecyclerView has laid out the new items.
                    mRecyclerView.post {
                        val layoutManager = mRecyclerView.layoutManager
                        layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun dispatchPageState(pageState: PageState?) {
        // A null page state is ignored.
        pageState ?: return
        when (pageState.pageStateType) {
            PageStateType.LOADING -> {

                when (pageState.loadType) {

                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        // A refresh keeps the current content and only shows the spinner, rather
                        // than the base class's full-page state.
                        mRefreshLayout?.isRefreshing = true
                    }
                    LoadType.MORE -> {
                        // A "more" load shows its progress in the adapter footer instead of
                        // replacing the page.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {
                    }
                }
            }
            PageStateType.ERROR -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        mRefreshLayout?.isRefreshing = false
                    }
                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {
                    }
                }
            }
            PageStateType.EMPTY -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        // An empty refresh shows the base class's empty state and also stops the
                        // spinner.
                        super.dispatchPageState(pageState)
                        mRefreshLayout?.isRefreshing = false
                    }
                    LoadType.MORE -> {
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {
                    }
                }
            }
            PageStateType.NORMAL -> {
                when (pageState.loadType) {
                    LoadType.FETCH -> {
                        super.dispatchPageState(pageState)
                    }
                    LoadType.REFRESH -> {
                        mRefreshLayout?.isRefreshing = false
                        // After a successful refresh the footer is reset to STATE_NONE, which
                        // clears an earlier end or error state.
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                    }
                    LoadType.MORE -> {
                        // A successful "more" load also passes the state to the base class before
                        // marking the footer finished.
                        super.dispatchPageState(pageState)
                        mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }
                    LoadType.PRE -> {
                        handlePreState(pageState)
                    }

                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Rebinds only position 0, so that row redraws for the new pre-load result. LOADING and other
     * state types cause no change.
     */
    fun handlePreState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR -> {
                mAdapter.notifyItemChanged(0)
            }
            PageStateType.EMPTY -> {
                mAdapter.notifyItemChanged(0)
            }
            PageStateType.NORMAL -> {
                mAdapter.notifyItemChanged(0)
            }
            else -> {
            }
        }
    }

    override fun handleErrorPageState(pageState: PageState) {
        // Error states reaching this hook are shown through mStateView.
        mStateView.handlePageState(pageState)
    }
}
