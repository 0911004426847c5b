/*
 * Looks up MainApi in the global Koin context on each call and asks to join the wrapped meeting
 * id.
 */
package com.mellevex.call.im

import com.mellevex.call.net.MainApi
import org.koin.core.context.KoinContextHandler

suspend fun joinMeetingCoroutine(videoconferencingId: String) =
    KoinContextHandler.get().get<MainApi>().joinMeeting(
        MainApi.VideoConferencingId(
            videoconferencingId
        )
    )
