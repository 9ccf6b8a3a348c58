/*
 * Reads and writes CheckoutFlexResult JSON with Moshi's streaming API, handing each field to an
 * adapter fetched once from the Moshi instance in the constructor. fromJson matches keys against a
 * fixed options table by index and keeps the values in locals. It builds the object only after the
 * closing brace. cancelTimestamp is the one required field, and items is set after construction
 * because the constructor takes no such parameter. toJson writes the same eight keys in table
 * order.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckoutFlexResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutFlexResult>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order, and adding or reordering a name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "active",
        "orderId",
        "transactionId",
        "cancelTimestamp",
        "status",
        "creditCard",
        "wallet",
        "items"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "active"
    )
    /**
     * One adapter serves orderId, transactionId and status; the "orderId" label is only the name
     * passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "cancelTimestamp"
    )
    private val nullableFlexCreditCardDictAdapter: JsonAdapter<FlexCreditCardDict?> = moshi.adapter(
        FlexCreditCardDict::class.java,
        emptySet(),
        "creditCard"
    )
    private val nullableFlexWalletDictAdapter: JsonAdapter<FlexWalletDict?> = moshi.adapter(
        FlexWalletDict::class.java,
        emptySet(),
        "wallet"
    )
    /**
     * Types.arrayOf makes this adapter read a JSON array straight into an Array<FlexItemDict>.
     */
    private val nullableArrayOfFlexItemDictAdapter: JsonAdapter<Array<FlexItemDict>?> = moshi.adapter(
        Types.arrayOf(FlexItemDict::class.java),
        emptySet(),
        "items"
    )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CheckoutFlexResult").append(')')
        }
    }

    /**
     * Consumes exactly one JSON object; unknown keys are skipped, and a repeated key keeps its
     * last value, e.g. two "status" entries leave the second.
     */
    override fun fromJson(reader: JsonReader): CheckoutFlexResult? {
        reader.beginObject()

        var active: Boolean? = null
        var orderId: String? = null
        var transactionId: String? = null
        var cancelTimestamp: Long? = null
        var status: String? = null
        var creditCard: FlexCreditCardDict? = null
        var wallet: FlexWalletDict? = null
        var items: Array<FlexItemDict>? = null

        // Tells an absent "items" key apart from one present with a null value, so instance.items
        // is assigned only when the JSON named it.
        var itemsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    cancelTimestamp = longAdapter.fromJson(reader)
                    // An explicit JSON null for cancelTimestamp is rejected here, while an absent
                    // key is caught after the loop with a different error.
                    if (cancelTimestamp == null) {
                        throw Util.unexpectedNull("cancelTimestamp", "cancelTimestamp", reader)
                    }
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    creditCard = nullableFlexCreditCardDictAdapter.fromJson(reader)
                }
                6 -> {
                    wallet = nullableFlexWalletDictAdapter.fromJson(reader)
                }
                7 -> {
                    items = nullableArrayOfFlexItemDictAdapter.fromJson(reader)
                    itemsSet = true
                }
            }
        }
        reader.endObject()

        // Make sure required fields are set
        if (cancelTimestamp == null) {
            throw Util.missingProperty("cancelTimestamp", "cancelTimestamp", reader)
        }

        val instance = CheckoutFlexResult(
            active,
            orderId,
            transactionId,
            cancelTimestamp,
            status,
            creditCard,
            wallet
        )
        if (itemsSet) {
            instance.items = items
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: CheckoutFlexResult?) {
        // Writing a null CheckoutFlexResult throws; null fields inside a non-null value are
        // instead passed to their own nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null properties are still handed to their adapters, so whether a key such as "active"
        // appears with a null value depends on the writer's serializeNulls setting.
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)

        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value.orderId)

        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value.transactionId)

        writer.name("cancelTimestamp")
        longAdapter.toJson(writer, value.cancelTimestamp)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("creditCard")
        nullableFlexCreditCardDictAdapter.toJson(writer, value.creditCard)

        writer.name("wallet")
        nullableFlexWalletDictAdapter.toJson(writer, value.wallet)

        writer.name("items")
        nullableArrayOfFlexItemDictAdapter.toJson(writer, value.items)

        writer.endObject()
    }
}
