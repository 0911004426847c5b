/*
 * Shows an invite failure's display message as a toast whenever an app context is set.
 */
package com.mellevex.call.im

import com.peldevia.base.arch.toShowMsg
import com.peldevia.utils.ext.toast

/**
 * 邀请入会失败
 */
internal suspend fun inviteJoinMeetingError(error: Throwable) {

	ImAppListenerEngine.mContext?.toast(error.toShowMsg())
}
