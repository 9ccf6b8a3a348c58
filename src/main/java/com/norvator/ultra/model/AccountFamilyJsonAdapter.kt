/*
 * Converts AccountFamily to and from JSON, enforcing which keys are required. fromJson collects
 * each value into a nullable local and leaves a local null when its key was never seen. After the
 * object closes, each required property that is still null raises Util.missingProperty. An
 * explicit null for a required key fails earlier, with Util.unexpectedNull. Unknown keys are
 * skipped. toJson writes all seven keys in declaration order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountFamilyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountFamily>() {

    private val options = JsonReader.Options.of(
        "familyLimit", "inviteCode", "isParent", "parentCustomerId",
        "payForFamily", "planCredits", "members",
    )

    /**
     * Int, Boolean and Long are requested by their primitive classes, because these properties may
     * not be null, unlike planCredits, which uses the boxed Int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "familyLimit")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inviteCode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isParent")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "parentCustomerId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "planCredits")
    /**
     * Types.arrayOf builds the Array<AccountFamilyMember> type, so each element is decoded by the
     * adapter that moshi supplies for AccountFamilyMember.
     */
    private val arrayOfMemberAdapter = moshi.adapter<Array<AccountFamilyMember>>(
        Types.arrayOf(AccountFamilyMember::class.java),
        emptySet(),
        "members",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AccountFamily)"

    override fun fromJson(reader: JsonReader): AccountFamily {
        reader.beginObject()
        // These locals are nullable even for non-null properties, so null means "key not seen yet"
        // until the loop ends.
        var familyLimit: Int? = null
        var inviteCode: String? = null
        var isParent: Boolean? = null
        var parentCustomerId: Long? = null
        var payForFamily: Boolean? = null
        var planCredits: Int? = null
        var members: Array<AccountFamilyMember>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate returns null for a required key, the null is turned into an
                // unexpectedNull error that names the field, instead of being stored.
                0 -> familyLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyLimit", "familyLimit", reader)
                1 -> inviteCode = nullableStringAdapter.fromJson(reader)
                2 -> isParent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParent", "isParent", reader)
                3 -> parentCustomerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCustomerId", "parentCustomerId", reader)
                4 -> payForFamily = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payForFamily", "payForFamily", reader)
                5 -> planCredits = nullableIntAdapter.fromJson(reader)
                6 -> members = arrayOfMemberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members", "members", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Example: for
        // {"familyLimit":3,"isParent":true,"parentCustomerId":7,"payForFamily":false}, members is
        // still null here, so missingProperty("members") is thrown. inviteCode and planCredits are
        // passed through as null.
        return AccountFamily(
            familyLimit ?: throw Util.missingProperty("familyLimit", "familyLimit", reader),
            inviteCode,
            isParent ?: throw Util.missingProperty("isParent", "isParent", reader),
            parentCustomerId ?: throw Util.missingProperty("parentCustomerId", "parentCustomerId", reader),
            payForFamily ?: throw Util.missingProperty("payForFamily", "payForFamily", reader),
            planCredits,
            members ?: throw Util.missingProperty("members", "members", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountFamily?) {
        // A null value is rejected; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("familyLimit"); intAdapter.toJson(writer, value_.familyLimit)
        writer.name("inviteCode"); nullableStringAdapter.toJson(writer, value_.inviteCode)
        writer.name("isParent"); booleanAdapter.toJson(writer, value_.isParent)
        writer.name("parentCustomerId"); longAdapter.toJson(writer, value_.parentCustomerId)
        writer.name("payForFamily"); booleanAdapter.toJson(writer, value_.payForFamily)
        writer.name("planCredits"); nullableIntAdapter.toJson(writer, value_.planCredits)
        writer.name("members"); arrayOfMemberAdapter.toJson(writer, value_.members)
        writer.endObject()
    }
}
