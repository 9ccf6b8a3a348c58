/*
 * Converts AccountPlan to and from JSON objects with Moshi. fromJson reads the keys in any order
 * into local nullable slots, dispatching on each key's position in the options table. It then
 * checks that every required property was seen and calls the constructor. toJson writes all
 * sixteen properties in a fixed order. Both directions share the per-type delegate adapters that
 * the Moshi instance builds once in the constructor.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountPlanJsonAdapter(moshi: Moshi) : JsonAdapter<AccountPlan>() {
    /**
     * The position of each name here is the branch number in fromJson's when block. Reordering,
     * adding or removing a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "endOfCycle", "exp", "id", "nextPlan", "months",
            "currentMonth", "boltOns", "subType", "amountDue", "renewalBalance",
            "promoValidationRules", "promoDiscountAmount", "lastAppliedPlanExp",
            "promoName", "promoStatus", "modal",
        )

    /**
     * Each delegate adapter serves every property of its type. For example, longAdapter handles
     * both endOfCycle and exp, and nullableStringAdapter handles subType, promoName and
     * promoStatus.
     */
    private val longAdapter =
        moshi.adapter<Long>(Long::class.java, emptySet(), "endOfCycle")
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val intAdapter =
        moshi.adapter<Int>(Int::class.java, emptySet(), "months")
    private val nullableListOfStringAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "boltOns",
        )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "subType")
    /**
     * javaObjectType requests the boxed Double, so a JSON null decodes to Kotlin null instead of
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "amountDue")
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "renewalBalance")
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "promoValidationRules",
        )
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "modal")

    override fun toString(): String = "GeneratedJsonAdapter(AccountPlan)"

    /**
     * Any field still null after the loop was absent. Optional fields stay null, while a missing
     * required field makes the method throw.
     */
    override fun fromJson(reader: JsonReader): AccountPlan {
        reader.beginObject()
        var endOfCycle: Long? = null
        var exp: Long? = null
        var id: String? = null
        var nextPlan: String? = null
        var months: Int? = null
        var currentMonth: Int? = null
        var boltOns: List<String>? = null
        var subType: String? = null
        var amountDue: Double? = null
        var renewalBalance: Int? = null
        var promoValidationRules: List<String>? = null
        var promoDiscountAmount: Int? = null
        var lastAppliedPlanExp: Double? = null
        var promoName: String? = null
        var promoStatus: String? = null
        var modal: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a key not in options. If a key
            // repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A required property given an explicit JSON null throws here, with a different
                // error from the one thrown when the key is simply missing.
                0 -> endOfCycle = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endOfCycle", "endOfCycle", reader)
                1 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> nextPlan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPlan", "nextPlan", reader)
                4 -> months = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months", "months", reader)
                5 -> currentMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentMonth", "currentMonth", reader)
                // For optional properties a JSON null is stored as null, which looks the same as
                // an absent key.
                6 -> boltOns = nullableListOfStringAdapter.fromJson(reader)
                7 -> subType = nullableStringAdapter.fromJson(reader)
                8 -> amountDue = nullableDoubleAdapter.fromJson(reader)
                9 -> renewalBalance = nullableIntAdapter.fromJson(reader)
                10 -> promoValidationRules = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoValidationRules", "promoValidationRules", reader)
                11 -> promoDiscountAmount = nullableIntAdapter.fromJson(reader)
                12 -> lastAppliedPlanExp = nullableDoubleAdapter.fromJson(reader)
                13 -> promoName = nullableStringAdapter.fromJson(reader)
                14 -> promoStatus = nullableStringAdapter.fromJson(reader)
                15 -> modal = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra server fields do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing required property is reported once
        // the whole object has been read.
        endOfCycle ?: throw Util.missingProperty("endOfCycle", "endOfCycle", reader)
        exp ?: throw Util.missingProperty("exp", "exp", reader)
        id ?: throw Util.missingProperty("id", "id", reader)
        nextPlan ?: throw Util.missingProperty("nextPlan", "nextPlan", reader)
        months ?: throw Util.missingProperty("months", "months", reader)
        currentMonth ?: throw Util.missingProperty("currentMonth", "currentMonth", reader)
        promoValidationRules ?: throw Util.missingProperty("promoValidationRules", "promoValidationRules", reader)
        return AccountPlan(
            endOfCycle,
            exp,
            id,
            nextPlan,
            months,
            currentMonth,
            boltOns,
            subType,
            amountDue,
            renewalBalance,
            promoValidationRules,
            promoDiscountAmount,
            lastAppliedPlanExp,
            promoName,
            promoStatus,
            modal,
        )
    }

    /**
     * The adapter rejects a null plan itself. Callers needing nullable output must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endOfCycle")
        longAdapter.toJson(writer, value_.endOfCycle)
        writer.name("exp")
        longAdapter.toJson(writer, value_.exp)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nextPlan")
        stringAdapter.toJson(writer, value_.nextPlan)
        writer.name("months")
        intAdapter.toJson(writer, value_.months)
        writer.name("currentMonth")
        intAdapter.toJson(writer, value_.currentMonth)
        writer.name("boltOns")
        // With the writer's default serializeNulls off, a null optional property drops both this
        // name and its value from the output.
        nullableListOfStringAdapter.toJson(writer, value_.boltOns)
        writer.name("subType")
        nullableStringAdapter.toJson(writer, value_.subType)
        writer.name("amountDue")
        nullableDoubleAdapter.toJson(writer, value_.amountDue)
        writer.name("renewalBalance")
        nullableIntAdapter.toJson(writer, value_.renewalBalance)
        writer.name("promoValidationRules")
        // promoValidationRules uses the non-null list adapter, so an empty list is written as an
        // empty array and never omitted.
        listOfStringAdapter.toJson(writer, value_.promoValidationRules)
        writer.name("promoDiscountAmount")
        nullableIntAdapter.toJson(writer, value_.promoDiscountAmount)
        writer.name("lastAppliedPlanExp")
        nullableDoubleAdapter.toJson(writer, value_.lastAppliedPlanExp)
        writer.name("promoName")
        nullableStringAdapter.toJson(writer, value_.promoName)
        writer.name("promoStatus")
        nullableStringAdapter.toJson(writer, value_.promoStatus)
        writer.name("modal")
        nullableBooleanAdapter.toJson(writer, value_.modal)
        writer.endObject()
    }
}
