/*
 * Holds one add-on record that Moshi reads from JSON and that Android passes between components as
 * a Parcelable; the parcel constructor reads the fields back in the same order that writeToParcel
 * writes them.
 */
package com.norvator.ultra.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddOn(
    val id: String,
    val cost: Int,
    val type: String,
    val amount: Int
) : Parcelable {

    /**
     * True only for the exact, case-sensitive type strings "globe" or "uTalk"; any other type,
     * such as "Globe", gives false.
     */
    val allowForPlanDuration: Boolean get() = type.contentEquals("globe") || type.contentEquals("uTalk")

    /**
     * This field is not written by the JSON adapter or by writeToParcel, so a copy made from
     * either one starts with null here.
     */
    @Transient
    var remainingMonth: Int? = null

    /**
     * A null string in the parcel becomes an empty string rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(cost)
        parcel.writeString(type)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddOn> {
        override fun createFromParcel(parcel: Parcel): AddOn = AddOn(parcel)

        override fun newArray(size: Int): Array<AddOn?> = arrayOfNulls(size)
    }
}
