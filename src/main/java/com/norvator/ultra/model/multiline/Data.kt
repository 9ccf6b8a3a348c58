/*
 * Holds four optional 4G and bolton amounts, read from JSON by DataJsonAdapter and passed between
 * Android components as a Parcelable.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Data(
    var total4G: Double?,
    var usage4G: Double?,
    val remaining4G: Double?,
    val totalBolton: Double?,
) : Parcelable {
    /**
     * Reads the four values in the order writeToParcel writes them; writeValue records a null so
     * that readValue returns it, and as? Double keeps it null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(total4G)
        parcel.writeValue(usage4G)
        parcel.writeValue(remaining4G)
        parcel.writeValue(totalBolton)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
