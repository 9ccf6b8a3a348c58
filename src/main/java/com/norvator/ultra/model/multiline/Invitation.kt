/*
 * Holds one invitation record (ids, family id, expiration time, nickname, status, type, msisdn,
 * code), built from JSON by a Moshi-generated adapter and passed between components as a
 * Parcelable. Every property is a constructor parameter, so the parcel constructor just reads the
 * nine values back in the order writeToParcel writes them.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Invitation(
     val id: String?,
     val inviteId: Long,
     val multiLineFamilyId: Long,
     val expirationDate: Long,
     var nickName: String?,
     val status: String?,
     val type: String?,
     val msisdn: String?,
     val code: String?
): Parcelable {
    /**
     * The read order must mirror writeToParcel: one string, three longs, five strings. Swapping
     * two of the long reads would silently exchange inviteId, multiLineFamilyId and
     * expirationDate, because they share a type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(inviteId)
        parcel.writeLong(multiLineFamilyId)
        parcel.writeLong(expirationDate)
        parcel.writeString(nickName)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(msisdn)
        parcel.writeString(code)
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Invitation instances from a Parcel through this CREATOR. newArray supplies
     * an all-null array.
     */
    companion object CREATOR : Parcelable.Creator<Invitation> {
        override fun createFromParcel(parcel: Parcel): Invitation {
            return Invitation(parcel)
        }

        override fun newArray(size: Int): Array<Invitation?> {
            return arrayOfNulls(size)
        }
    }
}
