/*
 * Converts AutoRechargeDiscountEligibility to and from a JSON object with the keys discountAmount
 * and isARPromoEligible, both optional. fromJson walks the object's names, matches each against
 * options by index, hands the value to the Int or Boolean adapter taken from the Moshi instance,
 * and skips unknown names. Only after endObject does it build the result, so any missing or
 * JSON-null field stays null. toJson always writes both names and passes the possibly null values
 * on to the same adapters.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [AutoRechargeDiscountEligibility] with [toString] overridden.
 */
class AutoRechargeDiscountEligibilityJsonAdapter(moshi: Moshi) :
        JsonAdapter<AutoRechargeDiscountEligibility>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for discountAmount and 1 for
   * isARPromoEligible, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discountAmount",
      "isARPromoEligible")

  /**
   * javaObjectType asks for the boxed Integer type, so the adapter can carry a null value.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isARPromoEligible")

  override fun toString(): String = "GeneratedJsonAdapter(AutoRechargeDiscountEligibility)"

  override
  fun fromJson(reader: JsonReader): AutoRechargeDiscountEligibility {
    var discountAmount: Int? = null
    var isARPromoEligible: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and that name and its value must both be
      // skipped to keep the reader aligned.
      when (reader.selectName(this.options)) {
        0 -> discountAmount = this.nullableIntAdapter.fromJson(reader)
        1 -> isARPromoEligible = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoRechargeDiscountEligibility(
        discountAmount = discountAmount,
        isARPromoEligible = isARPromoEligible
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: AutoRechargeDiscountEligibility?) {
    // The value itself must be non-null; callers writing nullable values wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
    writer.beginObject()
    writer.name("discountAmount")
    this.nullableIntAdapter.toJson(writer, value_.discountAmount)
    writer.name("isARPromoEligible")
    this.nullableBooleanAdapter.toJson(writer, value_.isARPromoEligible)
    writer.endObject()
        }
}
