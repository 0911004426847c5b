/*
 * Toasts the error's display message, or does nothing if ImAppListenerEngine has no context.
 */
package com.mellevex.call.im

import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast

suspend fun joinMeetingError(error: Throwable) {
    ImAppListenerEngine.mContext?.toast(error.toShowMsg())
}
