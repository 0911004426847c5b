/*
 * Shows a paged list of meeting records and lets the user start, join or replay meetings. On
 * creation the binding gets the view model and this fragment, the view model fetches data, and the
 * list is set up as one column with a gap under each item. onItemClick branches on the clicked
 * view's id. The create and join actions first check whether MeetingService is running and, if it
 * is, show a tips dialog instead of continuing.
 */
package com.mellevex.call.page.reception.meeting

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.databinding.FragmentReceptionMeetingBinding
import com.mellevex.call.page.reception.meeting.join.JoinMeetingFragment
import com.mellevex.call.receiver.MeetingService
import com.mellevex.call.utils.AppHelper
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.arch.list.createPageAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.utils.ext.toast
import org.koin.android.ext.android.inject

class ReceptionMeetingFragment :
    BaseListFragment<FragmentReceptionMeetingBinding, ReceptionMeetingViewModel, MeetingInfo>(),
    OnItemClickListener<MeetingInfo> {

    /**
     * Koin's inject resolves the view model lazily, on first access.
     */
    override val mViewModel: ReceptionMeetingViewModel by inject()

    /**
     * Each MeetingInfo row uses item_receptor_meeting_record, bound through BR.viewModel, with
     * BR.clickListener as the click variable.
     */
    override val mAdapter: CommonAdapter<MeetingInfo> =
        createPageAdapter(BR.viewModel, R.layout.item_receptor_meeting_record, BR.clickListener)

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.component = this
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while this
        // fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewModel.onFetchData()
        initListView()
    }

    private fun initListView() {
        // A span count of 1 lays the items out in a single column.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mViewBinding.recyclerView.addItemDecoration(object : BaseDecoration() {
            override fun needOffset(): Boolean = true
            override fun getOffset(
                outRect: Rect,
                itemType: BaseDecoration.ITEM_TYPE,
                position: Int
            ) {
                super.getOffset(outRect, itemType, position)
                // Set after super, so this 10 dp bottom gap replaces any bottom offset the base
                // class applied.
                outRect.bottom = dip(10)
            }
        })
    }

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.MORE

    override fun onItemClick(view: View, t: MeetingInfo, position: Int) {
        when (view.id) {
            R.id.btn_join_meeting -> {
                // A running MeetingService means a meeting is already active, so the tips dialog
                // offers to return to it instead of starting another.
                if (AppHelper.isServiceRunning(MeetingService::class.java.name, activity)) {
                    mViewModel.showMeetingTipsDialog(t.videoconferencingId, "${t.id}", activity)
                    return
                }
                // 判断当前用户是否为会议管理员
                if (mViewModel.userInfo.value?.id == t.admin.id) {
                    mViewModel.start(
                        "${t.id}",
                        t.videoconferencingId,
                        true,
                        activity
                    )
                } else {
                    mViewModel.start(
                        "${t.id}",
                        t.videoconferencingId,
                        false,
                        activity
                    )
                }
            }
            else -> {
                //录播  回看
                if (t.status == 0) {
                    mViewModel.queryMeetingVideo(t, activity)
                }
            }
        }
    }

    /**
     * 发起人视频会议
     */
    fun onBeginMeeting() {
        // 权限判断
        if (mViewModel.userInfo.value?.isAdmin == false) {
            toast(mViewModel.mContext, "权限不足")
            return
        }
        // 判断是否已在会议中
        if (AppHelper.isServiceRunning(MeetingService::class.java.name, activity)) {
            mViewModel.showMeetingTipsDialog(activity)
            return
        }
        // 分配房间号
        mViewBinding.clCreate.isEnabled = false
        mViewBinding.clJoin.isEnabled = false
        mViewModel.requestMeetingId(activity) {
            // 恢复按钮可用
            mViewBinding.clCreate.isEnabled = true
            mViewBinding.clJoin.isEnabled = true
        }
    }

    /**
     * 参与视频会议（参会人员）
     */
    fun onJoinMeeting() {
        // 判断是否已在会议中
        if (AppHelper.isServiceRunning(MeetingService::class.java.name, activity)) {
            mViewModel.showMeetingTipsDialog(activity)
            return
        }
        // Unlike onBeginMeeting, joining has no admin check. Only the running-service check
        // applies.
        JoinMeetingFragment.start(this)
    }

}
