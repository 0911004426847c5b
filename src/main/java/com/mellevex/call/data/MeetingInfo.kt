/*
 * Meeting record that can be passed through an Android Parcel and exposes a string key built from
 * selected fields. writeToParcel and CREATOR.createFromParcel must write and read the same fields
 * in the same order. The admin user and each participant are nested through the parcel code of
 * UserInfo and ConferencingUser.
 */
package com.mellevex.call.data

import android.os.Parcel
import android.os.Parcelable
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import java.util.ArrayList
import java.util.Date

data class MeetingInfo(
    val id: Long,
    val admin: UserInfo,
    val videoconferencingId: String,
    val videoconferencingUser: List<ConferencingUser>?,
    val video: String?,
    val status: Int,
    val createAt: Date,
    val endAt: Date
) : Parcelable, JudgeItemContentAreSame {

    /**
     * Fields are joined as text with no separator, so a null video or identityName appears as the
     * word null.
     */
    override fun getKey(): Any =
        "" + id + status + endAt + admin.role + video + admin.identityName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        admin.writeToParcel(parcel, 0)
        parcel.writeString(videoconferencingId)
        // Writing a 1 marker and then the size lets the reader tell null from empty. Two users
        // write 1, then 2, then both users. An empty list writes 1, then 0, and reads back as
        // empty rather than null.
        if (videoconferencingUser!=null) {
            parcel.writeInt(1)
            parcel.writeInt(videoconferencingUser.size)
            videoconferencingUser.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(video)
        parcel.writeInt(status)
        // Both dates are written as Serializable and cast back to Date when read.
        parcel.writeSerializable(createAt)
        parcel.writeSerializable(endAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingInfo> {
        override fun createFromParcel(parcel: Parcel): MeetingInfo {
            return MeetingInfo(
                parcel.readLong(),
                UserInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                // a non-zero marker means the list follows, preceded by its size
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ConferencingUser>(size).apply {
                        for (i in 0 until size) {
                            add(ConferencingUser.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<MeetingInfo?> {
            return arrayOfNulls(size)
        }
    }

}
