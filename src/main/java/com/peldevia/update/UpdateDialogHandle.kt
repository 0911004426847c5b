/*
 * Prompts for an app update and uses KeepTaskUnique's UPDATE task to stop duplicate prompts.
 * Optional updates go straight to a background APK download. For forced updates, an activity that
 * implements UpdateConfirmCallback can take over; otherwise a dialog is shown. The task stays
 * registered until the dialog is cancelled, or is paused when the activity takes over.
 */
package com.peldevia.update

import android.app.Activity
import android.content.Context
import com.peldevia.net.NetConfig
import com.peldevia.update.data.bean.UpdateBean
import com.peldevia.update.model.update.ApkDownloadService
import com.peldevia.update.model.update.UpdateDialog
import com.peldevia.update.model.update.XForceUpdateActivity
import timber.log.Timber

/**
 * @desc : 用户可以自行实现升级弹框逻辑
 */
class UpdateDialogHandle(
        var currentActivity: Activity,
        var updateBean: UpdateBean
) {

    fun handleUpdate() {
        // Returns early while an UPDATE task is registered, so a second call does nothing.
        if (KeepTaskUnique.getInstance().hasTask(NetConfig.ERROR_CODE.UPDATE)) {
            return
        }
        updateBean.packageName = currentActivity.packageName
        Timber.d("app:update:box handleUpdate() called with: updateBean = [$updateBean]")
        KeepTaskUnique.getInstance().addTask(NetConfig.ERROR_CODE.UPDATE)
        // A null force counts as optional here.
        if (updateBean.force == true) {
            (currentActivity as? UpdateConfirmCallback)?.let {
                if (!it.onUpdateConfirm(updateBean)) {
                    showUpdateForceDialog(currentActivity, updateBean)
                } else {
                    // The activity handles the dialog and install itself, so the task is paused
                    // rather than completed.
                    KeepTaskUnique.getInstance().pauseTask(NetConfig.ERROR_CODE.UPDATE)
                }
            } ?: showUpdateForceDialog(currentActivity, updateBean)
        } else {
            ApkDownloadService.start(currentActivity, updateBean, ApkDownloadService.ACTION_DOWNLOAD)
        }
    }

    private fun showUpdateForceDialog(context: Context, updateBean: UpdateBean) {
        val updateDialog = UpdateDialog(
                context,
                updateBean,
                object : UpdateDialog.DialogClickListener {
                    override fun onConfirm() {
                        XForceUpdateActivity.startForceUpdate(context, updateBean)
                        ApkDownloadService.start(context, updateBean, ApkDownloadService.ACTION_DOWNLOAD)
                    }

                    override fun onCancel() {
                        // Completing the task lets a later handleUpdate call prompt again.
                        KeepTaskUnique.getInstance().completeTask(NetConfig.ERROR_CODE.UPDATE)
                    }

                })
        updateDialog.show()
    }

}
