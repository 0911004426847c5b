/*
 * Runs the callback only for non-null join info; a null result is ignored.
 */
package com.mellevex.call.im

import com.mellevex.call.data.JoinMeetingInfo

suspend fun joinMeetingResult(info: JoinMeetingInfo?, callback: () -> Unit) {
    if (info != null) {
        callback.invoke()
    }
}
