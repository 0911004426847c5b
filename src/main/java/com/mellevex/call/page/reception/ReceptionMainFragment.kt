/*
 * Runs the reception home screen: it binds the view model, keeps the display on, asks for
 * microphone and camera access, and fills a one-column menu list whose third entry is added only
 * for admins. A per-user flag in shared preferences picks the startup dialog chain. On a user's
 * first launch, a battery-whitelist tip appears after 2 s. On later launches, the notification
 * check runs after 1 s. Both chains lead to a Xiaomi-only reminder about background popups.
 * Changing the avatar goes from a storage permission check to the Matisse picker and then
 * onActivityResult, which hands one picked Uri to the view model for upload. Menu taps and the
 * click handlers open ReceptionTabFragment with index 0, 1 or 2.
 */
package com.mellevex.call.page.reception

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.mellevex.call.BR
import com.mellevex.call.R
import com.mellevex.call.bindingadapter.getSimpleDiffCallback
import com.mellevex.call.data.UserManager
import com.mellevex.call.data.event.OnRefreshUserInfo
import com.mellevex.call.databinding.FragmentMainReceptionBinding
import com.mellevex.call.page.reception.modify.UserInfoFragment
import com.mellevex.call.page.reception.tab.ReceptionTabFragment
import com.mellevex.call.utils.Glide4EngineForMatisse
import com.mellevex.call.utils.PermissionUtil
import com.mellevex.call.utils.fullScreenWithOutHideStatusBar
import com.mellevex.call.utils.spGetBoolean
import com.mellevex.call.utils.spPut
import com.qmuiteam.qmui.kotlin.dip
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.peldevia.base.arch.BaseVMFragment
import com.peldevia.base.arch.list.BaseDecoration
import com.peldevia.base.arch.list.adapter.CommonAdapter
import com.peldevia.base.arch.list.adapter.OnItemClickListener
import com.peldevia.base.util.IntentStarter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class ReceptionMainFragment :
    BaseVMFragment<FragmentMainReceptionBinding, ReceptionMainViewModel>(),
    EasyPermissions.PermissionCallbacks, OnItemClickListener<ReceptionMenuBean> {
    /**
     * Obtained through the Koin viewModel delegate, which resolves it lazily on first access.
     */
    override val mViewModel: ReceptionMainViewModel by viewModel()

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        with(mViewBinding) {
            // These binding variables let the layout call the view model and this fragment's click
            // handlers; the lifecycle owner lets LiveData-backed bindings update.
            viewModel = mViewModel
            component = this@ReceptionMainFragment
            lifecycleOwner = this@ReceptionMainFragment
        }
        //保持屏幕常亮
        activity?.let {
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        activity?.let {
            // Permissions are requested only when at least one of the two is missing. The result
            // comes back through onRequestPermissionsResult, but onPermissionsGranted has no
            // branch for REQUEST_CODE_PERMISSION, so that result is only logged.
            if (!EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
            ) {
                val perms = resources.getString(R.string.permission_rationale)
                EasyPermissions.requestPermissions(
                    this, perms,
                    REQUEST_CODE_PERMISSION,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
                )
            }
        }

        context?.let {
            // With no stored user info, neither startup dialog chain runs.
            val user = UserManager.getUserInfo(it)
            user?.let { u ->
                val key = u.id.toString()
                // The key is the user id as a string, and the default of true marks a user not
                // seen before. After the tip is shown the key is set to false, so each user id
                // gets the tip once and the notification check on every later start.
                if (it.spGetBoolean(key, true)) {
                    //显示到电池优化白名单的引导
                    launch {
                        delay(2000)
                        showTipsDialog()
                        it.spPut(key, false)
                    }
                } else {
                    //检测系统通知是否开启
                    launch {
                        delay(1000)
                        showCheckPermissionsDialog()
                    }
                }
            }
        }
        initMenu()
    }

    private fun initMenu() {
        mViewBinding.recyclerView.let {
            // A span count of 1 gives a single-column list.
            GridLayoutManager(context, 1).also { layoutManager ->
                it.layoutManager = layoutManager
            }
            it.addItemDecoration(object : BaseDecoration() {
                override fun needOffset(): Boolean {
                    return true
                }

                override fun getOffset(
                    outRect: Rect,
                    type: ITEM_TYPE,
                    position: Int
                ) {
                    super.getOffset(outRect, type, position)
                    // Each item gets an 8 dp top gap on top of whatever the base decoration sets.
                    outRect.top = dip(8)
                }
            })
        }
        val adapter = object : CommonAdapter<ReceptionMenuBean>(
            getSimpleDiffCallback(),
            BR.viewModel,
            itemClickListener = this
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_receptor_menu
            }
        }
        mViewBinding.recyclerView.adapter = adapter

        // isAdmin is read only once, here; null counts as non-admin, and a later change does not
        // rebuild the list. The number in each bean is the tab index passed on click.
        if (mViewModel.isAdmin.value ?: false) {
            adapter.submitList(
                mutableListOf(
                    ReceptionMenuBean("信访", 0),
                    ReceptionMenuBean("会议", 1),
                    ReceptionMenuBean("管理", 2)
                )
            )
        } else {
            adapter.submitList(
                mutableListOf(
                    ReceptionMenuBean("信访", 0),
                    ReceptionMenuBean("会议", 1)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        fullScreenWithOutHideStatusBar()
        // A refresh event is posted on every resume, not just the first one.
        EventBus.getDefault().post(OnRefreshUserInfo())
    }

    fun showTipsDialog() {
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("为保证呼叫畅通，请务必把App加入到电池优化白名单，或让App一直处于前台！")
            .setPositiveButton("确定") { _, _ ->
                showCheckPermissionsDialog()
            }
            .show()
    }

    fun showCheckPermissionsDialog() {
        // When notifications are already enabled, the code goes straight to the Xiaomi reminder.
        if (NotificationManagerCompat.from(activity!!).areNotificationsEnabled()) {
            showCheckOpNoThrowDialog()
            return
        }
        // The dialog is not cancelable and ignores outside touches, so only its button closes it.
        // That button opens the notification settings and then continues to the Xiaomi reminder.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("系统检测到App未开启【通知】权限，为保证App正常使用，请开启【通知】权限！")
            .setPositiveButton("去开启") { dialog, _ ->
                PermissionUtil.gotoNotification(activity)
                dialog?.cancel()
                showCheckOpNoThrowDialog()
            }
            .show().setCanceledOnTouchOutside(false)
    }

    /***
     * 权限管理
     */
    private fun showCheckOpNoThrowDialog() {
        // The reminder shows only on Xiaomi devices while CHECK_OP_NO_THROW is false. Either
        // button sets the flag, so one tap stops it for good. Dismissing it with back or an
        // outside touch leaves the flag unset, so it returns next time.
        if (QMUIDeviceHelper.isXiaomi()) {
            context?.let {
                if (!it.spGetBoolean(CHECK_OP_NO_THROW, false)) {
                    launch {
                        delay(1000)
                        AlertDialog.Builder(context)
                            .setTitle("提示")
                            .setMessage("为了兼容小米部分机型无法正常使用，建议开启，【权限管理】->【后台弹出界面】->【允许】！")
                            .setPositiveButton("去开启") { _, _ ->
                                PermissionUtil.gotoPermission(activity)
                                context?.let {
                                    it.spPut(CHECK_OP_NO_THROW, true)
                                }
                            }
                            .setNegativeButton("不再提醒") { _, _ ->
                                context?.let {
                                    it.spPut(CHECK_OP_NO_THROW, true)
                                }
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * If read-storage access is already granted, the picker opens at once. Otherwise four
     * permissions are requested under code 300, and onPermissionsGranted decides whether to open
     * the picker.
     */
    fun onClickImageSelect() {
        context!!.let {
            when {
                EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) -> {
                    selectImage()
                }
                else -> {
                    val perms = resources.getString(R.string.permission_rationale)
                    EasyPermissions.requestPermissions(
                        this, perms,
                        300,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.DISABLE_KEYGUARD,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_IMAGE_SELECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The upload runs only on RESULT_OK with exactly one Uri. With
                    // maxSelectable(1), an empty or larger list does nothing.
                    Matisse.obtainResult(data)?.let { list ->
                        if (list.size == 1) {
                            mViewModel.uploadAvatar(list[0])
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Timber.d("onPermissionsDenied() called with: requestCode = [$requestCode], perms = [$perms]")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Timber.d("onPermissionsGranted() called with: requestCode = [$requestCode], perms = [$perms]")
        when (requestCode) {
            300 -> {
                // perms holds only the permissions granted in this callback, so the picker opens
                // only when all four requested under code 300 were granted together. If three were
                // granted, for example, nothing happens.
                if (perms.size == 4) {
                    selectImage()
                }
            }
        }
    }

    private fun selectImage() {
        // The picker allows one image of image types only and loads thumbnails with Glide. Its
        // result arrives in onActivityResult under REQUEST_CODE_IMAGE_SELECT.
        Matisse.from(this@ReceptionMainFragment)
            .choose(MimeType.ofImage())
            .maxSelectable(1)
            .showSingleMediaType(true)
            .imageEngine(Glide4EngineForMatisse())
            .forResult(REQUEST_CODE_IMAGE_SELECT)
    }

    override fun onItemClick(view: View, t: ReceptionMenuBean, position: Int) {
        // The tab index comes from the tapped bean, which is 0, 1 or 2 as set in initMenu.
        ReceptionTabFragment.start(this, t.index)
    }

    fun edit() {
        // UserInfoFragment is opened from the callback passed to the view model, not directly.
        mViewModel.fetchUserInfoAndRefresh {
            UserInfoFragment.start(this)
        }
    }

    fun onClickPetition() {
        ReceptionTabFragment.start(this, 0)
    }

    fun onClickMeeting() {
        ReceptionTabFragment.start(this, 1)
    }

    fun onClickManager() {
        ReceptionTabFragment.start(this, 2)
    }


    companion object {
        /**
         * These request codes tell results apart in onActivityResult and the permission callbacks.
         * The storage request uses the literal 300 instead.
         */
        const val REQUEST_CODE_IMAGE_SELECT = 0x01
        const val REQUEST_CODE_PERMISSION = 0x02
        /**
         * Shared-preferences key for whether the Xiaomi background-popup reminder has been
         * answered.
         */
        const val CHECK_OP_NO_THROW = "checkOpNoThrow"
        /**
         * The caller passes any object to IntentStarter, which opens this fragment.
         */
        fun start(contextObj: Any) {
            IntentStarter.create(contextObj)
                .startFragment(ReceptionMainFragment::class.java)
        }
    }
}
