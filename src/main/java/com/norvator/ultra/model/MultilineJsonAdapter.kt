/*
 * Converts Multiline to and from JSON with Moshi. All thirteen keys are optional and nullable, so
 * a missing key or a JSON null never fails; parsing fails only on a wrong value type or malformed
 * JSON. The constructor fetches one boxed adapter per value kind (Boolean, Double, Long, Int,
 * String and a Discount array) and shares each among the fields of that kind. fromJson maps option
 * indices to fields and skips unknown keys, and toJson writes every key in declaration order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.norvator.ultra.model.multiline.Discount

class MultilineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Multiline>() {
    /**
     * The indices run from 0 to 12 in this order, and the when branches are numbered to match, so
     * inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPrimary", "isPending",
            "renewalCost", "renewalBalance", "amountDue", "canRecharge", "discounts",
            "multiLineFamilyId", "primaryName", "renewalDate", "maxLines", "isPendingMRC",
            "hasActionRequired")

    /**
     * This adapter is shared by isPrimary, isPending, canRecharge, isPendingMRC and
     * hasActionRequired; the boxed type lets it accept JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPrimary")

    /**
     * This adapter is shared by renewalCost, renewalBalance and amountDue.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "renewalCost")

    /**
     * Types.arrayOf describes a Discount[] type, so Moshi's array adapter reads each element with
     * the Discount adapter.
     */
    private val nullableArrayOfDiscountAdapter: JsonAdapter<Array<Discount>?> =
            moshi.adapter(Types.arrayOf(Discount::class.java), emptySet(), "discounts")

    /**
     * This adapter is shared by multiLineFamilyId and renewalDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "multiLineFamilyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "primaryName")

    /**
     * maxLines is read as an Int, so a number that doesn't fit an Int makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxLines")

    /**
     * The capacity 31 is 21 + 9 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Multiline").append(')')
    }

    override fun fromJson(reader: JsonReader): Multiline {
        reader.beginObject()
        // Every local starts as null, and a key that never appears leaves its field null in the
        // result.
        var isPrimary: Boolean? = null
        var isPending: Boolean? = null
        var renewalCost: Double? = null
        var renewalBalance: Double? = null
        var amountDue: Double? = null
        var canRecharge: Boolean? = null
        var discounts: Array<Discount>? = null
        var multiLineFamilyId: Long? = null
        var primaryName: String? = null
        var renewalDate: Long? = null
        var maxLines: Int? = null
        var isPendingMRC: Boolean? = null
        var hasActionRequired: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPrimary = nullableBooleanAdapter.fromJson(reader)
                1 -> isPending = nullableBooleanAdapter.fromJson(reader)
                2 -> renewalCost = nullableDoubleAdapter.fromJson(reader)
                3 -> renewalBalance = nullableDoubleAdapter.fromJson(reader)
                4 -> amountDue = nullableDoubleAdapter.fromJson(reader)
                5 -> canRecharge = nullableBooleanAdapter.fromJson(reader)
                // A JSON null and an absent key both give a null discounts, while [] gives an
                // empty array.
                6 -> discounts = nullableArrayOfDiscountAdapter.fromJson(reader)
                7 -> multiLineFamilyId = nullableLongAdapter.fromJson(reader)
                8 -> primaryName = nullableStringAdapter.fromJson(reader)
                9 -> renewalDate = nullableLongAdapter.fromJson(reader)
                10 -> maxLines = nullableIntAdapter.fromJson(reader)
                11 -> isPendingMRC = nullableBooleanAdapter.fromJson(reader)
                12 -> hasActionRequired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value, nested content included, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields a Multiline with every property null.
        return Multiline(
            isPrimary = isPrimary,
            isPending = isPending,
            renewalCost = renewalCost,
            renewalBalance = renewalBalance,
            amountDue = amountDue,
            canRecharge = canRecharge,
            discounts = discounts,
            multiLineFamilyId = multiLineFamilyId,
            primaryName = primaryName,
            renewalDate = renewalDate,
            maxLines = maxLines,
            isPendingMRC = isPendingMRC,
            hasActionRequired = hasActionRequired
        )
    }

    override fun toJson(writer: JsonWriter, value_: Multiline?) {
        // A null value is rejected; wrap the adapter in nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPrimary")
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("isPending")
        nullableBooleanAdapter.toJson(writer, value_.isPending)
        writer.name("renewalCost")
        nullableDoubleAdapter.toJson(writer, value_.renewalCost)
        writer.name("renewalBalance")
        nullableDoubleAdapter.toJson(writer, value_.renewalBalance)
        writer.name("amountDue")
        nullableDoubleAdapter.toJson(writer, value_.amountDue)
        writer.name("canRecharge")
        nullableBooleanAdapter.toJson(writer, value_.canRecharge)
        // Null fields go to the writer as nulls; whether their keys are emitted depends on the
        // writer's serializeNulls setting.
        writer.name("discounts")
        nullableArrayOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("multiLineFamilyId")
        nullableLongAdapter.toJson(writer, value_.multiLineFamilyId)
        writer.name("primaryName")
        nullableStringAdapter.toJson(writer, value_.primaryName)
        writer.name("renewalDate")
        nullableLongAdapter.toJson(writer, value_.renewalDate)
        writer.name("maxLines")
        nullableIntAdapter.toJson(writer, value_.maxLines)
        writer.name("isPendingMRC")
        nullableBooleanAdapter.toJson(writer, value_.isPendingMRC)
        writer.name("hasActionRequired")
        nullableBooleanAdapter.toJson(writer, value_.hasActionRequired)
        writer.endObject()
    }
}
