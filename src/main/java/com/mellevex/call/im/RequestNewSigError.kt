/*
 * Ignores the error's details, toasts a fixed message if there is a context, then calls reLoginIn.
 */
package com.mellevex.call.im

import com.peldevia.utils.ext.toast

suspend fun requestNewSigError(error: Throwable) {
    ImAppListenerEngine.mContext?.toast("更新签名出错，请重新登录")
    ImAppListenerEngine.reLoginIn()
}
