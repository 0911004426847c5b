/*
 * Shows a list of meetings fetched by the view model, and each row holds a horizontal nested list
 * of up to six participants. On creation the fragment starts the fetch, adds one top-spacing
 * decoration and sets the toolbar title. Clicks on a row's video view send that meeting to the
 * view model's video query. The row adapter comes from an extension function that lets the shared
 * list adapter bind the row, then builds a fresh inner participant adapter from the outer
 * adapter's current list.
 */
package com.mellevex.call.page.reception.manager.meeting

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.data.ConferencingUser
import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.databinding.FragmentMeetingRecordBinding
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.util.IntentStarter
import org.koin.android.ext.android.inject

class MeetingRecordFragment :
    BaseListFragment<FragmentMeetingRecordBinding, MeetingRecordViewModel, MeetingInfo>() {
    companion object {
        @JvmStatic
        fun start(objContext: Any) {
            // The caller may pass any object as the context, and IntentStarter uses it to open
            // this fragment.
            IntentStarter.create(objContext)
                .startFragment(MeetingRecordFragment::class.java)
        }
    }

    private fun initRecyclerView() {

    }

    private fun initMenu() {
        mToolBar?.let {
            it.setTitle("会议记录")
        }
    }


    override fun isSupportToolbar(): Boolean {
        return true
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewModel.onFetchData()
        // The count check keeps a recreated view from stacking a second decoration, which would
        // double the spacing.
        if (mRecyclerView.itemDecorationCount == 0) mRecyclerView.addItemDecoration(object :
            BaseDecoration() {
            override fun needOffset(): Boolean = true
            override fun getOffset(outRect: Rect, itemType: ITEM_TYPE, position: Int) {
                super.getOffset(outRect, itemType, position)
                // Each item gets an 8dp top gap, converted to pixels for the current screen
                // density.
                outRect.top = dip(8)

            }


        });

        initMenu()
        initRecyclerView()
    }

    /**
     * Each MeetingInfo is bound to the row's viewModel variable and the click handler to
     * clickListener.
     */
    override val mAdapter: CommonAdapter<MeetingInfo> = createMeetingRecordPageAdapter(
        BR.viewModel,
        R.layout.item_manager_meeting_record,
        BR.clickListener
    )

    override val mViewModel: MeetingRecordViewModel by inject()


    override fun onItemClick(view: View, t: MeetingInfo, position: Int) {

        // Clicks on any other view in the row are ignored.
        if (view.id == R.id.tv_look_video) {

            mViewModel.queryMeetingVideo(t, activity)
        }
    }

    /**
     * The diff callback and retry listener come from the receiver fragment.
     */
    fun <T> BaseListFragment<*, *, T>.createMeetingRecordPageAdapter(
        itemRootBrId: Int,
        itemLayoutId: Int,
        itemClickBrId: Int = 0,
        extendBindingData: Map<Int, Any>? = null
    ): CommonAdapter<T> {
        return object : CommonAdapter<T>(
            diffCallback,
            itemRootBrId,
            itemClickBrId,
            extendBindingData,
            this,
            retryClickListener
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return itemLayoutId

            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Rows whose layout has no recyclerView1 skip the nested participant list.
                val recyclerView=holder.itemView.findViewById<RecyclerView>(R.id.recyclerView1)
                if(recyclerView!=null){
                    // A new layout manager and adapter are made on every bind, so a recycled row
                    // never keeps the previous meeting's participants.
                    recyclerView.layoutManager=LinearLayoutManager(this@MeetingRecordFragment.context, LinearLayoutManager.HORIZONTAL,false)
                    val adapter= object :CommonAdapter<ConferencingUser>(getSimpleDiffCallback(),BR.viewModel){
                        override fun getLayoutId(viewType: Int): Int {
                       return R.layout.item_meeting_record_join_player
                        }

                    }
                    recyclerView.adapter=adapter
                    // The meeting is read from the receiver's adapter at the bound position and
                    // cast, so that adapter must hold MeetingInfo items.
                    val data=this@createMeetingRecordPageAdapter.mAdapter.currentList[position] as MeetingInfo
                    // Show at most the first 6 participants
                    var items= mutableListOf<ConferencingUser>()
                    // With 9 participants, subList(0, 6) keeps the first 6. With 4, all 4 are
                    // copied, and a null list leaves the row empty.
                    if(data.videoconferencingUser!=null&& data.videoconferencingUser.size>6){
                        items.addAll(data.videoconferencingUser.subList(0,6))
                    }else{
                        data.videoconferencingUser?.let { items.addAll(it) }
                    }
                    adapter.submitList(items)
                }
            }

        }
    }
}
