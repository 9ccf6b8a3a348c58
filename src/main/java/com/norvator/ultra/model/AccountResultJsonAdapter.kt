/*
 * Converts AccountResult to and from JSON with Moshi, delegating each property to a per-type
 * adapter resolved once in the constructor. fromJson reads the object's keys in any order into
 * nullable locals and rejects a null in a required field as soon as it is read. It reports a
 * required field that is absent only after the whole object is consumed. It then builds the result
 * in two stages, constructor first and body properties second. toJson writes every property in one
 * fixed order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.norvator.ultra.model.multiline.MultilinePrimaryResult

class AccountResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountResult>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this exact order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
      "autoRecharge", "canRecharge", "dataSpeed", "email", "firstName", "lastName", "globe", "intl",
      "ildLimited", "language", "masterAgent", "msisdn", "status", "tou", "wallet", "zipCode",
      "planCredits", "walletRechargeAmount", "multiLine", "deliveryType", "grossAddDt",
      "hasPendingDriveByPort", "autoRechargeDiscountEligibility", "boltOns", "family",
      "multilinePrimary", "plan", "planCurrent")

  /**
   * Boxed javaObjectType is used for the nullable numeric and boolean adapters so that they can
   * yield null. The trailing string only labels the lookup with a field name.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "accountNumber")

  /**
   * A single adapter instance serves every property of the same type: this one handles
   * autoRecharge, canRecharge, globe and tou.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "autoRecharge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "dataSpeed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "msisdn")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "wallet")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "planCredits")

  private val nullableMultilineAdapter: JsonAdapter<Multiline?> =
      moshi.adapter(Multiline::class.java, emptySet(), "multiLine")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPendingDriveByPort")

  private val nullableAutoRechargeDiscountEligibilityAdapter: JsonAdapter<AutoRechargeDiscountEligibility?>
      = moshi.adapter(AutoRechargeDiscountEligibility::class.java, emptySet(),
      "autoRechargeDiscountEligibility")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "boltOns")

  private val nullableAccountFamilyAdapter: JsonAdapter<AccountFamily?> =
      moshi.adapter(AccountFamily::class.java, emptySet(), "family")

  private val nullableMultilinePrimaryResultAdapter: JsonAdapter<MultilinePrimaryResult?> =
      moshi.adapter(MultilinePrimaryResult::class.java, emptySet(), "multilinePrimary")

  private val nullableAccountPlanAdapter: JsonAdapter<AccountPlan?> =
      moshi.adapter(AccountPlan::class.java, emptySet(), "plan")

  private val nullableAccountCurrentPlanAdapter: JsonAdapter<AccountCurrentPlan?> =
      moshi.adapter(AccountCurrentPlan::class.java, emptySet(), "planCurrent")


  /**
   * Every local starts null so that after the loop null means either absent or, for optional
   * fields, explicitly null. For required fields a null read throws immediately, so a null there
   * can only mean the key never appeared.
   */
  override fun fromJson(reader: JsonReader): AccountResult {
      var accountNumber: Long? = null
      var autoRecharge: Boolean? = null
      var canRecharge: Boolean? = null
    var dataSpeed: Int? = null
      var email: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var globe: Boolean? = null
      var intl: Int? = null
      var ildLimited: Int? = null
      var language: String? = null
      var masterAgent: String? = null
      var msisdn: String? = null
      var status: String? = null
      var tou: Boolean? = null
      var wallet: Double? = null
      var zipCode: String? = null
      var planCredits: Int? = null
      var walletRechargeAmount: Int? = null
      var multiLine: Multiline? = null
      var deliveryType: String? = null
      var grossAddDt: Long? = null
      var hasPendingDriveByPort: Boolean? = null
      var autoRechargeDiscountEligibility: AutoRechargeDiscountEligibility? = null
      var boltOns: Array<String>? = null
      var family: AccountFamily? = null
      var multilinePrimary: MultilinePrimaryResult? = null
      var plan: AccountPlan? = null
      var planCurrent: AccountCurrentPlan? = null

      // These flags record whether the key for each body property appeared. Only then is the
      // property assigned on the result, even when the parsed value itself is null.
      var boltOnsSet: Boolean = false
      var familySet: Boolean = false
      var multilinePrimarySet: Boolean = false
      var planSet: Boolean = false
      var planCurrentSet: Boolean = false

      reader.beginObject()
      while (reader.hasNext()) {
        // A name not in options gives -1. When a key occurs twice, the later value overwrites the
        // earlier one.
        when (reader.selectName(options)) {
          0 -> accountNumber = nullableLongAdapter.fromJson(reader)
          // A JSON null for a required property fails here through Util.unexpectedNull, naming the
          // property and the reader's path, rather than waiting until construction.
          1 -> autoRecharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRecharge",
              "autoRecharge", reader)
          2 -> canRecharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canRecharge",
              "canRecharge", reader)
          3 -> dataSpeed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSpeed",
              "dataSpeed", reader)
          4 -> email = nullableStringAdapter.fromJson(reader)
          5 -> firstName = nullableStringAdapter.fromJson(reader)
          6 -> lastName = nullableStringAdapter.fromJson(reader)
          7 -> globe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globe", "globe",
              reader)
          // intl and ildLimited share intAdapter with dataSpeed; all three are required.
          8 -> intl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intl", "intl", reader)
          9 -> ildLimited = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ildLimited",
              "ildLimited", reader)
          10 -> language = nullableStringAdapter.fromJson(reader)
          11 -> masterAgent = nullableStringAdapter.fromJson(reader)
          // msisdn, status and zipCode are the required strings; an empty string passes because
          // only null is rejected.
          12 -> msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
              "msisdn", reader)
          13 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          14 -> tou = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tou", "tou", reader)
          15 -> wallet = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallet", "wallet",
              reader)
          16 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
              "zipCode", reader)
          // From here to autoRechargeDiscountEligibility every field is optional, so null or a
          // missing key is kept as null without error.
          17 -> planCredits = nullableIntAdapter.fromJson(reader)
          18 -> walletRechargeAmount = nullableIntAdapter.fromJson(reader)
          19 -> multiLine = nullableMultilineAdapter.fromJson(reader)
          20 -> deliveryType = nullableStringAdapter.fromJson(reader)
          21 -> grossAddDt = nullableLongAdapter.fromJson(reader)
          22 -> hasPendingDriveByPort = nullableBooleanAdapter.fromJson(reader)
          23 -> autoRechargeDiscountEligibility =
              nullableAutoRechargeDiscountEligibilityAdapter.fromJson(reader)
          // Branches 24 to 28 fill the body properties and set their flags, because these values
          // cannot go through the constructor.
          24 -> {
            boltOns = nullableArrayOfStringAdapter.fromJson(reader)
            boltOnsSet = true
          }
          25 -> {
            family = nullableAccountFamilyAdapter.fromJson(reader)
            familySet = true
          }
          26 -> {
            multilinePrimary = nullableMultilinePrimaryResultAdapter.fromJson(reader)
            multilinePrimarySet = true
          }
          27 -> {
            plan = nullableAccountPlanAdapter.fromJson(reader)
            planSet = true
          }
          28 -> {
            planCurrent = nullableAccountCurrentPlanAdapter.fromJson(reader)
            planCurrentSet = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // The closing brace is consumed before construction, so a missing required property is
      // reported only once the whole object has been read, and the reader is already past it.
      reader.endObject()
      // Each required constructor argument throws Util.missingProperty when its key never
      // appeared. Because Kotlin evaluates the arguments in order, the first missing one in this
      // list, starting at autoRecharge, is the one reported.
      val result = AccountResult(
        accountNumber = accountNumber,
          autoRecharge = autoRecharge ?: throw Util.missingProperty("autoRecharge",
              "autoRecharge", reader),
          canRecharge = canRecharge ?: throw Util.missingProperty("canRecharge", "canRecharge",
              reader),
        dataSpeed = dataSpeed ?: throw Util.missingProperty("dataSpeed", "dataSpeed", reader),
        email = email,
        firstName = firstName,
        lastName = lastName,
        globe = globe ?: throw Util.missingProperty("globe", "globe", reader),
          intl = intl ?: throw Util.missingProperty("intl", "intl", reader),
        ildLimited = ildLimited ?: throw Util.missingProperty("ildLimited", "ildLimited", reader),
        language = language,
          masterAgent = masterAgent,
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        tou = tou ?: throw Util.missingProperty("tou", "tou", reader),
        wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
          planCredits = planCredits,
        walletRechargeAmount = walletRechargeAmount,
          multiLine = multiLine,
          deliveryType = deliveryType,
        grossAddDt = grossAddDt,
        hasPendingDriveByPort = hasPendingDriveByPort,
          autoRechargeDiscountEligibility = autoRechargeDiscountEligibility
      )

      // Assignment happens after construction because these properties are not constructor
      // parameters. Since they default to null, skipping an absent key leaves the same null.
      if (boltOnsSet) {
          result.boltOns = boltOns
      }
      if (familySet) {
          result.family = family
      }
      if (multilinePrimarySet) {
          result.multilinePrimary = multilinePrimary
      }
      if (planSet) {
          result.plan = plan
      }
      if (planCurrentSet) {
          result.planCurrent = planCurrent
      }
      return result
  }

  /**
   * All 29 names are written in the same order as options. Nullable values go through their
   * nullable adapters, which write a JSON null. Whether that name and null survive in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AccountResult?) {
    // A null root value is rejected because this adapter is not null-safe itself; callers that
    // need null support wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    nullableLongAdapter.toJson(writer, value.accountNumber)
    writer.name("autoRecharge")
    booleanAdapter.toJson(writer, value.autoRecharge)
    writer.name("canRecharge")
    booleanAdapter.toJson(writer, value.canRecharge)
    writer.name("dataSpeed")
    intAdapter.toJson(writer, value.dataSpeed)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("globe")
    booleanAdapter.toJson(writer, value.globe)
    writer.name("intl")
    intAdapter.toJson(writer, value.intl)
    writer.name("ildLimited")
    intAdapter.toJson(writer, value.ildLimited)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("masterAgent")
    nullableStringAdapter.toJson(writer, value.masterAgent)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("tou")
    booleanAdapter.toJson(writer, value.tou)
    writer.name("wallet")
    doubleAdapter.toJson(writer, value.wallet)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("planCredits")
    nullableIntAdapter.toJson(writer, value.planCredits)
    writer.name("walletRechargeAmount")
    nullableIntAdapter.toJson(writer, value.walletRechargeAmount)
    writer.name("multiLine")
    nullableMultilineAdapter.toJson(writer, value.multiLine)
    writer.name("deliveryType")
    nullableStringAdapter.toJson(writer, value.deliveryType)
    writer.name("grossAddDt")
    nullableLongAdapter.toJson(writer, value.grossAddDt)
    writer.name("hasPendingDriveByPort")
    nullableBooleanAdapter.toJson(writer, value.hasPendingDriveByPort)
    writer.name("autoRechargeDiscountEligibility")
    nullableAutoRechargeDiscountEligibilityAdapter.toJson(writer,
        value.autoRechargeDiscountEligibility)
    // The body properties are written after the constructor properties, following the order in
    // which fromJson fills them.
    writer.name("boltOns")
    nullableArrayOfStringAdapter.toJson(writer, value.boltOns)
    writer.name("family")
    nullableAccountFamilyAdapter.toJson(writer, value.family)
    writer.name("multilinePrimary")
    nullableMultilinePrimaryResultAdapter.toJson(writer, value.multilinePrimary)
    writer.name("plan")
    nullableAccountPlanAdapter.toJson(writer, value.plan)
    writer.name("planCurrent")
    nullableAccountCurrentPlanAdapter.toJson(writer, value.planCurrent)
    writer.endObject()
  }

  /**
   * The capacity 35 is the exact length of the output: GeneratedJsonAdapter( is 21 characters,
   * AccountResult is 13 and the closing parenthesis is 1.
   */
  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("AccountResult").append(')')
    }  }
}
