/*
 * Tests the paging of BaseListFragment and BaseListViewModel with a fragment built entirely in the
 * test. PageViewModel serves fixed pages chosen by pageIndex. ListBinding builds the refresh
 * layout and recycler view in code with the ids refreshLayoutView and recyclerView. ListFragment
 * records each page state it dispatches. The first test scrolls to the end to trigger load more,
 * reads the footer text, and refreshes back to page one; the second detaches and reattaches the
 * fragment and checks that its new view handles each state once.
 */
package com.peldevia.base

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.peldevia.base.arch.BaseApplication
import com.peldevia.base.arch.PageState
import com.peldevia.base.arch.PageStateType
import com.peldevia.base.arch.fragment.FragmentContainActivity
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.BaseListViewModel
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.createPageAdapter
import com.peldevia.base.databinding.BaseLoadMoreLayoutBinding
import com.peldevia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseListFragmentTest {

    companion object {
        // What the server sends: two full pages, then a short one.
        val pages = listOf(page(1, 10), page(2, 10), page(3, 3))

        /**
         * Items are named page-index, for example 2-0, so every item is unique across pages.
         */
        fun page(n: Int, size: Int) = List(size) { "$n-$it" }
    }

    class PageViewModel(application: Application) : BaseListViewModel<String>(application) {
        /**
         * pageIndex counts from 0, so index 0 is page 1. Past the third page the view model gets
         * an empty list.
         */
        override suspend fun loadList() = pages.getOrElse(pageIndex) { listOf() }
    }

    /**
     * The list layout, built in code: a refresh layout around the recycler view.
     */
    class ListBinding(private val root: SwipeRefreshLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = ListBinding(
                SwipeRefreshLayout(inflater.context).apply {
                    // The ids are set by hand because no layout file supplies them.
                    id = R.id.refreshLayoutView
                    addView(RecyclerView(inflater.context).apply { id = R.id.recyclerView })
                })
        }
    }

    /**
     * A minimal BaseListFragment: clicks do nothing, and it records its page states.
     */
    class ListFragment : BaseListFragment<ListBinding, PageViewModel, String>() {
        /**
         * Created lazily because requireActivity() only works once the fragment is attached.
         */
        override val mViewModel by lazy { PageViewModel(requireActivity().application) }
        override val mAdapter = createPageAdapter<String>(BR.viewModel, R.layout.base_fragment_contain_layout)

        override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
            super.onFragmentCreated(view, savedInstanceState)
            // Starts the first load; without this call the list stays empty.
            mViewModel.onFetchData()
        }

        override fun onItemClick(view: View, item: String, position: Int) {}

        /** The page states this fragment has handled, in order. */
        val handled = mutableListOf<PageStateType>()

        override fun dispatchPageState(pageState: PageState?) {
            // Null states are passed on to the base class but not recorded.
            pageState?.let { handled += it.pageStateType }
            super.dispatchPageState(pageState)
        }
    }

    private fun openList(): Pair<FragmentContainActivity, ListFragment> {
        val app = RuntimeEnvironment.getApplication()
        IntentStarter.create(app).startFragment(ListFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // The fragment is looked up in the container's appRoot slot.
        return activity to activity.supportFragmentManager.findFragmentById(R.id.appRoot) as ListFragment
    }

    @Test
    fun showsPageOneAppendsOnLoadMoreEndsOnAShortPageAndRefreshesFromPageOne() {
        val (_, fragment) = openList()
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = fragment.mAdapter
        val viewModel = fragment.mViewModel
        fun footer(): String? {
            // Scrolls to the last adapter position, which is the footer when one is shown, and
            // waits until it is bound.
            recyclerView.scrollToPosition(adapter.itemCount - 1)
            awaitMain { recyclerView.findViewHolderForAdapterPosition(adapter.itemCount - 1) != null }
            val holder = recyclerView.findViewHolderForAdapterPosition(adapter.itemCount - 1) as BaseViewHolder<*>
            // Null when the last bound row is a data item rather than the load-more footer.
            return (holder.binding as? BaseLoadMoreLayoutBinding)?.tvLoadMore?.text?.toString()
        }
        fun scrollToTheEnd(size: Int) {
            footer()
            // Nudges the list after it reaches the end, so its scroll handling runs there and asks
            // for the next page.
            recyclerView.smoothScrollBy(0, 1)
            // Waits for both the new size and the end of loading, so the next step does not race
            // an unfinished load.
            awaitMain { adapter.currentList.size == size && !viewModel.isLoading }
        }

        awaitMain { adapter.currentList.isNotEmpty() }
        assertEquals(pages[0], adapter.currentList)
        // After page one, the last position holds an item, not the footer.
        assertEquals(null, footer())

        scrollToTheEnd(20)
        assertEquals(pages[0] + pages[1], adapter.currentList)
        // After a full second page, the footer shows its loaded text.
        assertEquals("加载已完成", footer())

        // Page three has 3 items, giving 20 + 3 = 23, and a page shorter than ten ends loading.
        scrollToTheEnd(23)
        assertEquals("没有更多数据", footer())
        assertFalse(viewModel.canLoadMoreOrPre())

        // Refresh starts again from the first page and replaces what was loaded.
        viewModel.onRefresh()
        awaitMain { adapter.currentList.size == 10 && !viewModel.isLoading }
        assertEquals(pages[0], adapter.currentList)
        // itemCount equals the list size, so the footer is gone after the refresh.
        assertEquals(10, adapter.itemCount)
        // pageIndex is back to 0, so the next load more asks for page two again.
        assertEquals(0, viewModel.pageIndex)
    }

    @Test
    fun aViewMadeAgainForTheSameFragmentHandlesEachPageStateOnce() {
        val (activity, fragment) = openList()
        awaitMain { fragment.mAdapter.currentList.isNotEmpty() && !fragment.mViewModel.isLoading }
        // Detached and attached again, as a page that leaves the screen and comes back.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        // Reattaching creates a new view; the test waits for any load that this starts.
        awaitMain { !fragment.mViewModel.isLoading }

        // Only the states from the refresh below are counted.
        fragment.handled.clear()
        fragment.mViewModel.onRefresh()
        awaitMain { !fragment.mViewModel.isLoading }
        // Exactly one of each, in order, even though the fragment's view was made twice.
        assertEquals(listOf(PageStateType.LOADING, PageStateType.NORMAL), fragment.handled)
    }
}
