/*
 * Runs the success callback only when the meeting info is non-null.
 */
package com.mellevex.call.im

import com.mellevex.call.data.MeetingInfo

/**
 * 邀请入会成功
 */
internal suspend fun inviteJoinMeetingDone(info: MeetingInfo?, callback: () -> Unit) {

	if (info != null) {
		callback()
	}
}
