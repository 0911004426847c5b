/*
 * Describes an employee account with login, identity and permission data, usable as a list item
 * and transferable through both Parcel and Java serialization. Parcel fields are written and read
 * in one fixed order ending with password. role defaults to 2 when not given.
 */
package com.mellevex.call.data

import android.os.Parcel
import android.os.Parcelable
import com.peldevia.base.arch.list.JudgeItemContentAreSame
import java.io.Serializable

data class EmployeeInfo(
    val id: Long,
    val username: String? = null,
    val mobile: String,
    val avatar: String? = null,
    val isForbidden: Boolean = false,
    val isAdmin: Boolean = false,
    val identityName: String? = null,//身份证姓名
    val identityNo: String? = null,//身份证号
    val isPublic: Boolean = false,
    val role: Int = 2,
    val password: String? = null
) : Parcelable, JudgeItemContentAreSame, Serializable {
    override fun getKey(): Any {
        // Builds the key from every field except password, so two instances share a key only when
        // all those fields match; for example, the same id with a changed avatar gives a different
        // key.
        return "$id$username$mobile$avatar$isForbidden$isAdmin$identityName$identityNo$isPublic$role}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(username)
        parcel.writeString(mobile)
        parcel.writeString(avatar)
        // Booleans go into the parcel as 1 or 0; createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (isForbidden) 1 else 0)
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeString(identityName)
        parcel.writeString(identityNo)
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeInt(role)
        parcel.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<EmployeeInfo> {
        /**
         * mobile is read with !!, so a parcel carrying a null mobile throws here.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeInfo {
            return EmployeeInfo(
                id = parcel.readLong(),
                username = parcel.readString(),
                mobile = parcel.readString()!!,
                avatar = parcel.readString(),
                isForbidden = parcel.readInt() != 0,
                isAdmin = parcel.readInt() != 0,
                identityName = parcel.readString(),
                identityNo = parcel.readString(),
                isPublic = parcel.readInt() != 0,
                role = parcel.readInt(),
                password = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployeeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
