/*
 * Shows an end-meeting error's display message as a toast, if a context is set.
 */
package com.mellevex.call.im

import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast

internal suspend fun endMeetingError(error: Throwable) {

	ImAppListenerEngine.mContext?.toast(error.toShowMsg())
}
