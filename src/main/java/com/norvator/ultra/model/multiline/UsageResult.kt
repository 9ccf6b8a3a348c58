/*
 * Holds optional roaming and data usage, passes it through a Parcel, and parses it from an
 * org.json object via Moshi. The Parcel constructor must read the two values in the same order
 * that writeToParcel writes them: roaming first, then data.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class UsageResult(
    val roaming: Roam?,
    val data: Data?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Roam::class.java.classLoader),
        parcel.readParcelable(Data::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(roaming, flags)
        parcel.writeParcelable(data, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageResult> {
      override fun createFromParcel(parcel: Parcel): UsageResult {
            return UsageResult(parcel)
        }

        override fun newArray(size: Int): Array<UsageResult?> {
            return arrayOfNulls(size)
        }

        fun create(json: JSONObject): UsageResult? {
            return try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(UsageResult::class.java)
                val result = jsonAdapter.fromJson(json.toString())
                result
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
