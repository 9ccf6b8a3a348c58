/*
 * Decodes a payment-method summary from JSON and tells card from PayPal entries. create decodes
 * the main fields first, then decodes the nested "exp" object on its own and stores it in the
 * mutable exp property.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class BillingResult(
    val ccZip: Long?
    , val lastFour: String?
    , val paymentProvider: String
    , val email: String? = null
    , val firstName: String? = null
    , val lastName: String? = null
    , val address: PaypalAddress? = null
) {
    /**
     * A card needs provider "braintree" and a non-empty lastFour, so "braintree" with lastFour ""
     * is not a card.
     */
    fun isCreditCard(): Boolean {
        return this.paymentProvider == "braintree" && this.lastFour != null && this.lastFour.isNotEmpty()
    }

    /**
     * Any entry that is not a card but has a non-empty email counts as PayPal, whatever its
     * provider.
     */
    fun isPaypal(): Boolean {
        return this.isCreditCard()!=true && this.email!=null && this.email.isNotEmpty()
    }

    var exp: Expiration? = null

    companion object {
        fun create (json: JSONObject) : BillingResult? {
            var billingResult: BillingResult? = null
            try {
                val moshi = Moshi.Builder().build()
                var jsonAdapter = moshi.adapter<BillingResult>(BillingResult::class.java)
                billingResult = jsonAdapter.fromJson(json.toString())

                var expirationAdapter = moshi.adapter<Expiration>(Expiration::class.java)
                // If "exp" is absent, getJSONObject throws and the catch returns the already
                // decoded result with exp still null; if the first decode failed, null is
                // returned.
                var expiration = expirationAdapter.fromJson(json.getJSONObject("exp").toString())
                billingResult!!.exp = expiration
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            return billingResult
        }
    }
}
