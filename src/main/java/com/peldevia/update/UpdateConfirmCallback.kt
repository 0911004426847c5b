/*
 * Lets an activity intercept an update before the default force dialog.
 */
package com.peldevia.update

import com.peldevia.update.data.bean.UpdateBean

interface UpdateConfirmCallback {

    /**
     * 升级弹框确认后要做的事，返回true表弹框与安装由调用者处理
     */
    fun onUpdateConfirm(updateBean: UpdateBean): Boolean
}
