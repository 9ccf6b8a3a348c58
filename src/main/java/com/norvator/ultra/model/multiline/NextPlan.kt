/*
 * A Moshi-serialised plan record that can also travel through an Android Parcel, carrying costs,
 * balances, identifiers, a renewal timestamp and an optional array of discounts. Parcel reading
 * and writing must follow the same fixed field order. A derived total adds up the discount
 * amounts.
 */
package com.norvator.ultra.model.multiline

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NextPlan(
    val baseCost: Double?,
    val amountDue: Double?,
    val currentRenewalBalance: Double?,
    val totalRenewalBalance: Double?,
    val id: String?,
    val name: String?,
    val offerName: String?,
    val renewalDate: Long?,
    var discounts: Array<Discount>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable numbers go through
     * readValue so a written null comes back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createTypedArray(Discount.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeValue(baseCost)
            writeValue(amountDue)
            writeValue(currentRenewalBalance)
            writeValue(totalRenewalBalance)
            writeString(id)
            writeString(name)
            writeString(offerName)
            writeValue(renewalDate)
            // Discount elements are written through their own Parcelable code and read back with
            // Discount.CREATOR.
            writeTypedArray(discounts, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NextPlan> {
        override fun createFromParcel(parcel: Parcel): NextPlan {
            return NextPlan(parcel)
        }

        override fun newArray(size: Int): Array<NextPlan?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null amounts count as zero, and a null array gives 0.0; for example, amounts 5.0, null and
     * 2.5 sum to 7.5.
     */
    val totalDiscountAmount: Double
        get() = discounts?.map { it.amount ?: 0.0 }?.sum() ?: 0.0
}
