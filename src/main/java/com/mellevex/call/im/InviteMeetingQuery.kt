/*
 * Looks up meeting info for an invite's room id through MainApi, resolved from Koin.
 */
package com.mellevex.call.im

import com.mellevex.call.data.MeetingInfo
import com.mellevex.call.net.MainApi
import org.koin.core.context.KoinContextHandler
import kotlin.LazyThreadSafetyMode

internal suspend fun queryInviteMeeting(imMessage: InviteMessage): MeetingInfo? {
    // Resolved again on each call; NONE skips locking.
    val mainApi: MainApi by lazy(LazyThreadSafetyMode.NONE) { KoinContextHandler.get().get<MainApi>() }
    return mainApi.queryMeeting(imMessage.roomId)
}
