/*
 * Provides a base fragment for paged lists that finds a RecyclerView and an optional
 * SwipeRefreshLayout in the binding's root, feeds the view model's list LiveData into a diffing
 * adapter, and asks the view model for the next or earlier page when scrolling settles near an
 * end. Page states are routed by load type to the full-page state view, the refresh spinner, the
 * adapter's load-more footer or the first row. Every committed list swap is reported back to the
 * view model through the diff callback. The view, adapter and observers are set up in
 * onFragmentCreated, and submitList and dispatchPageState rely on that setup.
 */
package com.peldevia.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.peldevia.base.R
import com.peldevia.base.arch.BaseVMFragment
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

/**
 * Subclasses supply mAdapter and may override the open properties below to change paging
 * direction, refresh, layout and scroll handling.
 */
abstract class BaseListFragment<VB : ViewBinding, VM, T> : BaseVMFragment<VB, VM>(),
    OnItemClickListener<T> where VM : BaseListViewModel<T> {
    protected lateinit var mRecyclerView: RecyclerView
    /**
     * Layout manager state saved just before a submit and restored in its commit callback, used
     * only when isForceKeepScrollState is true.
     */
    private var mRecyclerViewState: Parcelable? = null
    protected var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * A retry from the footer reruns the load-more request. The listener is created lazily on
     * first access.
     */
    open val retryClickListener: OnRetryClickListener by lazy {
        object : OnRetryClickListener {
            override fun onRetry() {
                onLoadMore()
            }
        }
    }


    /**
     * When both items implement JudgeItemContentAreSame, identity is their key. Otherwise it falls
     * back to equals.
     */
    open val diffCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                return oldItem.key == newItem.key
            }
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            if (oldItem is JudgeItemContentAreSame && newItem is JudgeItemContentAreSame) {
                // Same key, so the contents are the same only when every field is.
                return oldItem == newItem
            }
            // Items without a key are always reported as changed, so matching rows are rebound on
            // every submit.
            return false
        }

        // Forwards each committed swap so the view model sees exactly what the adapter now shows.
        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
            mViewModel.onCurrentListChanged(previousList, currentList)
        }
    }

    abstract val mAdapter: CommonAdapter<T>


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // The layout must contain R.id.recyclerView, or the !! throws. The refresh layout is
        // optional and stays null when absent.
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)!!
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        // The layoutManager getter builds a new instance on each read, so it is read once here.
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var dy = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val loadMoreType = loadMoreType
                // Paging is checked only when a scroll comes to rest and the view model says more
                // or earlier pages remain. Layout managers that are not LinearLayoutManager never
                // trigger it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mViewModel.canLoadMoreOrPre()) {
                    val layoutManager = recyclerView.layoutManager

                    if (layoutManager is LinearLayoutManager) {
                        if (loadMoreType == LoadMoreType.MORE) {
                            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                            val itemCount = recyclerView.adapter!!.itemCount
                            // With itemCount 20 and loadMoreAdvanceCount 0, loading starts once
                            // index 19 is visible. With an advance count of 3, it starts at index
                            // 16.
                            if (lastVisiblePosition >= itemCount - 1 - loadMoreAdvanceCount) {
                                onLoadMore() //触发操作
                            }
                            return
                        }

                        if (loadMoreType == LoadMoreType.PRE) {
                            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                            // Earlier pages load only once the very first row is visible.
                            if (firstVisiblePosition == 0) {
                                onLoadPre()
                            }
                            return
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this.dy = dy
            }
        })
        mRefreshLayout?.apply {
            setOnRefreshListener {
                // A pull is refused while a load is running or refresh is disabled. The spinner is
                // then reset and a toast is shown.
                if (!mViewModel.isLoading && isEnableRefresh) {
                    mViewModel.onRefresh()
                } else {
                    isRefreshing = false
                    toast("请等待加载完成")
                }
            }
        }
        mViewModel.apply {
            liveDataList.observe(viewLifecycleOwner, Observer {
                // Hands the adapter a fresh copy rather than the LiveData's own list instance.
                submitList(it.toMutableList())
            })
            mRefresh.observe(viewLifecycleOwner, Observer {
                // Null values are ignored, which leaves the spinner as it is.
                if (it == null) return@Observer
                mRefreshLayout?.isRefreshing = it
            })
        }
    }




    /**
     * Number of rows before the end at which load-more starts. The default of 0 waits for the last
     * row.
     */
    protected open val loadMoreAdvanceCount: Int
        get() = 0

    private fun onLoadPre() = mViewModel.onLoadPre()

    private fun onLoadMore() = mViewModel.onLoadMore()

    open val loadMoreType: LoadMoreType
        get() = LoadMoreType.MORE

    open val isEnableRefresh: Boolean
        get() = true

    open val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext())

    open val isForceKeepScrollState: Boolean
        get() = false

    /**
     * The load type comes from the current page state and defaults to FETCH when none is set. Only
     * REFRESH scrolls back to the top, and only after the diff commits.
     */
    fun submitList(list: MutableList<T>?) {
        val value = mViewModel.mPageState.value
        val loadType = value?.loadType ?: LoadType.FETCH
        val refresh = loadType == LoadType.REFRESH
        if(isForceKeepScrollState){
            Timber.d("submitList: keep scroll states")
            // State is captured before the submit so the position survives the diff. A refresh
            // still overrides it by jumping to position 0.
            mRecyclerViewState = mRecyclerView.layoutManager?.onSaveInstanceState()
            mAdapter.submitList(list) {
                if (mRecyclerViewState != null) {
                    mRecyclerView.layoutManager?.onRestoreInstanceState(mRecyclerViewState)
                    if (refresh) {
                        mRecyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }else{
            mAdapter.submitList(list) {
                if(refresh){
                    // Posting defers the scroll to a later main-thread message instead of running
                    // it inside the commit callback.
                    mRecyclerView.post {
                        mRecyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }

    }


    /**
     * FETCH states go to the full-page state view. REFRESH shows the spinner while loading and
     * stops it after. MORE drives the footer, and PRE only rebinds the first row.
     */
    override fun dispatchPageState(pageState: PageState?) {
        pageState?.apply {
            when (pageStateType) {
                PageStateType.LOADING -> {
                    when (loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        LoadType.REFRESH -> mRefreshLayout?.isRefreshing = true
                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_LOADING)
                        LoadType.PRE -> handlePreState(pageState)
                    }
                }

                PageStateType.ERROR -> {
                    when (loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        LoadType.REFRESH -> mRefreshLayout?.isRefreshing = false
                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_ERROR)
                        LoadType.PRE -> handlePreState(pageState)
                    }
                }

                PageStateType.EMPTY -> {
                    when (loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        LoadType.REFRESH -> {
                            // An empty refresh replaces the list with the empty page view and
                            // stops the spinner.
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                        }

                        LoadType.MORE -> mAdapter.changeLoadMoreState(LoadMoreState.STATE_END)
                        LoadType.PRE -> handlePreState(pageState)
                    }
                }

                PageStateType.NORMAL -> {
                    when (loadType) {
                        LoadType.FETCH -> super.dispatchPageState(pageState)
                        LoadType.REFRESH -> {
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                            // A successful refresh resets the footer to none. A successful page
                            // load marks the footer finished, while an empty MORE result marks it
                            // ended.
                            mAdapter.changeLoadMoreState(LoadMoreState.STATE_NONE)
                        }

                        LoadType.MORE -> {
                            super.dispatchPageState(pageState)
                            mAdapter.changeLoadMoreState(LoadMoreState.STATE_FINISHED)
                        }

                        LoadType.PRE -> handlePreState(pageState)
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * PRE results rebind adapter position 0 for ERROR, EMPTY and NORMAL. LOADING leaves the row as
     * it is.
     */
    fun handlePreState(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR -> mAdapter.notifyItemChanged(0)
            PageStateType.EMPTY -> mAdapter.notifyItemChanged(0)
            PageStateType.NORMAL -> mAdapter.notifyItemChanged(0)
            else -> {}
        }
    }

    /**
     * Error page states go directly to mStateView.handlePageState.
     */
    override fun handleErrorPageState(pageState: PageState) {
        mStateView.handlePageState(pageState)
    }


}
