/*
 * Converts AddressVerificationResult to and from a JSON object with five optional string keys.
 * fromJson reads each matched key into a local variable and sets a flag showing that the key
 * appeared, skipping unknown keys. After the object ends, it creates the result with the
 * no-argument constructor and assigns only the flagged fields. toJson writes all five keys every
 * time, including the ones whose value is null.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [AddressVerificationResult].
 */
class AddressVerificationResultJsonAdapter(moshi: Moshi): JsonAdapter<AddressVerificationResult>() {

    /**
     * The positions here map to the selectName results 0 to 4 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "city", "state", "zip")
    /**
     * One nullable string adapter serves all five keys, so each of them accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address1")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(AddressVerificationResult)")
    }

    override fun fromJson(reader: JsonReader): AddressVerificationResult {
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        // The flags tell a key that was absent apart from one that was present with a null value;
        // both cases leave the local variable null.
        var setAddress1 = false
        var setAddress2 = false
        var setCity = false
        var setState = false
        var setZip = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    setAddress1 = true
                }
                1 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    setAddress2 = true
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    setCity = true
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    setState = true
                }
                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    setZip = true
                }
                -1 -> {
                    // Unknown keys such as delivery_line_1 or components are skipped here, which
                    // is why AddressVerificationResult copies them in itself after this adapter
                    // runs.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AddressVerificationResult()
        // Only keys present in the JSON are assigned, so an absent field keeps whatever the
        // constructor set; for example {"zip":null} assigns zip and leaves the other four
        // untouched.
        if (setAddress1) {
            result.address1 = address1
        }
        if (setAddress2) {
            result.address2 = address2
        }
        if (setCity) {
            result.city = city
        }
        if (setState) {
            result.state = state
        }
        if (setZip) {
            result.zip = zip
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AddressVerificationResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields are passed to the writer as JSON null, and whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
