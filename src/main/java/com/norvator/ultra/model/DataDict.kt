/*
 * Holds data caps and unlimited flags, with Moshi generating its JSON adapter and Parcelable
 * letting Android components pass it in a Parcel.
 */
package com.norvator.ultra.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DataDict(
    val cap3G: Double,                  // Cap for 3G
    val capLTE: Double,                 // Cap for LTE
    val unlimited: Boolean,             // Unlimited
    val unlimited3G: Boolean,           // Unlimited for 3G
    val unlimitedLTE: Boolean,          // Unlimited for LTE
    val unlimitedThrottle: Boolean?,    // Unlimited (throttle)
    val unlimitedLTEPlus: Boolean?,     // Unlimited LTE+
    val capTetherLTE: Double?           // Cap for LTE tethering
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the three required flags come back from
     * single bytes, and the nullable values through readValue, so a written null returns as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(cap3G)
        parcel.writeDouble(capLTE)
        parcel.writeByte(if (unlimited) 1 else 0)
        parcel.writeByte(if (unlimited3G) 1 else 0)
        parcel.writeByte(if (unlimitedLTE) 1 else 0)
        // writeValue stores a type tag with each value, which lets null round-trip where writeByte
        // could not.
        parcel.writeValue(unlimitedThrottle)
        parcel.writeValue(unlimitedLTEPlus)
        parcel.writeValue(capTetherLTE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when unparceling; newArray returns an
     * all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<DataDict> {
        override fun createFromParcel(parcel: Parcel): DataDict {
            return DataDict(parcel)
        }

        override fun newArray(size: Int): Array<DataDict?> {
            return arrayOfNulls(size)
        }
    }
}
