/*
 * User record that can be written to and rebuilt from an Android Parcel, with a string key made
 * from its role, contact and status fields. The constructor defaults let callers supply only id
 * and mobile. CREATOR.createFromParcel reads values in exactly the order writeToParcel writes
 * them, so adding a field means changing both in step.
 */
package com.mellevex.call.data

import android.os.Parcel
import android.os.Parcelable
import com.peldevia.base.arch.list.JudgeItemContentAreSame

data class UserInfo(
    val id: Long,
    val identityName: String? = null,
    val identityNo: String? = null,
    val mobile: String,
    val avatar: String? = null,
    val receptionCount: Int = 0,
    val imStatus: String = "Logout",
    val callStatus: Int = 0,
    val userOnlineStatus:Int = 0,
    var userSig: String? = null,
    val session:String?=null,
    val role:Int=0,
    val isAdmin: Boolean = false,
    val password:String?=null
) : Parcelable, JudgeItemContentAreSame {

        /**
         * The key leaves out id, identityNo, userSig, session, isAdmin and password, so two users
         * differing only in those fields give the same key.
         */
        override fun getKey(): Any =
                "" + role + mobile + identityName + avatar + receptionCount + callStatus + userOnlineStatus + imStatus

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(identityName)
                parcel.writeString(identityNo)
                parcel.writeString(mobile)
                parcel.writeString(avatar)
                parcel.writeInt(receptionCount)
                parcel.writeString(imStatus)
                parcel.writeInt(callStatus)
                parcel.writeInt(userOnlineStatus)
                // userSig is the only var property; it is still parceled even though getKey
                // ignores it.
                parcel.writeString(userSig)
                parcel.writeString(session)
                parcel.writeInt(role)
                // The Boolean is stored as an int, and the reader treats any non-zero value as
                // true.
                parcel.writeInt(if (isAdmin) 1 else 0)
                parcel.writeString(password)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfo> {
                override fun createFromParcel(parcel: Parcel): UserInfo {
                        // mobile (fourth value) and imStatus (seventh value) are non-null
                        // properties, so a null read for either throws instead of building the
                        // object.
                        return UserInfo(
                                parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<UserInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
