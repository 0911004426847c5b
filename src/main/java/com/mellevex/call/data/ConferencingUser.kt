/*
 * Holds one conference participant record and passes it between Android components through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: id, nested
 * user, status, then createAt.
 */
package com.mellevex.call.data

import android.os.Parcel
import android.os.Parcelable
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import java.util.Date

data class ConferencingUser(
    val id: Long,
    val user: UserInfo,
    val status: Int,
    val createAt: Date
) : Parcelable, JudgeItemContentAreSame {
    override fun getKey() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The nested user is written inline, so createFromParcel must call
        // UserInfo.createFromParcel at exactly this position to stay aligned.
        user.writeToParcel(parcel, 0)
        parcel.writeInt(status)
        parcel.writeSerializable(createAt)
    }

    companion object CREATOR : Parcelable.Creator<ConferencingUser> {
        override fun createFromParcel(parcel: Parcel): ConferencingUser {
            return ConferencingUser(
                parcel.readLong(),
                UserInfo.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<ConferencingUser?> {
            return arrayOfNulls(size)
        }
    }


}
