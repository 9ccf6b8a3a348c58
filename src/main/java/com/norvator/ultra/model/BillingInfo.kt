/*
 * Holds card billing details for Moshi decoding; create turns an org.json object back into a
 * string and decodes it into BillingInfo, returning null on failure.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * Asks Moshi's code generator for this class's adapter, which the plain Moshi.Builder in create
 * picks up.
 */
@JsonClass(generateAdapter = true)
class BillingInfo(
        var bin: String?
        , var lastFour: String?
        , var paypageRegistrationId: String?
        , var cvv: String?
        , var exp: Expiration?
        , var lastName: String?
        , var firstName: String?
        , var zip: String?
        , var processorId: String?
) {
    companion object {
        fun create (json: JSONObject) : BillingInfo? {

            return try {
                val jsonAdapter = Moshi.Builder().build().adapter<BillingInfo>(
                        BillingInfo::class.java)
                jsonAdapter.fromJson(json.toString())
            }
            catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
