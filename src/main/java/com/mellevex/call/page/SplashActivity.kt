/*
 * Shows the splash screen, routes by the stored login state, and after a fixed pause opens the
 * main screen. Update info arrives through the view model's LiveData and is shown in the update
 * dialog. A confirmation reaches onUpdateConfirm, which keeps the update so it can be passed to
 * the main screen. An invite stored in the companion is taken once when the pause ends and opens
 * the invite screen.
 */
package com.mellevex.call.page

import android.os.Bundle
import androidx.lifecycle.Observer
import com.mellevex.call.data.UserManager
import com.mellevex.call.databinding.ActivitySplashBinding
import com.mellevex.call.im.ImAppListenerEngine
import com.mellevex.call.im.InviteData
import com.mellevex.call.page.reception.meeting.invite.InviteActivity
import com.mellevex.call.utils.fullScreenWithOutHideStatusBar
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.update.UpdateConfirmCallback
import com.peldevia.update.UpdateDialogHandle
import com.peldevia.update.data.bean.UpdateBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>(),
    UpdateConfirmCallback {

    override val mViewModel: SplashViewModel by inject()

    private var mUpdateBean: UpdateBean? = null

    companion object {
        /**
         * Held in the companion, so it outlives any single splash instance. Both setters write
         * this same slot, and a later set replaces an earlier invite that has not been taken yet.
         */
        private var inviteData: InviteData? = null
        fun setInviteData(data: InviteData?) {
            this.inviteData = data
        }

        fun setCallData(data: InviteData?) {
            this.inviteData = data
        }

        /**
         * Returns the stored invite and empties the slot, so each invite is handed out at most
         * once; a second call right after returns null.
         */
        fun getAndClearInviteData(): InviteData? = inviteData.also { inviteData = null }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // 设置VM到布局中
        mViewBinding.viewModel = mViewModel
        // Only the not-logged-in and OK outcomes fetch the config and start the timed jump. The
        // two mismatch outcomes force a logout and go to login without the timed jump.
        when (mViewModel.checkUserInfo()) {
            SplashViewModel.CheckUserType.NOT_LOGIN_IN, SplashViewModel.CheckUserType.OK -> {
                //拉取配置
                mViewModel.start()
                // 跳转主页
                delayLauncherMain()
            }
            SplashViewModel.CheckUserType.APP_IS_VISITOR_BUT_DATA_NOT -> {
                UserManager.loginOutForce(applicationContext)
                MainActivity.restartLogin(this)
            }
            SplashViewModel.CheckUserType.APP_IS_RECEPTION_BUT_DATA_NOT -> {
                UserManager.loginOutForce(applicationContext)
                MainActivity.restartLogin(this)
            }
        }

        // Fires when start() publishes an update, and a null value shows nothing. The dialog
        // reports a confirmation back through onUpdateConfirm.
        mViewModel.mUpdateBean.observe(this, Observer {
            it?.let { updateBean ->
                val updateDialogHandle = UpdateDialogHandle(this, updateBean)
                updateDialogHandle.handleUpdate()
            }
        })
    }

    /**
     * 延时跳转
     */
    private fun delayLauncherMain() {
        // The activity's own scope, so a splash closed before the delay ends opens nothing.
        launch {
            // The pause is 1800 ms, and mUpdateBean is read only after it, so only an update
            // confirmed within this window reaches the main screen.
            delay(1800)
            MainActivity.start(this@SplashActivity, mUpdateBean)
            // What came in while the splash was on top: a meeting invite rings now, a call is answered.
            getAndClearInviteData()?.let {
                // inviterName is asserted non-null, so an invite without it throws here, before
                // the call handling and finish below run.
                InviteActivity.start(this@SplashActivity, it.roomId, it.videoconferencingId, it.inviterId, it.inviterName!!)
            }
            ImAppListenerEngine.receptionCall()
            // 跳转完成,销毁自身
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        fullScreenWithOutHideStatusBar()
    }

    /**
     * Keeps the confirmed update for the main screen and returns true. The bean is read only when
     * the pause in delayLauncherMain ends.
     */
    override fun onUpdateConfirm(updateBean: UpdateBean): Boolean {
        mUpdateBean = updateBean
        return true
    }
}
