/*
 * Converts AccountFamilyMember to and from a single-key JSON object. fromJson reads customerId
 * through a Long delegate and skips any other key. It then requires that the key appeared. toJson
 * writes the one key and rejects a null value, so nullable output needs nullSafe.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountFamilyMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountFamilyMember>() {

    private val options = JsonReader.Options.of("customerId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "customerId")

    override fun toString(): String = "GeneratedJsonAdapter(AccountFamilyMember)"

    override fun fromJson(reader: JsonReader): AccountFamilyMember {
        reader.beginObject()
        var customerId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null raises unexpectedNull here, while an absent key leaves
                // customerId null, and the constructor call below turns that into missingProperty.
                0 -> customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AccountFamilyMember(
            customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountFamilyMember?) {
        // A null value is rejected here; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId"); longAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }
}
