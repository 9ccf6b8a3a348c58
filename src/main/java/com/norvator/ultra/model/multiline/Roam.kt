/*
 * A Parcelable holder for one nullable credit amount that Moshi also serialises.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Roam(var credit: Double?) : Parcelable {
    /**
     * readValue restores a written null as null instead of 0.0.
     */
    constructor(parcel: Parcel) : this(parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(credit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Roam> {
        override fun createFromParcel(parcel: Parcel): Roam {
            return Roam(parcel)
        }

        override fun newArray(size: Int): Array<Roam?> {
            return arrayOfNulls(size)
        }
    }

}
