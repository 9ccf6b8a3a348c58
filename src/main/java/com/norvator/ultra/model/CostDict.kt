/*
 * Holds four numeric cost values. Moshi can decode them from JSON, and Android can pass them
 * between components as a Parcelable.
 */
package com.norvator.ultra.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CostDict constructor(
    val acquisitionAmount: Double,
    val amount: Double,
    val bonusMonths: Int,
    val per: Int
) : Parcelable {
    /**
     * Reads two doubles then two ints, mirroring writeToParcel; a parcel carries no field names,
     * so changing only one side's order shifts every value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(acquisitionAmount)
        parcel.writeDouble(amount)
        parcel.writeInt(bonusMonths)
        parcel.writeInt(per)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and newArray returns an array of nulls
     * for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<CostDict> {
        override fun createFromParcel(parcel: Parcel): CostDict {
            return CostDict(parcel)
        }

        override fun newArray(size: Int): Array<CostDict?> {
            return arrayOfNulls(size)
        }
    }
}
