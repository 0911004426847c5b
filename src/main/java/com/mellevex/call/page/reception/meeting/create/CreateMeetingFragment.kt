/*
 * Sets up a meeting. Room and conference ids from the arguments go into the view model. Chosen
 * invitees show in a horizontal list, and the friend list's result replaces that selection in
 * place. The adapter gets the view model's list object once, so later edits are shown by calling
 * notifyDataSetChanged and updating selectMemberNum rather than submitting a new list. Entering
 * checks invitees and the conference id, warns when camera and microphone are both off, then asks
 * the view model to enter. onStop finishes the activity once creation has succeeded.
 */
package com.mellevex.call.page.reception.meeting.create

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.data.UserInfo
import com.mellevex.call.databinding.FragmentCreateMeetingBinding
import com.mellevex.call.page.reception.friend.FriendListFragment
import com.mellevex.call.widget.dialog.BaseDialog
import com.mellevex.call.widget.dialog.DialogCreator
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.toast

import org.koin.android.ext.android.inject

class CreateMeetingFragment : BaseVMFragment<FragmentCreateMeetingBinding, CreateMeetingViewModel>(),
    OnItemClickListener<UserInfo> {

    companion object {

        const val ROOM_ID = "roomId"
        const val VIDEO_CONFERENCING_ID = "videoconferencingId"

        /**
         * Both ids go in as extras under ROOM_ID and VIDEO_CONFERENCING_ID, the same keys initData
         * reads back.
         */
        fun start(contextObj: Any, roomId: String, videoconferencingId: String) {
            IntentStarter.create(contextObj)
                .withData(VIDEO_CONFERENCING_ID, videoconferencingId)
                .withData(ROOM_ID, roomId)
                .startFragment(CreateMeetingFragment::class.java)
        }
    }

    override fun isSupportToolbar() = true

    override val mViewModel: CreateMeetingViewModel by inject()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)

        mViewBinding.run {
            viewModel = mViewModel
            component = this@CreateMeetingFragment
            lifecycleOwner = this@CreateMeetingFragment
            //注意这里的lifecycleOwner是Fragment本身，不是View的
        }


        initData()
        initMenu()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.addItemDecoration(object : BaseDecoration() {
            override fun needOffset(): Boolean {
                return true
            }

            override fun getOffset(outRect: Rect, itemType: BaseDecoration.ITEM_TYPE, position: Int) {
                super.getOffset(outRect, itemType, position)
                // Each item gets 12dp of space on its right, converted to pixels by dip, so
                // invitee avatars do not touch.
                outRect.right = dip(12)
            }
        })

        val adapter = object :
            CommonAdapter<UserInfo>(getSimpleDiffCallback(), BR.viewModel, 0, null, this, null) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_create_invite_player
            }
        }
        mViewBinding.recyclerView.adapter = adapter
        // The adapter is handed the very list the view model keeps. That is why later changes to
        // it are shown with notifyDataSetChanged instead of another submitList.
        adapter.submitList(mViewModel.selectMemberArrayList.value)
    }

    private fun initData() {
        arguments?.let { bundle ->
            bundle.getString(ROOM_ID)?.let {
                // A missing key leaves the view model's current value untouched.
                mViewModel.mRoomId.value = it
            }

            bundle.getString(VIDEO_CONFERENCING_ID)?.let {
                mViewModel.videoconferencingId.value = it
            }
        }

        mViewModel.nav.observe(this, Observer {
            // Only a nav value of 0 triggers a refresh of the list and the member count; any other
            // value is ignored here.
            if (it == 0) {
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                mViewModel.selectMemberNum.value = mViewModel.selectMemberArrayList.value?.size
            }
        })
    }

    private fun initMenu() {
        mToolBar?.setTitle("创建会议")
    }

    override fun onStop() {
        super.onStop()
        // The activity closes only after a successful creation, and only when this screen stops.
        if (mViewModel.mCreateMeetingSuccess) {
            activity?.finish()
        }
    }

    override fun onItemClick(view: View, t: UserInfo, position: Int) {

    }

    fun entryMeetingClick() {
        // A null selection and an empty one are both refused with a toast.
        if (mViewModel.selectMemberArrayList.value.isNullOrEmpty()) {
            mViewModel.mContext.toast("请邀请成员参与会议")
            return
        }
        // Only an empty string is rejected here; a null id passes this check.
        if (mViewModel.videoconferencingId.value == "") {
            mViewModel.mContext.toast("会议信息异常，请重试")
            return
        }

        showNoOpenDeviceDialog()
    }

    fun showNoOpenDeviceDialog() {
        // Both flags are force-unwrapped, so they must hold values before this runs. The warning
        // appears only when both are off; if either is on, entry goes ahead directly.
        if (!mViewModel.mOpenCamera.value!! && !mViewModel.mOpenMicrophone.value!!) {
            DialogCreator.createDialog(
                activity,
                object : BaseDialog.DialogOnClickListener {
                    override fun onClick(dialog: BaseDialog?) {
                        dialog?.dismiss()
                        val mActivity = activity
                        // If the fragment has lost its activity by the time the user confirms,
                        // nothing happens.
                        if (mActivity != null) {
                            mViewModel.enterMeeting(mActivity)
                        }
                    }
                }).apply {
                title.text = "提示"
                content.text = "您未开启视频和麦克风，会议成员将不能接收到您的画面和声音！"
                show()
            }
        } else {
            val mActivity = activity
            if (mActivity != null) {
                mViewModel.enterMeeting(mActivity)
            }
        }
    }

    fun onSelectInviteMemberClick() {
        // The current selection is passed along and must be non-null.
        FriendListFragment.start(this, mViewModel.selectMemberArrayList.value!!, mViewModel.baseMemberArrayList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 with result code 1001 is handled; any other result is ignored.
        if(requestCode == 1000 && resultCode == 1001){
            val bundle = data?.getBundleExtra("bundle")
            bundle?.let {
                // Clearing and refilling keeps the same list object the adapter holds. For
                // example, an old selection of two users and a returned list of three leaves three
                // items after notifyDataSetChanged.
                mViewModel.selectMemberArrayList.value!!.clear()
                mViewModel.selectMemberArrayList.value!!.addAll(it.getSerializable("list") as ArrayList<UserInfo>)
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                // The count is set again so it matches the refilled list.
                mViewModel.selectMemberNum.value = mViewModel.selectMemberArrayList.value?.size
            }
        }
    }
}
