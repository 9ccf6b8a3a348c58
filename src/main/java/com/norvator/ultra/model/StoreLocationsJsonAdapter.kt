/*
 * Reads and writes StoreLocations as a JSON object with the keys success and location_list. Unlike
 * the location adapter, this one treats both properties as mandatory: an explicit JSON null and an
 * absent key each throw, with different errors. Unknown keys are skipped. Each location in the
 * list is decoded by whatever adapter the Moshi instance supplies for StoreLocation.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreLocationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocations>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "location_list")
    /**
     * Resolved for the primitive boolean type, matching the non-null success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "success"
    )
    /**
     * Built for List<StoreLocation> through a parameterized type, so that Moshi's collection
     * support reads the array and hands every element to the StoreLocation adapter.
     */
    private val listOfStoreLocationAdapter: JsonAdapter<List<StoreLocation>> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java, StoreLocation::class.java
            ),
            kotlin.collections.emptySet(),
            "location_list"
    )

    override fun fromJson(reader: JsonReader): StoreLocations {
        reader.beginObject()
        var success: Boolean? = null
        var location_list: List<StoreLocation>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails at once through unexpectedNull, which names
                // the field and the reader's path.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "success",
                            "success",
                            reader
                    )
                1 -> location_list = listOfStoreLocationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                            "location_list",
                            "location_list",
                            reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the object closes, a key that never appeared still has a null local and raises
        // missingProperty. For example, {"success":true} fails here for location_list.
        return StoreLocations(
                success = success ?: throw Util.missingProperty(
                        "success",
                        "success",
                        reader
                ),
                location_list = location_list ?: throw Util.missingProperty("location_list", "location_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocations?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("location_list")
        listOfStoreLocationAdapter.toJson(writer, value.location_list)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(
                36
        ).apply {
            append("GeneratedJsonAdapter(").append("StoreLocations").append(')')
        }.toString()
    }
}
