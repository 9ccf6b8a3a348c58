/*
 * Builds a CheckoutResult from a JSONObject. Moshi fills it through the generated adapter, and
 * then creditCard and wallet are parsed again from their own top-level objects and replace what
 * that pass set. Errors are printed, and the result is returned as it stands, whether null or
 * partly filled.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class CheckoutResult(val itemCost: Double, var creditCard: CreditCardDict?, var wallet: WalletDict?) {
    companion object {
        fun create(json: JSONObject): CheckoutResult? {
            var result: CheckoutResult? = null

            try {
                val moshi = Moshi.Builder().build()
                val jsonAdapter: JsonAdapter<CheckoutResult> = moshi.adapter(CheckoutResult::class.java)

                result = jsonAdapter.fromJson(json.toString())

                val creditCardJsonAdapter: JsonAdapter<CreditCardDict> = moshi.adapter(CreditCardDict::class.java)
                // Unlike the flex parse, creditCard is a top-level key here; a missing one makes
                // getJSONObject throw, which skips the wallet pass.
                val creditCard = creditCardJsonAdapter.fromJson(json.getJSONObject("creditCard").toString())
                // Each key of the taxes object becomes a TaxesDict, e.g. {"state": 1.5} gives
                // TaxesDict("state", 1.5); a JSON null taxes value leaves taxesArray as the
                // adapter set it.
                if (creditCard != null && !json.getJSONObject("creditCard")
                        .isNull("taxes")
                ) {
                    val keys =
                        json.getJSONObject("creditCard").getJSONObject("taxes").keys()
                    val taxesList: MutableList<TaxesDict> = java.util.ArrayList()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val taxes =
                            TaxesDict(key, json.getJSONObject("creditCard").getJSONObject("taxes").getDouble(key))
                        taxesList.add(taxes)
                    }
                    creditCard.taxesArray = taxesList.toTypedArray()
                }
                result!!.creditCard = creditCard

                val walletJsonAdapter: JsonAdapter<WalletDict> = moshi.adapter(WalletDict::class.java)
                result.wallet = walletJsonAdapter.fromJson(json.getJSONObject("wallet").toString())

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }
    }
}
