/*
 * Shows a list of UserInfo rows with checkboxes and keeps the chosen users in the view model's
 * selectMemberArrayList. The "type" argument picks the mode: type 1 loads rows through the view
 * model and commit sends an invite, while type 2 receives a full list and a preselected list in a
 * bundle and commit returns the selection with result 1001. Row clicks, the select-all controls
 * and checkOption all change selectMemberArrayList and then refresh memberSize. onBindViewHolder
 * reads that same list to set each row's checkbox, so rows must be rebound after it changes.
 * onFragmentCreated reads mType from the arguments before initData branches on it.
 */
package com.mellevex.call.page.reception.friend

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.UserInfo
import com.mellevex.call.databinding.FragmentFriendListBinding
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.BaseViewHolder
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.base.util.IntentStarter
import com.peldevia.utils.ext.toast
import org.koin.android.ext.android.inject

class FriendListFragment :
    BaseListFragment<FragmentFriendListBinding, FriendListViewModel, UserInfo>() {
    override val mViewModel: FriendListViewModel by inject()

    /**
     *  type = 1 邀请
     *  type = 2 选择后返回
     */
    var mType = 1
    override fun isSupportToolbar(): Boolean = true
    companion object {
        /**
         * JvmStatic lets Java callers use FriendListFragment.start directly; objContext is handed
         * unchanged to IntentStarter.create.
         */
        @JvmStatic
        fun start(objContext: Any) {
            // Invite mode. After a successful invite the caller's request 1000 gets result 1001
            // with the invited members.
            IntentStarter.create(objContext)
                .withData("type",1)
                .withRequestCode(1000)
                .startFragment(
                    FriendListFragment::class.java.name,
                    holder = FriendListActivity::class.java
                )
        }

        /**
         * Select-and-return mode: baseList is the full set of rows shown and list is the
         * preselected users, both carried in a nested bundle under "bundle" that initData reads
         * back.
         */
        @JvmStatic
        fun start(objContext: Any, list: ArrayList<UserInfo>,baseList: ArrayList<UserInfo>) {
            val bundle = Bundle()
            bundle.putSerializable("UserInfoList", list)
            bundle.putSerializable("BaseUserInfoList", baseList)
            IntentStarter.create(objContext)
                .withData()
                .withData("bundle", bundle)
                .withData("type", 2)
                .withRequestCode(1000)
                .startFragment(
                    FriendListFragment::class.java.name,
                    holder = FriendListActivity::class.java
                )
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        initDataBinding()
        // Adds the decoration only when none is attached, so running this again on the same
        // RecyclerView does not stack the offsets.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean = true
                override fun getOffset(
                    outRect: Rect,
                    itemType: ITEM_TYPE,
                    position: Int
                ) {
                    super.getOffset(outRect, itemType, position)
                    // Sets a 1dp gap under every item, overriding whatever bottom offset super
                    // set.
                    outRect.bottom = dip(1)
                }
            })
        }
        // Keeps the keyboard hidden and stops it from resizing the layout.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Bundle.getInt returns 0 for a missing key, so the 1 fallback applies only when arguments
        // is null. With arguments but no "type", mType is 0, which takes initData's bundle branch
        // and commit's invite branch.
        mType = arguments?.getInt("type") ?: 1
        initMenu()
        initData()
    }

    private fun initDataBinding() {
        mViewBinding.run {
            viewModel = mViewModel
            component = this@FriendListFragment
            lifecycleOwner = this@FriendListFragment
        }

    }
    /**
     * Type 1 lets the view model fetch the rows. Any other type copies the bundle lists into the
     * view model and shows the base list. Either way, the also block mirrors selectAllUserStatus
     * onto cbSelectAll, so that value must be set.
     */
    private fun initData() = if (mType == 1) {
        mViewModel.onFetchData()
    } else {
        val bundle = arguments?.getBundle("bundle")
        bundle?.let {
            val baseMemberArrayList = it.getSerializable("BaseUserInfoList") as ArrayList<UserInfo>
            baseMemberArrayList?.apply {
                // Appends to the LiveData's current list and does not replace it; if the value is
                // null nothing is added.
                mViewModel.baseMemberArrayList.value?.addAll(this)
            }
            val selectMemberArrayList = it.getSerializable("UserInfoList") as ArrayList<UserInfo>
            selectMemberArrayList?.apply {
                mViewModel.selectMemberArrayList.value?.addAll(this)
            }
            // Compares sizes only. For example, 5 base users with 5 selected turns select-all on,
            // and 3 selected turns it off.
            mViewModel.selectAllUserStatus.value = baseMemberArrayList.size == selectMemberArrayList.size
            mViewModel.memberSize.value = selectMemberArrayList.size
            mAdapter.submitList(mViewModel.baseMemberArrayList.value)
        }
        Unit
    }.also {
        mViewBinding.cbSelectAll.isChecked = mViewModel.selectAllUserStatus.value!!
    }


    /*
    重写 onBindViewHolder，按已选列表设置每一项的勾选状态
     */
    override val mAdapter: CommonAdapter<UserInfo> = createCheckablePageAdapter(BR.viewModel,R.layout.item_invite_friend,BR.clickListener)
    /**
     * Builds a CommonAdapter that uses itemLayoutId for every view type and sets each row's
     * checkbox from the current selection as it binds.
     */
    fun <T> BaseListFragment<*, *, T>.createCheckablePageAdapter(
        itemRootBrId: Int,
        itemLayoutId: Int,
        itemClickBrId: Int,
        extendBindingData: Map<Int, Any>? = null
    ): CommonAdapter<T> {
        return object : CommonAdapter<T>(
            diffCallback,
            itemRootBrId,
            itemClickBrId,
            extendBindingData,
            this@createCheckablePageAdapter,
            retryClickListener
        ) {
            override fun getLayoutId(viewType: Int): Int = itemLayoutId
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.apply {
                    val cb = findViewById<CheckBox?>(R.id.cb)
                    cb?.apply {
                        // Takes the row from this fragment's adapter list by position and casts it
                        // to UserInfo.
                        val userInfo = this@createCheckablePageAdapter.mAdapter.currentList[position] as UserInfo
                        // Recycled rows get their checked state from the selection, not from the
                        // view's previous state.
                        isChecked = this@FriendListFragment.checkSelectStatus(userInfo)
                    }
                }
            }
        }
    }

    /**
     * Matches by id with a linear scan. return@forEach only skips to the next element, so every
     * element is visited, but the result is the same.
     */
    fun checkSelectStatus(userInfo: UserInfo): Boolean {
        var find = false
        mViewModel.selectMemberArrayList.value!!.forEach {
            if (userInfo.id == it.id) {
                find = true
                return@forEach
            }
        }
        return find
    }

    /**
     * All rows arrive in one list, with no paging.
     */
    override val loadMoreType: LoadMoreType = LoadMoreType.NONE

    private fun initMenu() {
        mToolBar?.setTitle("联系人")
    }

    override fun onItemClick(view: View, t: UserInfo, position: Int) {
        // On a direct checkbox click the box has already toggled, so its new state decides whether
        // to add or remove the user.
        if (view.id == R.id.cb) {
            val cb = view as CheckBox
            cb.apply {
                if (isChecked) {
                    mViewModel.selectMemberArrayList.value?.add(t)
                } else {
                    mViewModel.selectMemberArrayList.value?.remove(t)
                }
            }
        } else if (view.id == R.id.item_view) {
            // A click on the whole row does not toggle the box, so it is flipped here before the
            // same add or remove step.
            val cb = view.findViewById<CheckBox>(R.id.cb)
            cb?.apply {
                isChecked = !isChecked
            }

            cb?.apply {
                if (isChecked) {
                    mViewModel.selectMemberArrayList.value?.add(t)
                } else {
                    mViewModel.selectMemberArrayList.value?.remove(t)
                }
            }
        }
        // Runs after any click, so the count shown always follows the list size.
        mViewModel.memberSize.value = mViewModel.selectMemberArrayList.value?.size
    }

    /**
     * Flips the stored flag. onCheckClick instead copies the checkbox's own state.
     */
    fun onSelectAllClick() {
        mViewModel.selectAllUserStatus.value = !mViewModel.selectAllUserStatus.value!!
        checkOption()
    }

    fun onCheckClick() {
        mViewModel.selectAllUserStatus.value = mViewBinding.cbSelectAll.isChecked
        checkOption()
    }

    fun checkOption() {
        // Selecting all skips users whose callStatus is 1. For example, with 4 rows where one has
        // callStatus 1, 3 users are selected and memberSize becomes 3.
        if (mViewModel.selectAllUserStatus.value!!) {
            mViewModel.selectMemberArrayList.value?.clear()
            mAdapter.currentList.forEach { user ->
                if (user.callStatus != 1) {
                    mViewModel.selectMemberArrayList.value?.add(user)
                }
            }
        } else {
            mViewModel.selectMemberArrayList.value?.clear()
        }

        mViewModel.memberSize.value = mViewModel.selectMemberArrayList.value?.size
        // Rebinds every row so onBindViewHolder re-reads the new selection.
        mAdapter.notifyDataSetChanged()
    }

    fun commit(view: View) {
        // Returns the selection under "list" inside a bundle named "bundle", with result code
        // 1001.
        if (mType == 2) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("list", mViewModel.selectMemberArrayList.value)
            intent.putExtra("bundle", bundle)
            activity?.setResult(1001, intent)
            activity?.finish()
        } else {
            // Only an empty list shows the toast. If the LiveData value is null, null==0 is false
            // and the invite still goes ahead.
            if (mViewModel.selectMemberArrayList.value?.size==0) {
                toast(mViewModel.mContext, "请选择一个接待员")
                return
            }else{
                activity?.let {
                    // The invite runs only while the fragment is attached to an activity.
                    mViewModel.inviteJoinMeeting(it)
                }
            }
        }
    }

}
