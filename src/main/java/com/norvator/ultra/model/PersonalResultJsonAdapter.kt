/*
 * Converts PersonalResult to and from JSON with Moshi. fromJson reads each known key into a local
 * and tracks in a bit mask which defaulted constructor parameters were seen. It then builds the
 * object through the primary constructor or the reflective defaults constructor, and applies the
 * isEmailSubscribed flag through its setter. toJson writes all eight stored fields and then the
 * derived isEmailSubscribed flag, so fromJson can read back what it writes.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonalResult>() {
  /**
   * Each name's position here is the index selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "email", "password", "emailSubscriptionStatus", "emailValidationStatus",
      "emailVerificationStatus", "pendingVerificationEmail", "isEmailSubscribed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEmailSubscribed")

  /**
   * The defaults constructor, found by reflection, is cached on first use and reused by later
   * calls.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalResult>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PersonalResult").append(')')
  }

  override fun fromJson(reader: JsonReader): PersonalResult {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var emailSubscriptionStatus: String? = null
    var emailValidationStatus: String? = null
    var emailVerificationStatus: String? = null
    var pendingVerificationEmail: String? = null
    var isEmailSubscribed: Boolean? = null
    // Starts with every bit set; bits 4 to 7 stand for the four defaulted parameters and are
    // cleared as each one is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> password = nullableStringAdapter.fromJson(reader)
        4 -> {
          emailSubscriptionStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }

        5 -> {
          emailValidationStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }

        6 -> {
          emailVerificationStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }

        7 -> {
          pendingVerificationEmail = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }

        // This key is not a constructor parameter; an explicit JSON null here is rejected instead
        // of being treated as absent.
        8 -> {
          isEmailSubscribed = booleanAdapter.fromJson(reader)
          if (isEmailSubscribed == null) {
            throw Util.unexpectedNull("isEmailSubscribed", "isEmailSubscribed", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val createResult: PersonalResult
    // All defaulted parameters were read, so the primary constructor can be used directly.
    if (mask == 0xffffff0f.toInt()) {
      createResult = PersonalResult(firstName, lastName, email, password,
          emailSubscriptionStatus, emailValidationStatus, emailVerificationStatus,
          pendingVerificationEmail)
    } else {
      // Otherwise the bits still set in the mask tell the defaults constructor which parameters
      // take their declared defaults; the trailing null fills the marker parameter.
      val localConstructor: Constructor<PersonalResult> = this.constructorRef ?:
          PersonalResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      createResult = localConstructor.newInstance(firstName, lastName, email,
          password, emailSubscriptionStatus, emailValidationStatus, emailVerificationStatus,
          pendingVerificationEmail, mask, null)
    }
    // A JSON flag overrides the status string read earlier. Without one, the getter-setter round
    // trip still normalises the status: "subscribed" becomes "SUBSCRIBED" and a null status
    // becomes "UNSUBSCRIBED".
    return createResult.apply {
      this.isEmailSubscribed = isEmailSubscribed ?: this.isEmailSubscribed
    }
  }

  /**
   * A null value is rejected. isEmailSubscribed is computed from emailSubscriptionStatus at write
   * time, so it always agrees with the status that is written.
   */
  override fun toJson(writer: JsonWriter, value_: PersonalResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("emailSubscriptionStatus")
    nullableStringAdapter.toJson(writer, value_.emailSubscriptionStatus)
    writer.name("emailValidationStatus")
    nullableStringAdapter.toJson(writer, value_.emailValidationStatus)
    writer.name("emailVerificationStatus")
    nullableStringAdapter.toJson(writer, value_.emailVerificationStatus)
    writer.name("pendingVerificationEmail")
    nullableStringAdapter.toJson(writer, value_.pendingVerificationEmail)
    writer.name("isEmailSubscribed")
    booleanAdapter.toJson(writer, value_.isEmailSubscribed)
    writer.endObject()
  }
}
