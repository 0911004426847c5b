/*
 * Gathers the invited users' ids into the given list and sends them in one invite request. Returns
 * the server's meeting info.
 */
package com.mellevex.call.im

import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.data.UserInfo
import com.mellevex.call.net.MainApi

import org.koin.core.annotation.KoinInternal
import org.koin.core.context.KoinContextHandler

@OptIn(KoinInternal::class)
internal suspend fun inviteJoinMeeting(users: ArrayList<UserInfo>?, userList: ArrayList<Long>): MeetingInfo? {

	// A null users list throws NullPointerException before any request is sent.
	for (user in users!!) {
		// Adds to the caller's list without clearing it or removing duplicates: a list of [5] plus
		// users 7 and 8 sends [5, 7, 8].
		userList.add(user.id)
	}
	val mainApi by lazy(LazyThreadSafetyMode.NONE) {
		InviteJoinMeetingMainApiLookup(KoinContextHandler.get().scopeRegistry.rootScope, null, null).invoke()
	}
	return mainApi.inviteJoinMeeting(MainApi.InviteUser(userList))
}
