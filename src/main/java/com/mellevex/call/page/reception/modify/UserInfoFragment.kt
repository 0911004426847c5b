/*
 * Backs the profile screen, whose layout calls these handlers through the component variable.
 * Choosing an avatar needs storage read permission. Without it, EasyPermissions asks, and once it
 * is granted the AfterPermissionGranted hook reruns onClickImageSelect, which opens Matisse for
 * one image and passes its Uri to uploadAvatar. Name and phone changes open their own pages
 * through start. Logout is refused while MeetingService runs; otherwise it clears the local and IM
 * sessions and restarts at login.
 */
package com.mellevex.call.page.reception.modify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mellevex.call.R
import com.mellevex.call.data.UserManager
import com.mellevex.call.databinding.FragmentUserInfoBinding
import com.mellevex.call.im.ImManager
import com.mellevex.call.page.MainActivity
import com.mellevex.call.page.reception.modify.verifyname.ModifyNameFragment
import com.mellevex.call.page.reception.modify.verifyphone.VerifyPhoneFragment
import com.mellevex.call.receiver.MeetingService
import com.mellevex.call.utils.AppHelper
import com.mellevex.call.utils.Glide4EngineForMatisse
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.util.IntentStarter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * The profile page: avatar, name and phone, each opening its own change flow, and logout. A changed
 * name comes back through OnRefreshUserInfo, which the view model subscribes to.
 */
class UserInfoFragment : BaseVMFragment<FragmentUserInfoBinding, UserInfoViewModel>() {

    override val mViewModel: UserInfoViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.component = this
        mViewBinding.viewModel = mViewModel
        mToolBar?.setTitle("个人信息")
    }

    /**
     * The annotation ties this method to REQUEST_CODE_PERMISSION, so a grant forwarded from
     * onRequestPermissionsResult calls it again.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    fun onClickImageSelect() {
        // This needs the fragment to be attached, or context!! throws.
        if (EasyPermissions.hasPermissions(context!!, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .showSingleMediaType(true)
                .imageEngine(Glide4EngineForMatisse())
                .forResult(REQUEST_CODE_IMAGE_SELECT)
        } else {
            // The rationale is shown before the request, with the same code the annotation listens
            // for.
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_rationale),
                REQUEST_CODE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forward, EasyPermissions never sees the result and the picker never reopens
        // after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_IMAGE_SELECT && resultCode == Activity.RESULT_OK) {
            // singleOrNull yields nothing when the result holds zero or several Uris, so no upload
            // starts.
            Matisse.obtainResult(data)?.singleOrNull()?.let { mViewModel.uploadAvatar(it) }
        }
    }

    fun onClickModifyName(view: View) {
        ModifyNameFragment.start(this)
    }

    fun onClickModifyPhone(view: View) {
        VerifyPhoneFragment.start(this)
    }

    /**
     * While a meeting runs, logout is refused and the user is offered the way back to it.
     */
    fun onClickLogout(view: View) {
        // MeetingService runs for as long as a meeting screen is open, so its presence means a
        // meeting is in progress.
        if (AppHelper.isServiceRunning(MeetingService::class.java.name, activity)) {
            mViewModel.showMeetingTipsDialog(activity!!)
            return
        }
        // The local session is cleared first, then the IM session, then restartLogin clears the
        // task. restartLogin accepts this fragment and takes its context.
        UserManager.loginOut(context!!)
        ImManager.loginOut(context!!)
        MainActivity.restartLogin(this)
    }

    companion object {
        /**
         * The two codes keep the picker's result apart from the permission request.
         */
        const val REQUEST_CODE_IMAGE_SELECT = 0x01
        const val REQUEST_CODE_PERMISSION = 0x02

        fun start(objContext: Any) {
            IntentStarter.create(objContext)
                .startFragment(UserInfoFragment::class.java)
        }
    }
}
