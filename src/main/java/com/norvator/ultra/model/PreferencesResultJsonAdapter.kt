/*
 * Converts between JSON objects and PreferencesResult with Moshi. fromJson reads keys in any order
 * into local variables, builds the object through a constructor, then copies the twelve Boolean
 * flags onto it. toJson writes every property back under a fixed key. The field adapters are
 * resolved once from the Moshi instance passed in and reused on every call. The bit mask mask0
 * records which optional constructor arguments appeared, and that chooses between the direct
 * constructor call and a cached reflective constructor that fills in defaults.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreferencesResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreferencesResult>() {
  /**
   * selectName returns the position of a matched key in this list, so the numbers in fromJson's
   * when branches depend on this exact order; inserting or reordering a name here shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "promo", "party",
      "marketing", "marketingEmail", "marketingPostal", "marketingPush", "marketingSms",
      "marketingVoice", "marketingcCntent", "partyEmail", "partyPhone", "partySms", "promoEmail",
      "promoPhone", "promoSms")

  /**
   * fromJson still checks this adapter's result for null, so a JSON null for language is rejected
   * with an unexpected-null error rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * One adapter serves promo, party and marketing alike; the last argument is only a label for the
   * property.
   */
  private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "promo")

  /**
   * Bound to the primitive boolean type and shared by all twelve flags; a JSON null for any flag
   * is caught in fromJson and thrown as an unexpected-null error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "marketingEmail")

  @Volatile
  private var constructorRef: Constructor<PreferencesResult>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PreferencesResult").append(')') }

  override fun fromJson(reader: JsonReader): PreferencesResult {
    // For the String and Boolean fields, null after the loop means the key was absent, because an
    // explicit JSON null throws; for the three maps, null can also mean an explicit JSON null.
    var language: String? = null
    var promo: Map<String, Boolean>? = null
    var party: Map<String, Boolean>? = null
    var marketing: Map<String, Boolean>? = null
    var marketingEmail: Boolean? = null
    var marketingPostal: Boolean? = null
    var marketingPush: Boolean? = null
    var marketingSms: Boolean? = null
    var marketingVoice: Boolean? = null
    var marketingcCntent: Boolean? = null
    var partyEmail: Boolean? = null
    var partyPhone: Boolean? = null
    var partySms: Boolean? = null
    var promoEmail: Boolean? = null
    var promoPhone: Boolean? = null
    var promoSms: Boolean? = null
    // All 32 bits start set; reading promo clears bit 1 and reading party clears bit 2, even when
    // the value is JSON null, so a cleared bit means the argument was supplied and a set bit asks
    // the constructor for its default. A key listed twice is simply read again and the later value
    // wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // language
            language = stringAdapter.fromJson(reader)
            if (language == null) {
                throw Util.unexpectedNull("language", "language", reader)
            }
        }
        1 -> {
            // promo
            promo = nullableMapOfStringBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
            // party
            party = nullableMapOfStringBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        // Unlike promo and party, marketing clears no mask bit, so its presence never changes
        // which constructor path is taken; it is passed on exactly as read, null when absent.
        3 -> {
            // marketing
            marketing = nullableMapOfStringBooleanAdapter.fromJson(reader)
        }
        4 -> {
            // marketingEmail
            marketingEmail = booleanAdapter.fromJson(reader)
            if (marketingEmail == null) {
                throw Util.unexpectedNull("marketingEmail", "marketingEmail", reader)
            }
        }
        5 -> {
            // marketingPostal
            marketingPostal = booleanAdapter.fromJson(reader)
            if (marketingPostal == null) {
                throw Util.unexpectedNull("marketingPostal", "marketingPostal", reader)
            }
        }
        6 -> {
            // marketingPush
            marketingPush = booleanAdapter.fromJson(reader)
            if (marketingPush == null) {
                throw Util.unexpectedNull("marketingPush", "marketingPush", reader)
            }
        }
        7 -> {
            // marketingSms
            marketingSms = booleanAdapter.fromJson(reader)
            if (marketingSms == null) {
                throw Util.unexpectedNull("marketingSms", "marketingSms", reader)
            }
        }
        8 -> {
            // marketingVoice
            marketingVoice = booleanAdapter.fromJson(reader)
            if (marketingVoice == null) {
                throw Util.unexpectedNull("marketingVoice", "marketingVoice", reader)
            }
        }
        9 -> {
            // marketingcCntent
            marketingcCntent = booleanAdapter.fromJson(reader)
            if (marketingcCntent == null) {
                throw Util.unexpectedNull("marketingcCntent", "marketingcCntent", reader)
            }
        }
        10 -> {
            // partyEmail
            partyEmail = booleanAdapter.fromJson(reader)
            if (partyEmail == null) {
                throw Util.unexpectedNull("partyEmail", "partyEmail", reader)
            }
        }
        11 -> {
            // partyPhone
            partyPhone = booleanAdapter.fromJson(reader)
            if (partyPhone == null) {
                throw Util.unexpectedNull("partyPhone", "partyPhone", reader)
            }
        }
        12 -> {
            // partySms
            partySms = booleanAdapter.fromJson(reader)
            if (partySms == null) {
                throw Util.unexpectedNull("partySms", "partySms", reader)
            }
        }
        13 -> {
            // promoEmail
            promoEmail = booleanAdapter.fromJson(reader)
            if (promoEmail == null) {
                throw Util.unexpectedNull("promoEmail", "promoEmail", reader)
            }
        }
        14 -> {
            // promoPhone
            promoPhone = booleanAdapter.fromJson(reader)
            if (promoPhone == null) {
                throw Util.unexpectedNull("promoPhone", "promoPhone", reader)
            }
        }
        15 -> {
            // promoSms
            promoSms = booleanAdapter.fromJson(reader)
            if (promoSms == null) {
                throw Util.unexpectedNull("promoSms", "promoSms", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, nested objects and arrays included, so the
            // reader stays positioned at the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared: -1 and 0xFFFFFFFD gives -3, then -3 and 0xFFFFFFFB gives
    // -7, so both promo and party were present and every argument can be passed directly. A
    // missing language still throws a missing-property error here.
    if (mask0 == -7) {
      @Suppress("UNCHECKED_CAST")
      return PreferencesResult(
        language = language ?: throw Util.missingProperty("language", "language", reader),
            promo = promo as MutableMap<String, Boolean>?,
            party = party as MutableMap<String, Boolean>?,
            marketing = marketing as MutableMap<String, Boolean>?).apply {
          // The flags are settable properties rather than constructor parameters, so they are
          // applied after construction; a flag absent from the JSON keeps whatever value the new
          // object already holds.
          this.marketingEmail = marketingEmail ?: this.marketingEmail
          this.marketingPostal = marketingPostal ?: this.marketingPostal
          this.marketingPush = marketingPush ?: this.marketingPush
          this.marketingSms = marketingSms ?: this.marketingSms
          this.marketingVoice = marketingVoice ?: this.marketingVoice
          this.marketingcCntent = marketingcCntent ?: this.marketingcCntent
          this.partyEmail = partyEmail ?: this.partyEmail
          this.partyPhone = partyPhone ?: this.partyPhone
          this.partySms = partySms ?: this.partySms
          this.promoEmail = promoEmail ?: this.promoEmail
          this.promoPhone = promoPhone ?: this.promoPhone
          this.promoSms = promoSms ?: this.promoSms
      }
    } else {
      // Reached when promo, party or both are missing; for example, only promo present leaves
      // mask0 at -3, whose set bit 2 makes the constructor use party's default. The trailing null
      // fills the marker parameter of this defaults-aware constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = constructorRef
          ?: PreferencesResult::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
      val result = localConstructorRef.newInstance(
          language ?: throw Util.missingProperty("language", "language", reader),
          promo,
          party,
          marketing,
          mask0,
          null)
      // Same post-construction flag copy as the direct path, so both branches must be changed
      // together when a flag is added.
      return result.apply {
          this.marketingEmail = marketingEmail ?: this.marketingEmail
          this.marketingPostal = marketingPostal ?: this.marketingPostal
          this.marketingPush = marketingPush ?: this.marketingPush
          this.marketingSms = marketingSms ?: this.marketingSms
          this.marketingVoice = marketingVoice ?: this.marketingVoice
          this.marketingcCntent = marketingcCntent ?: this.marketingcCntent
          this.partyEmail = partyEmail ?: this.partyEmail
          this.partyPhone = partyPhone ?: this.partyPhone
          this.partySms = partySms ?: this.partySms
          this.promoEmail = promoEmail ?: this.promoEmail
          this.promoPhone = promoPhone ?: this.promoPhone
          this.promoSms = promoSms ?: this.promoSms
      }
    }
  }

  /**
   * Names all sixteen keys in a fixed order on every call; a null object is refused, so callers
   * that need null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PreferencesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("promo")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.promo)
    writer.name("party")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.party)
    writer.name("marketing")
    nullableMapOfStringBooleanAdapter.toJson(writer, value_.marketing)
    writer.name("marketingEmail")
    booleanAdapter.toJson(writer, value_.marketingEmail)
    writer.name("marketingPostal")
    booleanAdapter.toJson(writer, value_.marketingPostal)
    writer.name("marketingPush")
    booleanAdapter.toJson(writer, value_.marketingPush)
    writer.name("marketingSms")
    booleanAdapter.toJson(writer, value_.marketingSms)
    writer.name("marketingVoice")
    booleanAdapter.toJson(writer, value_.marketingVoice)
    writer.name("marketingcCntent")
    booleanAdapter.toJson(writer, value_.marketingcCntent)
    writer.name("partyEmail")
    booleanAdapter.toJson(writer, value_.partyEmail)
    writer.name("partyPhone")
    booleanAdapter.toJson(writer, value_.partyPhone)
    writer.name("partySms")
    booleanAdapter.toJson(writer, value_.partySms)
    writer.name("promoEmail")
    booleanAdapter.toJson(writer, value_.promoEmail)
    writer.name("promoPhone")
    booleanAdapter.toJson(writer, value_.promoPhone)
    writer.name("promoSms")
    booleanAdapter.toJson(writer, value_.promoSms)
    writer.endObject()
  }
}
