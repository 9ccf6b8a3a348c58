/*
 * Carries a single eligibility flag, parcelled as one byte and parsed from JSON through Moshi's
 * generated adapter.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class MultilineValidateResult (
    val eligible: Boolean
    ) : Parcelable {
    /**
     * Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (eligible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultilineValidateResult> {
        override fun createFromParcel(parcel: Parcel): MultilineValidateResult {
            return MultilineValidateResult(parcel)
        }

        override fun newArray(size: Int): Array<MultilineValidateResult?> {
            return arrayOfNulls(size)
        }

        /**
         * A missing eligible key makes the generated adapter throw; that is caught here, so the
         * caller sees null rather than a false flag.
         */
        fun create(json: JSONObject): MultilineValidateResult?{
            try {
                val moshi = Moshi.Builder().build()
                val type: JsonAdapter<MultilineValidateResult> = moshi.adapter(MultilineValidateResult::class.java)
                return type.fromJson(json.toString())
            }catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
