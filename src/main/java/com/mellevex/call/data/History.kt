/*
 * Holds one call history entry linking an applicant and the handling user. getKey combines its own
 * fields with only the handler's identityName and avatar, not the whole receptionUser.
 */
package com.mellevex.call.data

import com.peldevia.base.arch.list.JudgeItemContentAreSame
import java.util.Date

data class History(
    val id: Long,
    val createAt: Date,
    val user: UserInfo,//申请者
    val receptionUser: UserInfo,// 受理人
    val duration: Long,
    val mixVideo: String?,
    val memo: String,
    val status: Int
): JudgeItemContentAreSame {
    override fun getKey(): Any {
        return "$id$createAt$user$duration$mixVideo$memo$status${receptionUser.identityName}${receptionUser.avatar}"
    }
}
