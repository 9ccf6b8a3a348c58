/*
 * Converts BillingResult to and from JSON objects with Moshi. fromJson reads keys in any order
 * into local variables, skips unknown keys and requires a non-null paymentProvider. A bit mask
 * records which of email, firstName, lastName and address were present, and it picks between the
 * plain constructor and a cached reflective constructor that supplies defaults for the rest. exp
 * is not a constructor argument, so it is assigned to the built object afterwards, and only when
 * its key appeared. toJson writes all eight keys in a fixed order and rejects a null value.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingResultJsonAdapter(moshi: Moshi) : JsonAdapter<BillingResult>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson; a key not in the list gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ccZip",
            "lastFour",
            "paymentProvider",
            "email",
            "firstName",
            "lastName",
            "address",
            "exp",
        )

    /**
     * The boxed Long type lets this adapter hand back null for a JSON null ccZip.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "ccZip",
        )

    /**
     * Shared by lastFour, email, firstName and lastName, although only the first of these names is
     * passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "lastFour",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "paymentProvider",
        )

    private val nullablePaypalAddressAdapter: JsonAdapter<PaypalAddress?> =
        moshi.adapter(
            PaypalAddress::class.java,
            emptySet(),
            "address",
        )

    private val nullableExpirationAdapter: JsonAdapter<Expiration?> =
        moshi.adapter(
            Expiration::class.java,
            emptySet(),
            "exp",
        )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(BillingResult)") }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BillingResult {
        // Bit mask of constructor parameters that still need their default value
        var mask0 = -1
        // Set to 1 only when the exp key is read, so an absent exp keeps the property's initial
        // value while an explicit JSON null still overwrites it.
        var optionalSetter1 = 0
        // Absent ccZip and lastFour reach the constructor as null; a repeated key overwrites the
        // earlier value.
        var ccZip: Long? = null
        var lastFour: String? = null
        var paymentProvider: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var address: PaypalAddress? = null
        var exp: Expiration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ccZip = nullableLongAdapter.fromJson(reader)

                1 -> lastFour = nullableStringAdapter.fromJson(reader)

                2 -> {
                    paymentProvider =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentProvider",
                            "paymentProvider",
                            reader,
                        )
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit of value 8 marks email as supplied even when its JSON value
                    // is null; firstName, lastName and address clear 16, 32 and 64 the same way.
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    address = nullablePaypalAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    exp = nullableExpirationAdapter.fromJson(reader)
                    optionalSetter1 = 1
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: BillingResult =
            if (mask0 == -121) {
                BillingResult(
                    ccZip = ccZip,
                    lastFour = lastFour,
                    paymentProvider =
                        paymentProvider ?: throw Util.missingProperty(
                            "paymentProvider",
                            "paymentProvider",
                            reader,
                        ),
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    address = address,
                )
            } else {
                (
                    this.constructorRef
                        ?: BillingResult::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            PaypalAddress::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).apply { this@BillingResultJsonAdapter.constructorRef = this }
                ).newInstance(
                    ccZip,
                    lastFour,
                    paymentProvider ?: throw Util.missingProperty(
                        "paymentProvider",
                        "paymentProvider",
                        reader,
                    ),
                    email,
                    firstName,
                    lastName,
                    address,
                    mask0,
                    null,
                )
            }
        result.apply {
            // exp is set on the finished object because neither constructor takes it.
            if (optionalSetter1 == 1) {
                this.exp = exp
            }
        }
        return result
    }

    /**
     * Each key is written in the order of options, through the same adapter fromJson uses for it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BillingResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ccZip")
        nullableLongAdapter.toJson(writer, value_.ccZip)
        writer.name("lastFour")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("paymentProvider")
        stringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("address")
        nullablePaypalAddressAdapter.toJson(writer, value_.address)
        writer.name("exp")
        nullableExpirationAdapter.toJson(writer, value_.exp)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<BillingResult>? = null
}
