/*
 * Holds the secondary side of a multiline result and moves it between processes as a Parcel, or in
 * from JSON via Moshi. The Parcel constructor reads fields back in exactly the order writeToParcel
 * writes them. create parses a JSONObject through the generated adapter.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class MultilineSecondaryResult (
    var hasPendingInvite: Boolean?,
    val hasPendingPromote: Boolean?,
    val primaryName: String?,
    val primaryPhoneNumber: String?,
    val familyJoinDate: Long?
    ) : Parcelable {
    /**
     * readValue restores the type tag that writeValue stored, so a null Boolean or Long survives
     * the round trip; as? turns any other type into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(hasPendingInvite)
        parcel.writeValue(hasPendingPromote)
        parcel.writeString(primaryName)
        parcel.writeString(primaryPhoneNumber)
        parcel.writeValue(familyJoinDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultilineSecondaryResult> {
        override fun createFromParcel(parcel: Parcel): MultilineSecondaryResult {
            return MultilineSecondaryResult(parcel)
        }

        override fun newArray(size: Int): Array<MultilineSecondaryResult?> {
            return arrayOfNulls(size)
        }

        /**
         * Each call builds a fresh Moshi, turns the JSONObject into text and parses it again; any
         * failure, such as a JsonDataException from the adapter, is printed and becomes null.
         */
        fun create(json: JSONObject): MultilineSecondaryResult?{
            try {
                val moshi = Moshi.Builder().build()
                val type: JsonAdapter<MultilineSecondaryResult> = moshi.adapter(MultilineSecondaryResult::class.java)
                return type.fromJson(json.toString())
            }catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
