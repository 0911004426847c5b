/*
 * Shows the reception management menu: a one-column list of three fixed entries, each opening its
 * own management page. The view model is bound into the layout first, then the list gets its
 * spacing, adapter and items. A tap is routed by the entry's index field, not its row position, so
 * the index values set when the list is built must match the branches in onItemClick.
 */
package com.mellevex.call.page.reception.manager

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.databinding.FragmentReceptionManagerBinding
import com.mellevex.call.page.reception.manager.employee.EmployeeManagerFragment
import com.mellevex.call.page.reception.manager.meeting.MeetingRecordFragment
import com.mellevex.call.page.reception.manager.reception.ReceptionRecordFragment
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener

import org.koin.android.ext.android.inject

class ReceptionManagerFragment :
        BaseVMFragment<FragmentReceptionManagerBinding, ReceptionManagerViewModel>(),
        OnItemClickListener<ReceptionManagerMenuBean> {

    /**
     * Resolved lazily from Koin on first access.
     */
    override val mViewModel: ReceptionManagerViewModel by inject()

    override fun isSupportToolbar(): Boolean = false

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        initDataBinding()
        initRecyclerView()
    }

    /**
     * Setting the fragment as lifecycleOwner lets LiveData bound in the layout update the views.
     */
    private fun initDataBinding() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.component = this
        mViewBinding.lifecycleOwner = this
    }

    /**
     * Builds three menu entries whose index values 0, 1 and 2 match the branches in onItemClick;
     * context!! throws if the fragment has no context when this runs.
     */
    private fun initRecyclerView() {
        // A span count of 1 makes the grid lay out one item per row.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        mViewBinding.recyclerView.addItemDecoration(object : BaseDecoration() {
            override fun needOffset(): Boolean {
                return true
            }

            // super runs first, so this 8 dp bottom gap replaces any bottom offset the base sets,
            // for every item.
            override fun getOffset(outRect: Rect, itemType: BaseDecoration.ITEM_TYPE, position: Int) {
                super.getOffset(outRect, itemType, position)
                outRect.bottom = dip(8)
            }
        })
        // This fragment, which implements OnItemClickListener, is handed to the adapter, which is
        // how taps reach onItemClick.
        mViewBinding.recyclerView.setAdapter(
                object : CommonAdapter<ReceptionManagerMenuBean>(
                        getSimpleDiffCallback(), BR.viewModel, BR.clickListener, null,
                        this, null
                ) {
                    // Every row uses the same layout whatever its view type.
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_receptor_manager_menu
                    }
                })
        (mViewBinding.recyclerView.adapter as CommonAdapter<ReceptionManagerMenuBean>)
                .submitList(
                        mutableListOf(
                                ReceptionManagerMenuBean(
                                        R.drawable.ic_manager_employee, "人员管理",
                                        "查看或编辑接待人员", context!!.resources.getColor(
                                        R.color.txt_manager_employee
                                ), 0
                                ),
                                ReceptionManagerMenuBean(
                                        R.drawable.ic_manager_reception_record, "接访记录",
                                        "查看或下载接待视频",
                                        context!!.resources.getColor(R.color.txt_manager_reception),
                                        1
                                ),
                                ReceptionManagerMenuBean(
                                        R.drawable.ic_manager_meeting_record, "会议记录",
                                        "查看我参与的会议视频",
                                        context!!.resources.getColor(R.color.txt_manager_meeting),
                                        2
                                )
                        )
                )
    }

    /**
     * For example, tapping the second row carries index 1 and opens ReceptionRecordFragment; any
     * index outside 0 to 2 falls through the when and does nothing.
     */
    override fun onItemClick(view: View, t: ReceptionManagerMenuBean, position: Int) {
        when (t.index) {
            0 -> EmployeeManagerFragment.start(this)
            1 -> ReceptionRecordFragment.start(this)
            2 -> MeetingRecordFragment.start(this)
        }
    }
}
