/*
 * Converts StoreLocation to and from a flat JSON object whose keys match its property names
 * exactly. Reading walks the object key by key. The options table maps each known key to a slot
 * index, and one of three shared nullable adapters decodes the value. Writing emits every key in a
 * fixed order through the same adapters. Because every property is nullable, a missing or null key
 * never makes a read fail.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocation>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LOCATION_ID", "RETAILER_NAME", "ADDRESS1",
            "ADDRESS2", "CITY", "STATE", "ZIPCODE", "RETAILER_CONTACT", "RETAILER_PHONE_NUMBER", "RETAILER_FAX_NUMBER",
            "RETAILER_EMAIL_ADDRESS", "LOCATION_TYPE", "ACTIVE", "LOCATION_SOURCE", "LATITUDE", "LONGITUDE",
            "LOCATION_DISTANCE_MILES", "ACTIVATIONS_COUNT")
    /**
     * One adapter per value type serves every field of that type. The name argument only names the
     * first such field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(),
            "LOCATION_ID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "RETAILER_NAME")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(),
            "LATITUDE")

    /**
     * Every local starts as null, so a key that is absent or holds JSON null leaves its property
     * null instead of failing. If a key appears twice, the later value wins because each branch
     * simply reassigns.
     */
    override fun fromJson(reader: JsonReader): StoreLocation {
        reader.beginObject()
        var LOCATION_ID: Int? = null
        var RETAILER_NAME: String? = null
        var ADDRESS1: String? = null
        var ADDRESS2: String? = null
        var CITY: String? = null
        var STATE: String? = null
        var ZIPCODE: String? = null
        var RETAILER_CONTACT: String? = null
        var RETAILER_PHONE_NUMBER: String? = null
        var RETAILER_FAX_NUMBER: String? = null
        var RETAILER_EMAIL_ADDRESS: String? = null
        var LOCATION_TYPE: String? = null
        var ACTIVE: Int? = null
        var LOCATION_SOURCE: String? = null
        var LATITUDE: Double? = null
        var LONGITUDE: Double? = null
        var LOCATION_DISTANCE_MILES: Double? = null
        var ACTIVATIONS_COUNT: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> LOCATION_ID = nullableIntAdapter.fromJson(reader)
                1 -> RETAILER_NAME = nullableStringAdapter.fromJson(reader)
                2 -> ADDRESS1 = nullableStringAdapter.fromJson(reader)
                3 -> ADDRESS2 = nullableStringAdapter.fromJson(reader)
                4 -> CITY = nullableStringAdapter.fromJson(reader)
                5 -> STATE = nullableStringAdapter.fromJson(reader)
                6 -> ZIPCODE = nullableStringAdapter.fromJson(reader)
                7 -> RETAILER_CONTACT = nullableStringAdapter.fromJson(reader)
                8 -> RETAILER_PHONE_NUMBER = nullableStringAdapter.fromJson(reader)
                9 -> RETAILER_FAX_NUMBER = nullableStringAdapter.fromJson(reader)
                10 -> RETAILER_EMAIL_ADDRESS = nullableStringAdapter.fromJson(reader)
                11 -> LOCATION_TYPE = nullableStringAdapter.fromJson(reader)
                12 -> ACTIVE = nullableIntAdapter.fromJson(reader)
                13 -> LOCATION_SOURCE = nullableStringAdapter.fromJson(reader)
                14 -> LATITUDE = nullableDoubleAdapter.fromJson(reader)
                15 -> LONGITUDE = nullableDoubleAdapter.fromJson(reader)
                16 -> LOCATION_DISTANCE_MILES = nullableDoubleAdapter.fromJson(reader)
                17 -> ACTIVATIONS_COUNT = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. skipName consumes the unmatched key and skipValue
                    // discards its value, nested structures included, so the reader ends up at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The loop guarantees the reader is at the object's end here,
        // because it stops only when hasNext is false.
        reader.endObject()
        // The arguments are positional and must follow the constructor order, so that each local
        // lands in the property of the same name.
        return StoreLocation(LOCATION_ID, RETAILER_NAME, ADDRESS1, ADDRESS2, CITY, STATE, ZIPCODE, RETAILER_CONTACT,
                RETAILER_PHONE_NUMBER, RETAILER_FAX_NUMBER, RETAILER_EMAIL_ADDRESS, LOCATION_TYPE, ACTIVE, LOCATION_SOURCE,
                LATITUDE, LONGITUDE, LOCATION_DISTANCE_MILES, ACTIVATIONS_COUNT)
    }

    /**
     * A null object is rejected instead of being written as JSON null. Callers that need null
     * support wrap this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: StoreLocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LOCATION_ID")
        nullableIntAdapter.toJson(writer, value.LOCATION_ID)
        writer.name("RETAILER_NAME")
        nullableStringAdapter.toJson(writer, value.RETAILER_NAME)
        writer.name("ADDRESS1")
        nullableStringAdapter.toJson(writer, value.ADDRESS1)
        writer.name("ADDRESS2")
        nullableStringAdapter.toJson(writer, value.ADDRESS2)
        writer.name("CITY")
        nullableStringAdapter.toJson(writer, value.CITY)
        writer.name("STATE")
        nullableStringAdapter.toJson(writer, value.STATE)
        writer.name("ZIPCODE")
        nullableStringAdapter.toJson(writer, value.ZIPCODE)
        writer.name("RETAILER_CONTACT")
        nullableStringAdapter.toJson(writer, value.RETAILER_CONTACT)
        writer.name("RETAILER_PHONE_NUMBER")
        nullableStringAdapter.toJson(writer, value.RETAILER_PHONE_NUMBER)
        writer.name("RETAILER_FAX_NUMBER")
        nullableStringAdapter.toJson(writer, value.RETAILER_FAX_NUMBER)
        writer.name("RETAILER_EMAIL_ADDRESS")
        nullableStringAdapter.toJson(writer, value.RETAILER_EMAIL_ADDRESS)
        writer.name("LOCATION_TYPE")
        nullableStringAdapter.toJson(writer, value.LOCATION_TYPE)
        writer.name("ACTIVE")
        nullableIntAdapter.toJson(writer, value.ACTIVE)
        writer.name("LOCATION_SOURCE")
        nullableStringAdapter.toJson(writer, value.LOCATION_SOURCE)
        writer.name("LATITUDE")
        nullableDoubleAdapter.toJson(writer, value.LATITUDE)
        writer.name("LONGITUDE")
        nullableDoubleAdapter.toJson(writer, value.LONGITUDE)
        writer.name("LOCATION_DISTANCE_MILES")
        nullableDoubleAdapter.toJson(writer, value.LOCATION_DISTANCE_MILES)
        writer.name("ACTIVATIONS_COUNT")
        nullableIntAdapter.toJson(writer, value.ACTIVATIONS_COUNT)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model. The builder's capacity only presizes its buffer and
     * does not limit the text.
     */
    override fun toString(): String {
        return StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("StoreLocation").append(')')
        }.toString()
    }
}
