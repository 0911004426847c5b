package com.mellevex.call.im

/**
 * The logout result is ignored, so a null result is fine.
 */
internal suspend fun endMeetingDone(result: Any?) {
	// Nothing to do with the logout result.
}
