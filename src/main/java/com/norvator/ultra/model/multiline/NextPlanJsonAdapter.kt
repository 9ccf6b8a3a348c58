/*
 * Converts NextPlan to and from a JSON object with Moshi. One delegate adapter per field type does
 * the value work, and names outside the known nine are skipped. While reading, a bitmask records
 * whether "discounts" appeared. If it did, the plain constructor is called; otherwise a reflective
 * constructor that takes the mask fills in the declared default. That constructor is looked up
 * once and cached for later calls.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NextPlanJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextPlan>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseCost", "amountDue",
        "currentRenewalBalance", "totalRenewalBalance", "id", "name", "offerName", "renewalDate",
        "discounts")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "baseCost")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "renewalDate")
    private val nullableArrayOfDiscountAdapter: JsonAdapter<Array<Discount>?> = moshi.adapter(Types.arrayOf(Discount::class.java), emptySet<Annotation>(), "discounts")

    /**
     * The cached defaults constructor; a racing thread may look it up a second time, and whichever
     * result is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NextPlan>? = null

    override fun fromJson(reader: JsonReader): NextPlan {
        var baseCost: Double? = null
        var amountDue: Double? = null
        var currentRenewalBalance: Double? = null
        var totalRenewalBalance: Double? = null
        var id: String? = null
        var name: String? = null
        var offerName: String? = null
        var renewalDate: Long? = null
        var discounts: Array<Discount>? = null
        // Every bit starts set; only bit 8, which stands for the ninth parameter "discounts", is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1, and its value is skipped. A repeated name just
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseCost = nullableDoubleAdapter.fromJson(reader)
                1 -> amountDue = nullableDoubleAdapter.fromJson(reader)
                2 -> currentRenewalBalance = nullableDoubleAdapter.fromJson(reader)
                3 -> totalRenewalBalance = nullableDoubleAdapter.fromJson(reader)
                4 -> id = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> offerName = nullableStringAdapter.fromJson(reader)
                7 -> renewalDate = nullableLongAdapter.fromJson(reader)
                8 -> {
                    discounts = nullableArrayOfDiscountAdapter.fromJson(reader)
                    // Clears bit 8: -1 and 0xfffffeff gives 0xfffffeff, which is -257 as an Int,
                    // the exact value the check below compares against.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // A cleared bit 8 means "discounts" was present; otherwise the synthetic defaults constructor applies the default.
        return if (mask0 == 0xfffffeff.toInt()) {
            NextPlan(
                baseCost = baseCost,
                amountDue = amountDue,
                currentRenewalBalance = currentRenewalBalance,
                totalRenewalBalance = totalRenewalBalance,
                id = id,
                name = name,
                offerName = offerName,
                renewalDate = renewalDate,
                discounts = discounts
            )
        } else {
            // The signature lists the nine field types, then the Int mask, then Moshi's marker
            // type. This is the shape of the constructor Kotlin generates for a class with default
            // parameter values.
            val localConstructor = constructorRef ?:
                NextPlan::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Array<Discount>::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The trailing null fills the marker parameter; the mask tells the constructor which
            // arguments to replace with their defaults.
            localConstructor.newInstance(baseCost, amountDue, currentRenewalBalance,
                totalRenewalBalance, id, name, offerName, renewalDate, discounts, mask0, null)
        }
    }

    /**
     * Writes all nine names in a fixed order, passing null properties straight to the nullable
     * delegates.
     */
    override fun toJson(writer: JsonWriter, value_: NextPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseCost")
        nullableDoubleAdapter.toJson(writer, value_.baseCost)
        writer.name("amountDue")
        nullableDoubleAdapter.toJson(writer, value_.amountDue)
        writer.name("currentRenewalBalance")
        nullableDoubleAdapter.toJson(writer, value_.currentRenewalBalance)
        writer.name("totalRenewalBalance")
        nullableDoubleAdapter.toJson(writer, value_.totalRenewalBalance)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("offerName")
        nullableStringAdapter.toJson(writer, value_.offerName)
        writer.name("renewalDate")
        nullableLongAdapter.toJson(writer, value_.renewalDate)
        writer.name("discounts")
        nullableArrayOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.endObject()
    }

    /**
     * The capacity of 30 fits the 29 characters of the finished text.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("NextPlan").append(')')
        .toString()
}
