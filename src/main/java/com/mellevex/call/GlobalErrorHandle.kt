/*
 * Maps the status of a failed CommonResponse to an app-wide reaction on the given activity.
 * Depending on the code, it finishes the activity, signs out and restarts login, shows a toast, or
 * shows an update dialog when the response parses into an update bean. Codes that match none of
 * these cases are only logged.
 */
package com.mellevex.call

import android.app.Activity

import com.mellevex.call.data.UserManager
import com.mellevex.call.page.MainActivity
import com.squareup.moshi.Moshi
import com.peldevia.net.CommonResponse
import com.peldevia.net.NetConfig.ERROR_CODE.Companion.fromCode
import com.peldevia.net.NetConfig.ERROR_CODE.NEED_LOGIN
import com.peldevia.net.NetConfig.ERROR_CODE.NOT_PERMISSION
import com.peldevia.net.NetConfig.ERROR_CODE.NOT_START
import com.peldevia.net.NetConfig.ERROR_CODE.UPDATE
import com.peldevia.update.KeepTaskUnique
import com.peldevia.update.UpdateDialogHandle
import com.peldevia.update.parseUpdateBean
import com.peldevia.utils.ext.toast

import timber.log.Timber

class GlobalErrorHandle(
    var currentActivity: Activity, var commonResponse: CommonResponse, var moshi: Moshi
) {
    fun handle() {
        val context = currentActivity
        when (fromCode(commonResponse.status)) {
            NOT_START -> {
                currentActivity.finish()
            }
            NEED_LOGIN -> {
                // Once the NEED_LOGIN task has been added, later login errors return here instead
                // of signing out and restarting login a second time.
                if (KeepTaskUnique.getInstance().hasTask(NEED_LOGIN)) {
                    //存在跳转任务
                    return
                }
                KeepTaskUnique.getInstance().addTask(NEED_LOGIN)
                UserManager.loginOut(context)
                MainActivity.restartLogin(context)
            }
            NOT_PERMISSION -> {
                context.toast("用户出现问题，请联系管理员")
            }
            UPDATE -> {
                // When the response does not parse into an update bean, the result is null and no
                // dialog is shown.
                commonResponse.parseUpdateBean(moshi)?.run {
                    UpdateDialogHandle(currentActivity, this).handleUpdate()
                }
            }
            else -> Timber.tag("GlobalErrorCodeHandle").d("Error handle not support")
        }
    }

}
