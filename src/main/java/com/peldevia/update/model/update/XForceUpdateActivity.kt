/*
 * Shows the forced-update screen. startForceUpdate stores the UpdateBean under the extra key that
 * ForceUpdateViewModel reads, and Koin builds the view model from these extras. The layout binding
 * receives the view model and this activity, so its views can reach onClickButton. The back button
 * is blocked for forced updates.
 */
package com.peldevia.update.model.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.peldevia.apk.DownloadConfig
import com.peldevia.base.arch.BaseVMActivity
import com.peldevia.net.NetConfig
import com.peldevia.net.getGDownloadUrl
import com.peldevia.update.KeepTaskUnique
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.databinding.ActivityForceUpdateBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class XForceUpdateActivity : BaseVMActivity<ActivityForceUpdateBinding, ForceUpdateViewModel>() {
    private var retry: Boolean = false
    /**
     * The extras become the view model's Bundle argument. They must contain the bean, or the view
     * model's init throws.
     */
    override val mViewModel: ForceUpdateViewModel by viewModel {
        parametersOf(intent.extras)
    }


    companion object {

        private const val TAG = "XForceUpdateActivity"

        fun startForceUpdate(
            context: Context, updateBean: UpdateBean
        ) {
            val starter = Intent(context, XForceUpdateActivity::class.java)
            // This key must match the one read in ForceUpdateViewModel's init.
            starter.putExtra("bundle_update", updateBean)
            context.startActivity(starter)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Removing the left views takes away toolbar navigation, so leaving the screen depends on
        // onBackPressed.
        mToolBar?.apply {
            removeAllLeftViews()
            setTitle("更新")
            setTitleGravity(Gravity.CENTER)
        }
        mViewBinding.apply {
            // The lifecycle owner lets the bound LiveData refresh the views.
            lifecycleOwner = this@XForceUpdateActivity
            viewModel = mViewModel
            component = this@XForceUpdateActivity
        }
    }


    fun onClick() {
        if (!retry) return
        retry = false
        if (mViewModel.updateBean.value == null) return
    }


    /**
     * Back works only when there is no bean or the update is not forced. In that case the UPDATE
     * task is completed first. For a forced update the press is ignored.
     */
    override fun onBackPressed() {
        val force = mViewModel.updateBean.value?.force ?: false
        if (mViewModel.updateBean.value == null || !force) {
            KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE);
            super.onBackPressed()
        }

    }

    fun onClickButton(view: View) {
        // buttonShow starts false, so clicks do nothing until an error or downloaded state shows
        // the button.
        if (mViewModel.buttonShow.value!! == false) return
        // Because every matching event clears error, this branch follows the latest state. An
        // error restarts the download into a file named from the md5; otherwise the APK is
        // installed.
        if (mViewModel.error.value ?: false) {
            //从头下载
            mViewModel.apkEngine.download(
                mViewModel.updateBean.value?.uri!!.getGDownloadUrl(),
                DownloadConfig(false, downloadFileName = "awupdate-${mViewModel.updateBean.value?.md5}")
            )
        } else {
            //安装
            mViewModel.updateBean.value?.let {
                // Uses the same URL and size that the view model passed to obtainApkInfo.
                mViewModel.apkEngine.installApk(
                    this,
                    it.uri.getGDownloadUrl(),
                    it.size
                )

            }
        }

    }
}
