/*
 * Reads and writes PromoObject as JSON through Moshi, with one adapter each for the nullable Int,
 * String and List<String> fields. fromJson clears one bit of mask0 per key it sees and uses the
 * plain constructor only when all four keys appeared. Otherwise a cached reflective constructor
 * receives the mask and supplies the Kotlin default for every key still marked unset. toJson names
 * all four keys in declaration order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoObjectJsonAdapter(moshi: Moshi) : JsonAdapter<PromoObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoDiscountAmount",
      "promoName", "promoStatus", "promoValidationRules")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "promoDiscountAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promoName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "promoValidationRules")

  @Volatile
  private var constructorRef: Constructor<PromoObject>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PromoObject").append(')') }

  override fun fromJson(reader: JsonReader): PromoObject {
    var promoDiscountAmount: Int? = null
    var promoName: String? = null
    var promoStatus: String? = null
    var promoValidationRules: List<String>? = null
    // Bits 0 to 3 stand for promoDiscountAmount, promoName, promoStatus and promoValidationRules,
    // and a set bit means the key was absent. An explicit JSON null still clears its bit, so null
    // is passed instead of the default: promoDiscountAmount: null gives null rather than 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // promoDiscountAmount
            promoDiscountAmount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
            // promoName
            promoName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
            // promoStatus
            promoStatus = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
            // promoValidationRules
            promoValidationRules = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF0 is -1 with the low four bits cleared, meaning every key was present.
    if (mask0 == 0xFFFFFFF0.toInt()) {
      return PromoObject(
        promoDiscountAmount = promoDiscountAmount,
            promoName = promoName,
            promoStatus = promoStatus,
            promoValidationRules = promoValidationRules)
    } else {
      // Example: only promoName present leaves mask0 at 0xFFFFFFFD, so bits 0, 2 and 3 make the
      // constructor use defaults: 0 for the amount and null for status and rules. The constructor
      // is looked up once and kept in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = constructorRef
          ?: PromoObject::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      val result = localConstructorRef.newInstance(
          promoDiscountAmount,
          promoName,
          promoStatus,
          promoValidationRules,
          mask0,
          null)
      return result
    }
  }

  /**
   * A null object is refused; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: PromoObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoDiscountAmount")
    nullableIntAdapter.toJson(writer, value_.promoDiscountAmount)
    writer.name("promoName")
    nullableStringAdapter.toJson(writer, value_.promoName)
    writer.name("promoStatus")
    nullableStringAdapter.toJson(writer, value_.promoStatus)
    writer.name("promoValidationRules")
    nullableListOfStringAdapter.toJson(writer, value_.promoValidationRules)
    writer.endObject()
  }
}
