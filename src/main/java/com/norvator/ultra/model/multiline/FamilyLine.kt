/*
 * Holds one line record (identifiers, join time, wallet amount, suspension flag, current and next
 * plan, avatars, promo status) that Moshi builds from JSON through a generated adapter and that
 * Android can pass between components as a Parcelable. The eleven constructor values come first,
 * and four mutable properties declared in the body are set after construction. Both the parcel
 * constructor and writeToParcel handle the constructor values first and the body properties last,
 * in the same order.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FamilyLine(
    val id: String?,
    val joinDate: Long,
    val nickName: String?,
    val msisdn: String?,
    val walletAmount: Double,
    var suspended: Boolean,
    val currentPlan: CurrentPlan?,
    val nextPlan: NextPlan?,
    var avatar: String?,
    var avatarLarge: String?,
    var promoStatus: String?
): Parcelable{
    /**
     * These are not constructor parameters, so they keep these defaults unless the JSON adapter or
     * the parcel constructor body assigns them afterwards.
     */
    var paidInSession: Boolean = false
    var roaming: Roam? = null
    var data: Data? = null
    var unlimited: Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(CurrentPlan::class.java.classLoader),
        parcel.readParcelable(NextPlan::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // These are read after the eleven constructor values, in the same order writeToParcel
        // writes them. Moving a write without moving its read shifts every later field.
        paidInSession = parcel.readByte() != 0.toByte()
        roaming = parcel.readParcelable(Roam::class.java.classLoader)
        data = parcel.readParcelable(Data::class.java.classLoader)
        unlimited = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(joinDate)
        parcel.writeString(nickName)
        parcel.writeString(msisdn)
        parcel.writeDouble(walletAmount)
        // The boolean is stored as byte 1 or 0. On reading, any nonzero byte becomes true.
        parcel.writeByte(if (suspended) 1 else 0)
        parcel.writeParcelable(currentPlan, flags)
        parcel.writeParcelable(nextPlan, flags)
        parcel.writeString(avatar)
        parcel.writeString(avatarLarge)
        parcel.writeString(promoStatus)
        // The body properties are written last, in the order paidInSession, roaming, data,
        // unlimited, and the parcel constructor body reads them back in that order.
        parcel.writeByte(if (paidInSession) 1 else 0)
        parcel.writeParcelable(roaming, flags)
        parcel.writeParcelable(data, flags)
        parcel.writeByte(if (unlimited) 1 else 0)
    }

    /**
     * Returns 0, meaning there are no special contents such as file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances from a Parcel through this CREATOR. newArray returns an all-null
     * array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<FamilyLine> {
        override fun createFromParcel(parcel: Parcel): FamilyLine {
            return FamilyLine(parcel)
        }

        override fun newArray(size: Int): Array<FamilyLine?> {
            return arrayOfNulls(size)
        }
    }
}
