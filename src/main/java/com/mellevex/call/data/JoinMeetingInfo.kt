/*
 * Records one user's joining of a meeting and carries it through an Android Parcel. Because a
 * Parcel has no field names, createFromParcel reads exactly the write order: id, user, meeting,
 * status, createAt. getKey uses only id.
 */
package com.mellevex.call.data

import android.os.Parcel
import android.os.Parcelable
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import java.util.Date

// 用户加入会议信息
data class JoinMeetingInfo(
    val id: Long,
    val user: UserInfo,
    val videoconferencing: MeetingInfo,
    val status: Int,
    val createAt: Date
) : Parcelable, JudgeItemContentAreSame {
    override fun getKey() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        user.writeToParcel(parcel, 0)
        // The meeting follows the user with no marker or length, so each nested reader must
        // consume exactly what its writer produced, or status and createAt are read from the wrong
        // bytes.
        videoconferencing.writeToParcel(parcel, 0)
        parcel.writeInt(status)
        parcel.writeSerializable(createAt)
    }

    companion object CREATOR : Parcelable.Creator<JoinMeetingInfo> {
        override fun createFromParcel(parcel: Parcel): JoinMeetingInfo {
            return JoinMeetingInfo(
                parcel.readLong(),
                UserInfo.createFromParcel(parcel),
                MeetingInfo.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<JoinMeetingInfo?> {
            return arrayOfNulls(size)
        }
    }


}
