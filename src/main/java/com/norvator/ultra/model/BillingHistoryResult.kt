/*
 * Parses the "history" array of a JSON object into an array of BillingHistory through a Moshi list
 * adapter, and returns a result whose history is left null when parsing fails.
 */
package com.norvator.ultra.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

class BillingHistoryResult {
    var history: Array<BillingHistory>? = null
    companion object {
        fun create(json: JSONObject) : BillingHistoryResult {
            var billingHistoryResult = BillingHistoryResult()

            try{
                // Moshi needs the parameterized List<BillingHistory> type here because generic
                // type arguments are erased at runtime.
                val jsonAdapter = Moshi.Builder().build().adapter<List<BillingHistory>>(
                    Types.newParameterizedType(List::class.java, BillingHistory::class.java)
                )
                var history = jsonAdapter.fromJson(json.getJSONArray("history").toString())
                billingHistoryResult.history = history!!.toTypedArray()

            }catch (e: Throwable) {
                e.printStackTrace()
            }
            return billingHistoryResult
        }
    }
}
