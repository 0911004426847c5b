/*
 * Shows a list of UserInfo entries loaded by PetitionViewModel and, when an entry's call button is
 * tapped, registers the call with the server and then opens a TRTC video call to that person.
 * onItemClick stores the chosen user in mCallUser, then calls showInput at once if audio and
 * camera are already allowed, or requests them with request code 2. The system result goes to
 * onRequestPermissionsResult, which passes it to EasyPermissions, which calls onPermissionsGranted
 * or onPermissionsDenied. showInput reads mCallUser, so onItemClick must run first.
 */
package com.mellevex.call.page.visitor.petition

import android.Manifest
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.data.UserInfo
import com.mellevex.call.databinding.FragmentPetitionBinding
import com.mellevex.call.net.MainApi
import com.mellevex.call.utils.canCall
import com.qmuiteam.qmui.kotlin.dip
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.BaseListFragment
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.createPageAdapter
import com.peldevia.base.arch.list.loadmore.LoadMoreType
import com.peldevia.utils.ext.toast
import com.tencent.liteav.login.ProfileManager
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions

class PetitionFragment : BaseListFragment<FragmentPetitionBinding, PetitionViewModel, UserInfo>(),
    EasyPermissions.PermissionCallbacks {

    override fun isSupportToolbar(): Boolean = false
    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE

    override val mViewModel by inject<PetitionViewModel>()
    // BR.viewModel is the data-binding variable id of the item layout
    override val mAdapter: CommonAdapter<UserInfo> = createPageAdapter(BR.viewModel, R.layout.item_receptor, BR.clickListener)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewModel.onFetchData()
        // The decoration is only added when none is present, so a second one cannot add the top
        // offset again.
        if (mRecyclerView.itemDecorationCount == 0) {
            mRecyclerView.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean = true
                override fun getOffset(outRect: Rect, itemType: BaseDecoration.ITEM_TYPE, position: Int) {
                    super.getOffset(outRect, itemType, position)
                    // Set after super, so every item gets an 8dp top gap whatever super put there.
                    outRect.top = dip(8)
                }
            })
        }
        // This sets the mode on the whole host activity's window, not just this fragment: the
        // keyboard stays hidden and the layout is not resized.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onItemClick(view: View, u: UserInfo, position: Int) {
        when (view.id) {
            R.id.call -> {
                // Returns before mCallUser is set, so a user who cannot be called never reaches
                // the permission or call steps.
                if (!u.canCall()) {
                    toast("当前警官在忙或不在线")
                    return
                }
                // Kept in a field because the permission result arrives later, in a separate
                // callback.
                mCallUser = u
                if (EasyPermissions.hasPermissions(context!!, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                    showInput()
                } else {
                    //申请录音和相机权限
                    EasyPermissions.requestPermissions(this, resources.getString(R.string.permission_rationale), 2, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                }
            }
        }
    }

    private var mCallUser: UserInfo? = null
    private var mInfo: CharSequence? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //权限申请失败时触发
        toast(mViewModel.mContext, "为保证信访畅通，请打开权限")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only request code 2 with both permissions granted goes on. If just one was granted,
        // perms has one entry and no call starts.
        if (requestCode == 2 && perms.size == 2) {
            showInput()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showInput() {
        mInfo = ""
        // Calls makeCall with empty info. mCallUser!! throws if onItemClick has not stored a user.
        makeCall(mCallUser!!, "")
    }

    /**
     * Shows a loading state, calls receptionAdd in the view model's execute block, and acts on the
     * returned UserInfo.
     */
    private fun makeCall(t: UserInfo, info: String) {
        mViewModel.setStateLoading("正在请求数据...")
        mViewModel.execute {
            mViewModel.mainApi.receptionAdd(MainApi.AddUser(t.id, info))
        }.onSuccess {
            // A null result starts no call and shows no toast. Only the onFinally step runs.
            if (it != null) {
                // The returned user is checked again because their status may have changed since
                // the list loaded. If they cannot be called, the list is refreshed to show the new
                // status.
                if (it.canCall()) {
                    val userList = ArrayList<UserModel>()
                    val callUser = UserModel()
                    callUser.phone = t.mobile
                    callUser.userId = t.id.toString()
                    callUser.userName = t.identityName
                    // The signature comes from the signed-in profile, not from the person being
                    // called.
                    callUser.userSig = ProfileManager.getInstance().getUserModel().userSig
                    userList.add(callUser)
                    TRTCVideoCallActivity.startCallSomeone(context, userList)
                } else {
                    toast("当前接待人员正忙，请稍候重试。")
                    mViewModel.onRefresh()
                }
            }
        }.onFinally {
            // Undoes the setStateLoading call made at the start of makeCall.
            mViewModel.setStateNormal()
        }
    }
}
