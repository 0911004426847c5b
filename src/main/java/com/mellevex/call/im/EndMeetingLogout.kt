/*
 * Sends a logout request for the given meeting, and gets MainApi from Koin's root scope the first
 * time it is used.
 */
package com.mellevex.call.im

import com.mellevex.call.net.MainApi

import org.koin.core.annotation.KoinInternal
import org.koin.core.context.KoinContextHandler

@OptIn(KoinInternal::class)
internal suspend fun endMeetingLogout(videoconferencing: String): Any? {

	// The lambda runs only when mainApi is first read, at the request below; the lock is skipped
	// because only this call can read it.
	val mainApi by lazy(LazyThreadSafetyMode.NONE) {
		EndMeetingMainApiLookup(KoinContextHandler.get().scopeRegistry.rootScope, null, null).invoke()
	}
	return mainApi.logoutMeeting(MainApi.VideoConferencing(videoconferencing))

}
