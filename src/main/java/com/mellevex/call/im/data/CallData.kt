/*
 * Holds one call invitation's fields, all nullable, plus an optional intercept callback for that
 * call.
 */
package com.mellevex.call.im.data

import com.tencent.liteav.model.TRTCAVCallImpl

data class CallData(
    val inviteID: String?,
    val inviter: String?,
    val groupID: String?,
    val inviteeList: List<String>?,
    val data: String?,
    val interceptCallback: TRTCAVCallImpl.OnInterceptCallback?
)
