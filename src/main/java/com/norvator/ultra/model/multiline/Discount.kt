/*
 * Holds an optional discount amount and name, mapped from JSON by DiscountJsonAdapter and carried
 * across Android components as a Parcelable.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Discount(
    val amount: Double?,
    val name: String?
): Parcelable{

    /**
     * Field order must match writeToParcel: the amount goes through writeValue so a null survives,
     * then the name follows as a nullable string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(amount)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel)
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

}
