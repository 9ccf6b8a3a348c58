/*
 * Converts LoginAnimation to and from a JSON object keyed animationURL, animation and isLoop.
 * fromJson accepts the names in any order and sends each value to a string or boolean delegate
 * taken from the given Moshi. A key that is absent leaves its property null, and toJson writes all
 * three keys in a fixed order.
 */
package com.norvator.ultra.viewmodels.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginAnimationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginAnimation>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the order 0, 1, 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("animationURL", "animation",
      "isLoop")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "animationURL")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLoop")

  /**
   * The capacity of 36 is exactly the length of GeneratedJsonAdapter(LoginAnimation), which is 21
   * plus 14 plus 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LoginAnimation").append(')') }

  override fun fromJson(reader: JsonReader): LoginAnimation? {
    reader.beginObject()
    var animationURL: String? = null
    var animation: String? = null
    var isLoop: Boolean? = null
    while (reader.hasNext()) {
      // Example: for {"animation":"x","extra":1}, selectName returns 1 for animation, then -1 for
      // extra, whose name and value are skipped, so only animation is set.
      when (reader.selectName(options)) {
        0 -> animationURL = nullableStringAdapter.fromJson(reader)
        1 -> animation = nullableStringAdapter.fromJson(reader)
        2 -> isLoop = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginAnimation(
        animationURL = animationURL,
        animation = animation,
        isLoop = isLoop
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginAnimation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animationURL")
    nullableStringAdapter.toJson(writer, value_.animationURL)
    writer.name("animation")
    nullableStringAdapter.toJson(writer, value_.animation)
    writer.name("isLoop")
    nullableBooleanAdapter.toJson(writer, value_.isLoop)
    writer.endObject()
  }
}
