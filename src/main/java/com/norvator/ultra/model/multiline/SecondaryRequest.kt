/*
 * A Parcelable, Moshi-annotated request record holding identifiers, status text, an expiration
 * timestamp, invite and family ids, and a product id. An AddOn product can be attached after
 * construction. writeToParcel emits the constructor fields in order and then the product; the
 * Parcel constructor reads them back in the same order.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.norvator.ultra.model.AddOn

@JsonClass(generateAdapter = true)
class SecondaryRequest(
        val id: String?,
        val type: String?,
        val status: String?,
        var expirationDate: Long,
        val info: String?,
        val inviteId: Long?,
        val multiLineFamilyId: Long?,
        var nickName: String?,
        val msisdn: String?,
        var productId: String?
        ) : Parcelable {
    /**
     * Declared outside the constructor, so it is carried through the parcel separately and
     * restored after the constructor fields.
     */
    var product: AddOn? = null

    /**
     * expirationDate is a non-null Long read with readLong, while the two ids use readValue so
     * that null survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // Must come after every constructor field, matching the last write in writeToParcel.
        product = parcel.readParcelable(AddOn::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(type)
            writeString(status)
            writeLong(expirationDate)
            writeString(info)
            writeValue(inviteId)
            writeValue(multiLineFamilyId)
            writeString(nickName)
            writeString(msisdn)
            writeString(productId)
            writeParcelable(product, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondaryRequest> {
        override fun createFromParcel(parcel: Parcel): SecondaryRequest {
            return SecondaryRequest(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryRequest?> {
            return arrayOfNulls(size)
        }
    }

}
