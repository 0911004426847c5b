package com.peldevia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.peldevia.base.arch.BaseViewModel
import com.peldevia.base.arch.LoadType
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType

/**
 * A paged list. loadList() fetches the page pageIndex (0 for the first page); fetch and refresh
 * start again from page 0, load more appends the next page and load pre puts it in front. Every
 * load reports its page states with its LoadType: EMPTY for an empty first page, or for a later
 * page shorter than pageSize, which also ends loading more.
 */
abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    var pageIndex = 0
        private set

    var isLoading = false
        private set

    private var hasMore = true

    /**
     * Items a full page holds; the server sends 10.
     */
    open val pageSize = 10

    private val list = mutableListOf<T>()

    val liveDataList = MutableLiveData<List<T>>()

    /**
     * True while a refresh runs, for the pull-to-refresh spinner.
     */
    val mRefresh = MutableLiveData<Boolean?>()

    abstract suspend fun loadList(): List<T>?

    fun onFetchData() = load(LoadType.FETCH)

    open fun onRefresh() = load(LoadType.REFRESH)

    fun onLoadMore() = load(LoadType.MORE)

    fun onLoadPre() = load(LoadType.PRE)

    fun canLoadMoreOrPre() = !isLoading && hasMore

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
    }

    override fun onClickRefresh() = onFetchData()

    private fun load(loadType: LoadType) {
        isLoading = true
        val lastIndex = pageIndex
        val nextPage = loadType == LoadType.MORE || loadType == LoadType.PRE
        pageIndex = if (nextPage) pageIndex + 1 else 0
        updatePageState(PageState(PageStateType.LOADING, loadType = loadType))
        if (loadType == LoadType.REFRESH) mRefresh.postValue(true)
        execute {
            loadList() ?: listOf()
        }.onSuccess { page ->
            when (loadType) {
                LoadType.MORE -> list.addAll(page)
                LoadType.PRE -> list.addAll(0, page)
                else -> {
                    list.clear()
                    list.addAll(page)
                }
            }
            hasMore = page.size >= pageSize
            liveDataList.value = ArrayList(list)
            val empty = if (nextPage) !hasMore else page.isEmpty()
            updatePageState(PageState(if (empty) PageStateType.EMPTY else PageStateType.NORMAL, loadType = loadType))
        }.onError {
            pageIndex = lastIndex
            updatePageState(PageState(PageStateType.ERROR, throwable = it, loadType = loadType))
        }.onFinally {
            isLoading = false
            if (loadType == LoadType.REFRESH) mRefresh.value = false
        }
    }
}
