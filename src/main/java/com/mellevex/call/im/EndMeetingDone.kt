package com.mellevex.call.im

/**
 * The logout result is ignored, so a null result is fine.
 */
internal suspend fun endMeetingDone(it: Any?) {
	// Nothing to do with the logout result.
}
