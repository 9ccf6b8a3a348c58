/*
 * Converts a ShippingAddress to and from a JSON object with eight optional string keys, firstName
 * through zip, all handled by one nullable String adapter. Reading stores each value in a local as
 * its key appears, skips unknown keys and calls the constructor once the object ends, while
 * writing emits all eight keys in a fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
  /**
   * Positions here are the when indices in fromJson, with firstName at 0 and zip at 7, so
   * inserting a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
      "address1", "address2", "city", "state", "zip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The capacity 37 is the exact length of GeneratedJsonAdapter(ShippingAddress): 21 characters of
   * prefix, 15 of name and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShippingAddress").append(')')
  }

  override fun fromJson(reader: JsonReader): ShippingAddress {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> address1 = nullableStringAdapter.fromJson(reader)
        4 -> address2 = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> state = nullableStringAdapter.fromJson(reader)
        7 -> zip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingAddress(
        firstName = firstName,
        lastName = lastName,
        email = email,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zip = zip
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingAddress?) {
    // Only the ShippingAddress itself must be non-null, and null fields pass through the nullable
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.endObject()
  }
}
