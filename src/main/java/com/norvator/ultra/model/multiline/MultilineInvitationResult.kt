/*
 * Holds an optional invite code that can be parsed from a JSONObject through Moshi and passed
 * between Android components as a Parcelable.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * Makes Moshi use the generated MultilineInvitationResultJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
class MultilineInvitationResult(
    val inviteCode: String?
): Parcelable {

    /**
     * Reads the single string that writeToParcel writes; the read and write order must match.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MultilineInvitationResult> {
        override fun createFromParcel(parcel: Parcel): MultilineInvitationResult =
            MultilineInvitationResult(parcel)

        override fun newArray(size: Int): Array<MultilineInvitationResult?> = arrayOfNulls(size)

        /**
         * Serialises the JSONObject to text and parses it with a freshly built Moshi. If anything
         * throws, it prints the stack trace and returns null.
         */
        fun create(json: JSONObject): MultilineInvitationResult? {
            return try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<MultilineInvitationResult> =
                    moshi.adapter(MultilineInvitationResult::class.java)

                val result = jsonAdapter.fromJson(json.toString())
                result
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
