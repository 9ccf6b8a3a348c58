/*
 * Converts AccountCurrentPlan to and from a JSON object using one Moshi delegate adapter per
 * property type. fromJson matches each key against the options table and routes the value to the
 * delegate for that slot. It builds the object only after the closing brace is consumed. Because
 * every property is nullable, decoding never fails for a missing or null key; such a property
 * simply stays null. toJson writes all twelve keys in a fixed order, and whether null ones appear
 * in the output depends on the writer's serializeNulls setting.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountCurrentPlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountCurrentPlan>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must use the same numbering; reordering this list without renumbering them would
     * put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "startOfCycle", "endOfCycle", "exp", "productId", "months",
        "currentMonth", "currentDays", "boltOns", "planExp",
        "isExpiringSoon", "subType", "promos",
    )

    /**
     * javaObjectType asks Moshi for the boxed Long adapter, which is wrapped with nullSafe so a
     * JSON null becomes Kotlin null instead of an error; the same applies to the Int and Boolean
     * adapters below.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startOfCycle")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "months")
    /**
     * Types.newParameterizedType builds the List<String> type at runtime so Moshi can pick a
     * collection adapter for the elements.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "boltOns",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpiringSoon")
    private val nullableListOfDiscountResultAdapter = moshi.adapter<List<DiscountResult>?>(
        Types.newParameterizedType(List::class.java, DiscountResult::class.java),
        emptySet(),
        "promos",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AccountCurrentPlan)"

    override fun fromJson(reader: JsonReader): AccountCurrentPlan {
        reader.beginObject()
        var startOfCycle: Long? = null
        var endOfCycle: Long? = null
        var exp: Long? = null
        var productId: String? = null
        var months: Int? = null
        var currentMonth: Int? = null
        var currentDays: Int? = null
        var boltOns: List<String>? = null
        var planExp: Long? = null
        var isExpiringSoon: Boolean? = null
        var subType: String? = null
        var promos: List<DiscountResult>? = null
        while (reader.hasNext()) {
            // Example: the key "months" is at index 4, so its value goes through
            // nullableIntAdapter. An unknown key gives -1, and both skipName and skipValue are
            // needed to step past the name and its value. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> startOfCycle = nullableLongAdapter.fromJson(reader)
                1 -> endOfCycle = nullableLongAdapter.fromJson(reader)
                2 -> exp = nullableLongAdapter.fromJson(reader)
                3 -> productId = nullableStringAdapter.fromJson(reader)
                4 -> months = nullableIntAdapter.fromJson(reader)
                5 -> currentMonth = nullableIntAdapter.fromJson(reader)
                6 -> currentDays = nullableIntAdapter.fromJson(reader)
                7 -> boltOns = nullableListOfStringAdapter.fromJson(reader)
                8 -> planExp = nullableLongAdapter.fromJson(reader)
                9 -> isExpiringSoon = nullableBooleanAdapter.fromJson(reader)
                10 -> subType = nullableStringAdapter.fromJson(reader)
                11 -> promos = nullableListOfDiscountResultAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Must follow the loop so the reader sits after the object's closing brace before the
        // result is returned.
        reader.endObject()
        return AccountCurrentPlan(
            startOfCycle, endOfCycle, exp, productId, months, currentMonth, currentDays,
            boltOns, planExp, isExpiringSoon, subType, promos,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountCurrentPlan?) {
        // A null value is rejected here instead of writing a JSON null; callers that need null
        // output wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in declaration order, each through the same delegate adapter that
        // reads it.
        writer.beginObject()
        writer.name("startOfCycle"); nullableLongAdapter.toJson(writer, value_.startOfCycle)
        writer.name("endOfCycle"); nullableLongAdapter.toJson(writer, value_.endOfCycle)
        writer.name("exp"); nullableLongAdapter.toJson(writer, value_.exp)
        writer.name("productId"); nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("months"); nullableIntAdapter.toJson(writer, value_.months)
        writer.name("currentMonth"); nullableIntAdapter.toJson(writer, value_.currentMonth)
        writer.name("currentDays"); nullableIntAdapter.toJson(writer, value_.currentDays)
        writer.name("boltOns"); nullableListOfStringAdapter.toJson(writer, value_.boltOns)
        writer.name("planExp"); nullableLongAdapter.toJson(writer, value_.planExp)
        writer.name("isExpiringSoon"); nullableBooleanAdapter.toJson(writer, value_.isExpiringSoon)
        writer.name("subType"); nullableStringAdapter.toJson(writer, value_.subType)
        writer.name("promos"); nullableListOfDiscountResultAdapter.toJson(writer, value_.promos)
        writer.endObject()
    }
}
