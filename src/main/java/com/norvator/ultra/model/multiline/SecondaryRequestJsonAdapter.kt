/*
 * Converts SecondaryRequest objects to and from JSON objects with Moshi. Each field is handed to a
 * per-type adapter that Moshi supplies at construction. Reading walks the object's names once and
 * keeps each value in a local variable. It then builds the object through its constructor and
 * assigns product afterwards, but only if that key appeared. Writing asks for all eleven keys in a
 * fixed order. expirationDate is the only field that must be present and non-null when reading.
 */
package com.norvator.ultra.model.multiline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.norvator.ultra.model.AddOn

class SecondaryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecondaryRequest>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches in fromJson: "id" gives 0 and "product" gives 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "status",
      "expirationDate", "info", "inviteId", "multiLineFamilyId", "nickName", "msisdn", "productId",
      "product")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java, emptySet(), "expirationDate")

  /**
   * javaObjectType selects the boxed Long type, so inviteId and multiLineFamilyId can hold JSON
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType, emptySet(), "inviteId")

  private val nullableAddOnAdapter: JsonAdapter<AddOn?> = moshi.adapter(
      AddOn::class.java, emptySet(), "product")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SecondaryRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SecondaryRequest {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var status: String? = null
    var expirationDate: Long? = null
    var info: String? = null
    var inviteId: Long? = null
    var multiLineFamilyId: Long? = null
    var nickName: String? = null
    var msisdn: String? = null
    var productId: String? = null
    var product: AddOn? = null
    // This flag tells an absent "product" key apart from one that is present with a null value.
    // Only a present key overwrites whatever the SecondaryRequest constructor leaves in product.
    var productSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        // An explicit null for expirationDate fails at once with the exception built by
        // Util.unexpectedNull, rather than waiting until construction.
        3 -> expirationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
        4 -> info = nullableStringAdapter.fromJson(reader)
        5 -> inviteId = nullableLongAdapter.fromJson(reader)
        6 -> multiLineFamilyId = nullableLongAdapter.fromJson(reader)
        7 -> nickName = nullableStringAdapter.fromJson(reader)
        8 -> msisdn = nullableStringAdapter.fromJson(reader)
        9 -> productId = nullableStringAdapter.fromJson(reader)
        10 -> { product = nullableAddOnAdapter.fromJson(reader)
            productSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If expirationDate never appeared, construction fails with the exception from
    // Util.missingProperty. Every other constructor field simply stays null when its key is
    // absent.
    return SecondaryRequest(
        id = id,
        type = type,
        status = status,
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
        info = info,
        inviteId = inviteId,
        multiLineFamilyId = multiLineFamilyId,
        nickName = nickName,
        msisdn = msisdn,
        productId = productId
    ).apply {
      // For input {"product": null}, product is set to null. For input without the key, the value
      // from the constructor is kept.
      if (productSet) {
        this.product = product
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SecondaryRequest?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("expirationDate")
    longAdapter.toJson(writer, value_.expirationDate)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("inviteId")
    nullableLongAdapter.toJson(writer, value_.inviteId)
    writer.name("multiLineFamilyId")
    nullableLongAdapter.toJson(writer, value_.multiLineFamilyId)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("msisdn")
    nullableStringAdapter.toJson(writer, value_.msisdn)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("product")
    nullableAddOnAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
