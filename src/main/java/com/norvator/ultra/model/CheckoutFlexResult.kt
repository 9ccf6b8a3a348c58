/*
 * Builds a CheckoutFlexResult from an order JSONObject in passes. Moshi first fills the top-level
 * fields through the generated adapter. Then items, the credit-card costs and the wallet costs are
 * read separately from "items", cost.creditCard and cost.wallet, and overwrite what the first pass
 * set. Any exception stops the remaining passes and is printed, and whatever was built so far is
 * returned.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class CheckoutFlexResult(
    val active: Boolean?,
    val orderId: String?,
    val transactionId: String?,
    val cancelTimestamp: Long,
    val status: String?,
    var creditCard: FlexCreditCardDict?,
    var wallet: FlexWalletDict?,
) {
    /**
     * Not a constructor parameter, so the generated adapter sets it only when the key appears;
     * create then replaces it with the contents of the "items" array.
     */
    var items: Array<FlexItemDict>? = null

    companion object {
        /**
         * Returns null when the first parse throws; a later failure keeps the earlier passes, e.g.
         * a missing "items" array leaves creditCard and wallet as read from the top-level keys.
         */
        fun create(json: JSONObject): CheckoutFlexResult? {
            var result: CheckoutFlexResult? = null
            try {
                val moshi: Moshi =
                    Moshi.Builder()
                        .build()
                val jsonAdapter: JsonAdapter<CheckoutFlexResult> =
                    moshi.adapter(CheckoutFlexResult::class.java)
                result = jsonAdapter.fromJson(json.toString())

                val listType = Types.newParameterizedType(
                    MutableList::class.java,
                    FlexItemDict::class.java
                )
                val itemsJsonAdapter = moshi.adapter<List<FlexItemDict>>(listType)
                val items = itemsJsonAdapter.fromJson(json.getJSONArray("items").toString())
                result!!.items = items!!.toTypedArray()

                val creditCardJsonAdapter =
                    moshi.adapter(FlexCreditCardDict::class.java)
                val creditCard =
                    creditCardJsonAdapter.fromJson(json.getJSONObject("cost").getJSONObject("creditCard").toString())
                // Taxes are expanded only when cost.creditCard.taxes exists and is not JSON null;
                // each key becomes one TaxesDict, e.g. {"state": 1.5} gives TaxesDict("state",
                // 1.5).
                if (creditCard != null && !json.isNull("cost") && !json.getJSONObject("cost")
                        .isNull("creditCard") && !json.getJSONObject("cost")
                        .getJSONObject("creditCard").isNull("taxes")
                ) {
                    val keys =
                        json.getJSONObject("cost").getJSONObject("creditCard").getJSONObject("taxes")
                            .keys()
                    val taxesList: MutableList<TaxesDict> = ArrayList()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val taxes = TaxesDict(
                            key,
                            json.getJSONObject("cost").getJSONObject("creditCard")
                                .getJSONObject("taxes").getDouble(key)
                        )
                        taxesList.add(taxes)
                    }
                    creditCard.taxesArray = taxesList.toTypedArray()
                }
                result!!.creditCard = creditCard

                val walletJsonAdapter = moshi.adapter(FlexWalletDict::class.java)
                result!!.wallet = walletJsonAdapter.fromJson(
                    json.getJSONObject("cost").getJSONObject("wallet").toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
    }
}
