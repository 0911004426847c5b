/*
 * Runs the supplied callback synchronously, in the calling coroutine.
 */
package com.mellevex.call.im

internal suspend fun endMeetingCallback(callback: Runnable) {

	callback.run()
}
