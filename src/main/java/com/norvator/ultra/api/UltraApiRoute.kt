/*
 * Describes each backend and third-party request the app can make as one subtype of a sealed
 * class. Each subtype is a data class that holds only that request's inputs plus an Android
 * Context, which is used to read base URLs, keys and fixed tokens from string resources. Getters
 * on the base class (method code, query params, trust flag, body bytes, headers and URL) each
 * branch on the concrete subtype and rebuild their value on every read. The only shared state is
 * the companion's cached bearer token: most header branches read it, and clearCachedToken() forces
 * the next read to go back to the keychain.
 */
package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.R
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.BillingInfo
import com.norvator.ultra.model.PersonalResult
import com.norvator.ultra.model.PreferencesResult
import com.norvator.ultra.model.ShippingAddress
import com.norvator.ultra.model.WifiCallingResult
import java.net.URLEncoder
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subtypes pick their behaviour only through the `when` branches in the getters below, so adding a
 * route means adding it to each getter that should treat it specially; any getter without a
 * matching branch falls to its else value.
 */
sealed class UltraApiRoute {

    /**
     * Shared by every route instance, so a token cached while building one request's headers is
     * reused by the next request's headers.
     */
    companion object {
        /**
         * Null means nothing is cached, so the next bearerToken read goes to the keychain.
         */
        private var cachedToken: String? = null
        /**
         * Time in milliseconds when cachedToken was stored; 0 marks an empty cache and always
         * counts as expired.
         */
        private var cachedTokenTs: Long = 0

        // Token read from the keychain is reused for at most 30 seconds
        private val bearerToken: String?
            get() {
                // Expiry check runs before the null check, so a stale token is dropped and
                // reloaded in the same read. Example: cached at 1,000,000 ms and read at 1,020,000
                // gives 20,000, so it is kept; a read at 1,031,000 gives 31,000 > 30,000, so it is
                // cleared and reloaded.
                if (Date().time - cachedTokenTs > 30_000L) {
                    cachedToken = null
                    cachedTokenTs = 0L
                }
                // When the keychain returns null the timestamp stays 0, so every later read finds
                // it expired and asks the keychain again until a token exists.
                if (cachedToken == null) {
                    // Reads through the keychain manager's singleton; this is the only place in
                    // this class where the cache gets filled.
                    cachedToken = UltraKeychainManager.getInstance().getToken()
                    // Stamp only a real token, so a missing token is never treated as fresh for
                    // the next 30 seconds.
                    if (cachedToken != null) cachedTokenTs = Date().time
                }
                // May still be null when the keychain has no token; callers interpolate whatever
                // comes back.
                return cachedToken
            }

        /**
         * Resets both fields together, leaving the same state as an expired entry, so the next
         * bearerToken read always asks the keychain. Any route that builds its headers after this
         * call sees the current keychain token rather than the one cached before.
         */
        fun clearCachedToken() {
            cachedToken = null
            cachedTokenTs = 0L
        }
    }

    /**
     * Header name under which Login and RefreshToken send their requestId, and only when that id
     * is non-null.
     */
    val kRequestID: String = "x-ipq-requestid"

    // Request method code: GET 0, POST 1, PUT 2, DELETE 3
    val httpMethod: Int
        get() = when (this) {
            is Login,
            is LoginForgotPassword,
            is RefreshToken,
            is AutoLoginToken,
            is RegisterPushToken,
            is Logout -> 1
            is GetAccount,
            is GetPlan,
            is GetPlans,
            is GetRecharge,
            is GetAalRecharge,
            is GetDataUsage,
            is GetRoaming,
            is GetCallsHistory,
            is GetBillingHistory,
            is GetFlexFamilyMember,
            is GetBilling,
            is GetCheckoutPlan,
            is GetCheckoutWallet,
            is GetCheckoutBoltOn,
            is GetPreferences,
            is GetPersonalInfo,
            is GetAutoRecharge,
            is GetWifiCalling,
            is BraintreeCreditCardTokenization,
            is GetSimReplacementCheckout,
            is GetShippingAddress,
            is GetESimReplacement,
            is CheckSimReplacementStatus,
            is GetPayGoUsage,
            is GetPayGoDataPass,
            is GetPayGoVoicePass,
            is GetPayGoTalkText,
            is GetAddressValidated,
            is GetPlacesAutocomplete,
            is GetPlaceDetails,
            is GetStoreLocations,
            is GetMultilinePrimary,
            is GetUltraRates,
            is GetLDIdentificationRules -> 0
            is PostFlexFamilyPay,
            is PostFlexFamilyMemberUpgrade -> 2
            is DeleteFlexFamilyMember,
            is DeleteBilling -> 3  // DELETE
            is PostBilling,
            is PostCheckoutRecharge,
            is PostCheckoutPlan,
            is PostCheckoutWallet,
            is PostCheckoutBoltOn,
            is PostNextPlan,
            is PostPreferences,
            is PostPersonalInfo,
            is PostAutoRecharge,
            is PostWifiCalling,
            is PostCreditCardTokenization,
            is PostCheckoutFlex,
            is PostCheckoutFlexOrder,
            is ValidatePayGoPin,
            is LoadPayGoPin,
            is PostESimReplacement -> 1
            is PutPassword -> 2  // PUT
            else -> 1
        }

    /**
     * A fresh map is built on each read. Only GetCallsHistory adds an entry, so every other route
     * yields an empty map.
     */
    val params: HashMap<String, String>
        get() {
            val p = hashMapOf<String, String>()
            // Its "limit" also appears in the query string built by url, so the value is sent both
            // ways.
            when (this) {
                is GetCallsHistory -> p["limit"] = limit.toString()
                else -> {}
            }
            return p
        }

    /**
     * False for six routes: card tokenization, address validation, places autocomplete, place
     * details, store locations and the LD identification rules. Every other subtype, including
     * GetUltraRates, reports true. Apart from GetAddressValidated's Referer, the header branches
     * for these six add no Authorization header.
     */
    val isTrusted: Boolean
        get() = when (this) {
            is PostCreditCardTokenization,
            is GetAddressValidated,
            is GetPlacesAutocomplete,
            is GetPlaceDetails,
            is GetStoreLocations,
            is GetLDIdentificationRules -> false
            else -> true
        }


    /**
     * Body is a getter, so it is rebuilt as new bytes on every read. Logout and every route not
     * matched below send an empty body. Kotlin's toByteArray() encodes the text as UTF-8.
     */
    // Request body bytes for each route type, with its fields encoded as JSON
    // or as a form-style string.
    val body: ByteArray
        get() =
            when (this) {
                is Login ->
                    JSONObject(
                        hashMapOf(
                            "msisdn" to msisdn,
                            "password" to password,
                        ),
                    ).toString()

                is LoginForgotPassword ->
                    JSONObject(
                        mapOf("msisdn" to msisdn),
                    ).toString()

                is RefreshToken ->
                    JSONObject(
                        hashMapOf(
                            "msisdn" to msisdn,
                            "refreshToken" to refreshToken,
                        ),
                    ).toString()

                is AutoLoginToken ->
                    JSONObject(
                        mapOf("autoLoginToken" to autoLoginToken),
                    ).toString()

                is RegisterPushToken ->
                    JSONObject(
                        hashMapOf(
                            "deviceToken" to pushToken,
                            "device" to "android",
                        ),
                    ).toString()

                is Logout -> ""

                is PostCheckoutWallet ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "amount" to amount,
                            "payment" to payment,
                        ).run {
                            // `run` returns the lambda's last expression, so the map must be
                            // returned explicitly. deviceData becomes a key only when it is
                            // non-null.
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutPlan ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "ID" to productID,
                            "payment" to payment,
                        ).run {
                            // Same pattern as the wallet body, but the product goes under "ID".
                            // boltOns on this route is not written into the body.
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutBoltOn ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "ID" to productID,
                            "payment" to payment,
                        ).run {
                            // Bolt-on checkout uses the same ID/payment/deviceData shape as plan
                            // checkout.
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostCheckoutRecharge ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).run {
                            // Recharge sends only payment, plus deviceData when present, because
                            // the account is carried in the URL.
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostAalRecharge ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).run {
                            // amount is a Double turned into text, so 25.0 is sent as the string
                            // "25.0", and the key is left out when amount is null.
                            amount?.let { this["amount"] = it.toString() }
                            deviceData?.let { this["deviceData"] = it }
                            this
                        },
                    ).toString()

                is PostNextPlan ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "id" to productID,
                        ).run {
                            // The id list is written as JSON text and stored as a string value.
                            // Example: ids ["A","B"] store the string ["A","B"], which the outer
                            // JSONObject then escapes as a string rather than nesting an array.
                            // When boltOns is null the key is absent.
                            boltOns?.let { ids ->
                                JSONArray(ids).apply {
                                    // `this@run` points at the map, because inside `apply` plain
                                    // `this` is the JSONArray.
                                    this@run["boltOns"] = this.toString()
                                }
                            }
                            this
                        },
                    ).toString()

                is PostBilling ->
                    JSONObject(
                        hashMapOf(
                            "exp" to JSONObject(
                                hashMapOf(
                                    "month" to billing.exp!!.let {
                                        // The month is zero-padded to two digits: 7 becomes "07"
                                        // and 12 stays "12". The year is sent as given. Like every
                                        // `!!` in this branch, a null exp or a null billing field
                                        // throws NullPointerException while the body is read.
                                        if (it.month < 10) {
                                            "0${it.month}"
                                        } else {
                                            "${it.month}"
                                        }
                                    },
                                    "year" to "${billing.exp!!.year}",
                                ),
                            ).toString(),
                            "bin" to billing.bin!!,
                            "cvv" to billing.cvv!!,
                            "firstName" to billing.firstName!!,
                            "lastName" to billing.lastName!!,
                            "lastFour" to billing.lastFour!!,
                            "processorId" to billing.processorId!!,
                            "token" to billing.paypageRegistrationId!!,
                            "zip" to billing.zip!!,
                        ),
                    ).toString()

                is PostPreferences -> {
                    // Starts from an empty map. Each consent group is added only when its parent
                    // field is non-null, and each added group is a nested JSON object stored as
                    // text.
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // Only the null check on promo matters here. The values written are
                            // the separate promoSms, promoEmail and promoPhone fields.
                            preferences.promo?.let {
                                this["promo"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.promoSms,
                                            "email" to preferences.promoEmail,
                                            "phone" to preferences.promoPhone,
                                        ),
                                    ).toString()
                            }
                            // Party consent follows the same rule: the group is included only when
                            // party is non-null, and is filled from its three channel fields.
                            preferences.party?.let {
                                this["party"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.partySms,
                                            "email" to preferences.partyEmail,
                                            "phone" to preferences.partyPhone,
                                        ),
                                    ).toString()
                            }
                            // Marketing has five channels (sms, email, voice, postal, push)
                            // instead of three.
                            preferences.marketing?.let {
                                this["marketing"] =
                                    JSONObject(
                                        hashMapOf(
                                            "sms" to preferences.marketingSms,
                                            "email" to preferences.marketingEmail,
                                            "voice" to preferences.marketingVoice,
                                            "postal" to preferences.marketingPostal,
                                            "push" to preferences.marketingPush,
                                        ),
                                    ).toString()
                            }
                            // language is written on every call, whether or not any consent group
                            // was added.
                            this["language"] = preferences.language

                            // The map returned from run becomes the JSONObject's source.
                            this
                        },
                    ).toString()
                }

                is PostPersonalInfo ->
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // Null and empty names are both left out, so an empty field in the
                            // form does not send a blank value.
                            personal.firstName?.takeIf { it.isNotEmpty() }?.let {
                                this@run["firstName"] = it
                            }
                            personal.lastName?.takeIf { it.isNotEmpty() }?.let {
                                this@run["lastName"] = it
                            }
                            // An email is sent under the same rule: it must be present and
                            // non-empty.
                            personal.email?.takeIf { it.isNotEmpty() }?.let {
                                this@run["email"] = it
                            }
                            // Unlike the other fields, the password is checked only for null, so
                            // an empty password string is still sent.
                            personal.password?.let { this@run["password"] = it }
                            // Subscription status is included only when it is non-null and
                            // non-empty.
                            personal.emailSubscriptionStatus?.takeIf { it.isNotEmpty() }?.let {
                                this@run["emailSubscriptionStatus"] = it
                            }
                            // `this@run` is the map being built, which the enclosing JSONObject
                            // consumes.
                            this@run
                        },
                    ).toString()

                is PutPassword ->
                    JSONObject(
                        hashMapOf<String, String>().run {
                            // A null password leaves the map empty, so the body is "{}".
                            password?.let { this@run["password"] = it }
                            this@run
                        },
                    ).toString()

                is PostAutoRecharge -> {
                    // The JSONObject is built first so that the wallet amount can be added as a
                    // JSON number through put.
                    val obj =
                        JSONObject(
                            hashMapOf<String, Any?>().run {
                                // The flag is a Boolean, so it is written as true/false rather
                                // than as text.
                                this["autoRecharge"] = autoRecharge

                                this
                            },
                        )
                    // Example: autoRecharge true with amount 20 gives keys autoRecharge=true and
                    // walletRechargeAmount=20. With a null amount only autoRecharge is sent.
                    if (payGoWalletRechargeAmount != null) {
                        // payGoWalletRechargeAmount is already an Int, so toInt() keeps the value
                        // unchanged.
                        obj.put(
                            "walletRechargeAmount",
                            payGoWalletRechargeAmount!!.toInt(),
                        )
                    }
                    // Becomes the request body text, which the getter then encodes to bytes.
                    obj.toString()
                }

                is PostWifiCalling ->
                    JSONObject(
                        hashMapOf<String, Any?>().run {
                            // address1, city, state and zip are required: a null in any of them
                            // throws NullPointerException while the body is built.
                            this["address1"] = wifiCalling.address1!!
                            this["city"] = wifiCalling.city!!
                            this["state"] = wifiCalling.state!!
                            this["zip"] = wifiCalling.zip!!
                            // The flag is sent as the text "true" or "false", not as a JSON
                            // boolean.
                            this["enabled"] = wifiCalling.enabled.toString()

                            // address2 is optional and is left out when it is null or empty.
                            wifiCalling.address2?.takeIf { it.isNotEmpty() }?.let {
                                this["address2"] = it
                            }

                            // Return the map so JSONObject is built from it.
                            this
                        },
                    ).toString()

                is PostCreditCardTokenization -> {
                    // The only body in the form-style key=value&... shape rather than JSON. It
                    // starts from a fixed set of leading parameters.
                    StringBuilder()
                        .apply {
                            append("paypageId=YOUR_PAYPAGE_ID&reportGroup=67890&orderId=cust_order&id=12345")
                            append("&accountNumber=")
                            // The card number and cvv are appended exactly as passed, with no URL
                            // encoding applied.
                            append(cardNumber)
                            append("&cvv=")
                            append(cvv)
                        }.toString()
                }

                is PostCheckoutFlex ->
                    JSONObject(
                        hashMapOf(
                            "items" to
                                arrayOf(
                                    hashMapOf<String, Any?>(
                                        "amount" to amount,
                                        "type" to "planCredit",
                                    ).apply { this["customerId"] = accountID },
                                ),
                        ),
                    ).toString()

                is PostCheckoutFlexOrder ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                        ).apply {
                            // `apply` returns its receiver, so this branch needs no explicit
                            // return of the map the way the `run` branches do.
                            deviceData?.let { this["deviceData"] = it }
                        },
                    ).toString()

                is PostFlexFamilyPay ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "payForFamily" to pay,
                        ),
                    ).toString()

                is ValidatePayGoPin ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "pin" to pin,
                        ),
                    ).toString()

                is LoadPayGoPin ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "pin" to pin,
                            "msisdn" to msisdn,
                        ),
                    ).toString()

                is PostSimReplacementCheckout ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "payment" to payment,
                            "deviceData" to deviceData,
                        ),
                    ).toString()

                is PostESimReplacement ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "deliveryType" to "ESIM",
                            "payment" to payment,
                        ),
                    ).toString()

                is PostShippingAddress ->
                    JSONObject(
                        hashMapOf<String, Any?>(
                            "firstName" to address.firstName,
                            "lastName" to address.lastName,
                            "email" to address.email,
                            "address1" to address.address1,
                            "address2" to address.address2,
                            "city" to address.city,
                            "state" to address.state,
                            "zip" to address.zip,
                        ),
                    ).toString()

                is PostSimReplacementActivation ->
                    JSONObject(
                        mutableMapOf<String, Any>(
                            "iccid" to iccid,
                        ),
                    ).toString()

                else -> ""
            }.toByteArray()



    /**
     * Rebuilt on every read, which also means the companion's token cache is consulted again each
     * time.
     */
    val headers: HashMap<String, String>
        get() {
            // The HashMap copy constructor means the headers added below go into a new map, not
            // into the map returned by the tracer.
            val headers = HashMap<String, String>(UltraTracer.getInstance().getTracer())
            // Set before the per-route branch, so every route, including the third-party ones,
            // sends this Accept value.
            headers["Accept"] = "application/json"

            when(this) {
                is Login -> {
                    // Login, forgot-password, refresh and auto-login use the app's fixed
                    // originalToken string resource rather than the keychain token.
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                    // The request id header is added only when an id was supplied.
                    requestId?.let {
                        headers[kRequestID] = it
                    }
                }
                is LoginForgotPassword -> {
                    // Forgot-password sends the fixed token but never a request id.
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                }
                is RefreshToken -> {
                    // Refresh mirrors Login: fixed token, plus a request id when present.
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                    requestId?.let {
                        headers[kRequestID] = it
                    }
                }
                is AutoLoginToken -> {
                    // Auto-login sends the fixed token only.
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                }
                is PostCreditCardTokenization -> {}
                is PostESimReplacement -> {
                    // Reads the keychain directly on every call, bypassing the 30-second cache in
                    // the companion.
                    headers["Authorization"] = "Bearer ${UltraKeychainManager.getInstance().getToken()}"
                    // verification-code is set only when a code was passed; the same rule holds in
                    // the four branches below.
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostSimReplacementCheckout -> {
                    // Uses the cached bearer token, so a token read within the last 30 seconds is
                    // reused.
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostSimReplacementActivation -> {
                    // SIM activation sends the cached token plus the optional verification code.
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostPersonalInfo -> {
                    // Personal-info updates send the cached token plus the optional verification
                    // code.
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PutPassword -> {
                    // Password changes send the cached token plus the optional verification code.
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is GetLDIdentificationRules,
                is GetPlacesAutocomplete,
                is GetPlaceDetails,
                is GetStoreLocations,
                is GetUltraRates -> {}
                is GetAddressValidated -> {
                    // Address validation gets a fixed Referer and no Authorization; its key
                    // travels in the query string built by url.
                    headers["Referer"] = "https://client.example"
                }
                is RegisterPushToken -> {
                    // Push registration gets the same cached-token header as the else branch.
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                }
                else -> headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
            }
            // Any subtype not named above, such as GetAccount, gets the cached bearer token
            // through the else branch.
            return headers
        }

    /**
     * A null bound becomes an empty string, so the query carries "start=" or "end=" with no value.
     */
    private fun timestampToString(timestamp: Long?): String {
        return timestamp?.toString() ?: ""
    }

    /**
     * Builds the account path prefix for a version: "v2" gives "/v2/ultra/account", and an
     * explicit null falls back to "/v1/ultra/account".
     */
    private fun apiAccountRoot(version: String? = "v1"): String {
        return "/${version ?: "v1"}/ultra/account"
    }

    /**
     * Backend routes join the api_url string resource with a path. Third-party routes (payments,
     * address checks, places, store locator, rates, LD rules) start from their own string
     * resources.
     */
    val url: String
        get() {
            return when(this) {
                is Login -> "${ctx.getString(R.string.api_url)}/v1/ultra/login"
                is LoginForgotPassword -> "${ctx.getString(R.string.api_url)}/v1/ultra/login/sms"
                is RefreshToken -> "${ctx.getString(R.string.api_url)}/v1/ultra/refresh"
                is AutoLoginToken -> "${ctx.getString(R.string.api_url)}/v1/ultra/login/auto-token"
                is RegisterPushToken -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/device-register"
                is Logout -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/logout"
                is GetAccount -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID"
                is GetPlan -> "${ctx.getString(R.string.api_url)}/v1/ultra/plans/$planID"
                is GetPlans -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/plans"
                is GetRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/recharge"
                is GetAalRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/rechargeFund"
                is GetDataUsage -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/data"
                is GetRoaming -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/roaming"
                is GetCallsHistory -> {
                    // Example: limit 50, start 1000 and end null give
                    // calls?limit=50&start=1000&end= after the account id.
                    val startString = timestampToString(start)
                    val endString = timestampToString(end)
                    "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/calls?limit=$limit&start=$startString&end=$endString"
                }
                is GetBillingHistory -> {
                    // Billing history builds its query from limit, start and end the same way as
                    // call history.
                    val startString = timestampToString(start)
                    val endString = timestampToString(end)
                    "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/billing/history?limit=$limit&start=$startString&end=$endString"
                }
                is GetFlexFamilyMember -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/family/$memberId"
                is PostFlexFamilyPay -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/family/auto-pay"
                is PostFlexFamilyMemberUpgrade -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/family/$memberId/parent"
                is DeleteFlexFamilyMember -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/family/$memberId"
                is GetBilling -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/billing"
                is GetCheckoutPlan -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/plan?ID=$productID"
                is GetCheckoutWallet -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/wallet?amount=$amount"
                is GetCheckoutBoltOn -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/boltOn?ID=$productID"
                is PostBilling -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/billing"
                is DeleteBilling -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/billing"
                is PostCheckoutRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/recharge"
                is PostAalRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/rechargeFund"
                is PostCheckoutPlan -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/plan"
                is PostCheckoutWallet -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/wallet"
                is PostCheckoutBoltOn -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/boltOn"
                is PostNextPlan -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/plans"
                is PostCheckoutFlex -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/order"
                is PostCheckoutFlexOrder -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/order/$orderID"
                is GetPreferences -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/preferences"
                is PostPreferences -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/preferences"
                is GetPersonalInfo -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v1")}/$accountID/info"
                is PostPersonalInfo -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v2")}/$accountID/info"
                is PutPassword -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v3")}/$accountID/password"
                is GetAutoRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/auto-recharge"
                is PostAutoRecharge -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/auto-recharge"
                is GetWifiCalling -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/wifi-calling"
                is PostWifiCalling -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/wifi-calling"
                is GetPayGoUsage -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/usage?"
                is GetPayGoDataPass -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/data-pass"
                is GetPayGoVoicePass -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/voice-pass"
                is GetPayGoTalkText -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/paygo-talk-text"
                is ValidatePayGoPin -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/validate-paygo-pin"
                is LoadPayGoPin -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/load-pin"
                is GetMultilinePrimary -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/multi-line"
                is BraintreeCreditCardTokenization -> "${ctx.getString(R.string.api_url)}/v1/ultra/braintree/client-token"
                is PostCreditCardTokenization -> ctx.getString(R.string.payment_api_url)
                is GetAddressValidated -> {
                    // Each address part is form-encoded as UTF-8 so spaces and symbols survive in
                    // the query; a null address2 is encoded as an empty string.
                    val street = URLEncoder.encode(address1, "utf-8")
                    val street2 = URLEncoder.encode(address2 ?: "", "utf-8")
                    val encodedCity = URLEncoder.encode(city, "utf-8")
                    val encodedState = URLEncoder.encode(state, "utf-8")
                    val zipcode = URLEncoder.encode(zip, "utf-8")
                    "${ctx.getString(R.string.address_verification_api)}?key=${ctx.getString(R.string.address_verification_key)}&candidates=10&street=$street&city=$encodedCity&state=$encodedState&zipcode=$zipcode&street2=$street2"
                }
                is GetShippingAddress -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/shipping"
                is PostShippingAddress -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/shipping"
                is GetSimReplacementCheckout -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v1")}/$accountID/checkout/replacement"
                is PostSimReplacementCheckout -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v3")}/$accountID/checkout/replacement"
                is PostSimReplacementActivation -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v2")}/$accountID/replacement/activate"
                is GetESimReplacement -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/checkout/replacement?deliveryType=ESIM"
                is PostESimReplacement -> "${ctx.getString(R.string.api_url)}${apiAccountRoot("v3")}/$accountID/checkout/replacement"
                is CheckSimReplacementStatus -> "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/sim"
                is GetUltraRates -> "${ctx.getString(R.string.webUrl)}/api/ultra-rates.json"
                is GetPlacesAutocomplete -> {
                    // The places API key comes from resources and is placed in the query.
                    val key = ctx.getString(R.string.googlePlaceApiKey)
                    val encodedInput = URLEncoder.encode(input, "utf-8")
                    // A null or blank location leaves the location parameter out; otherwise the
                    // location is encoded and inserted after input.
                    if (location.isNullOrBlank()) {
                        "${ctx.getString(R.string.places_api_base)}/autocomplete/json?input=$encodedInput&regions=(geocode,postal_code)&components=country:us&&key=$key&sessiontoken=0"
                    } else {
                        val encodedLocation = URLEncoder.encode(location, "utf-8")
                        "${ctx.getString(R.string.places_api_base)}/autocomplete/json?input=$encodedInput&location=$encodedLocation&regions=(geocode,postal_code)&components=country:us&&key=$key&sessiontoken=0"
                    }
                }
                is GetPlaceDetails -> "${ctx.getString(R.string.places_api_base)}/details/json?place_id=$placeId&key=${ctx.getString(R.string.googlePlaceApiKey)}"
                is GetStoreLocations -> "${ctx.getString(R.string.store_locator_url)}?partner=ultrainfo&command=ultrainfo__GetLocations&version=2&radius=$radius&max_entries=$maxEntries&latitude=$lat&longitude=$lng&brand=ULTRA&location_type=$locationType"
                is GetLDIdentificationRules -> ctx.getString(R.string.ld_rules_api_url)
                // Routes without an own URL yield the string form of an empty lambda
                else -> ({}).toString()
            }
        }


    /**
     * The same constant is returned for every route type; nothing here varies it per request.
     */
    fun getTimeOut(): Int = 3000

    /**
     * requestId is sent only as a header and is left out when null. msisdn and password go into
     * the JSON body.
     */
    data class Login(var msisdn: String, var password: String, val requestId: String?, var ctx: Context): UltraApiRoute()

    data class LoginForgotPassword(var msisdn: String, var ctx: Context): UltraApiRoute()

    /**
     * refreshToken goes into the body next to msisdn, and requestId becomes a header when present.
     */
    data class RefreshToken(var msisdn: String, var refreshToken: String, val requestId: String?, var ctx: Context): UltraApiRoute()

    data class AutoLoginToken(var autoLoginToken: String, var ctx: Context): UltraApiRoute()

    /**
     * pushToken is sent under the "deviceToken" key, alongside a fixed device value.
     */
    data class RegisterPushToken(var accountID: String, var pushToken: String, var ctx: Context): UltraApiRoute()

    data class Logout(var accountID: String, var ctx: Context): UltraApiRoute()

    data class GetAccount(var accountID: String, var ctx: Context): UltraApiRoute()

    data class GetPlan(var planID: String, var ctx: Context): UltraApiRoute()

    // Route types for plans, recharge, data usage, roaming, calls and billing history,
    // and the flex family member lookup.
    // Each route is a data class holding the account and request inputs it needs.

    data class GetPlans(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Reads the recharge checkout for the account; PostCheckoutRecharge posts to the same path.
     */
    data class GetRecharge(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Targets the rechargeFund path, which PostAalRecharge posts to.
     */
    data class GetAalRecharge(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetDataUsage(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    data class GetRoaming(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * limit is used both in params and in the URL. A null start or end still produces its query
     * key, with an empty value.
     */
    data class GetCallsHistory(
        var accountID: String,
        var limit: Long,
        var start: Long?,
        var end: Long?,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Same limit/start/end handling as GetCallsHistory, but limit is not added to params.
     */
    data class GetBillingHistory(
        var accountID: String,
        var limit: Long,
        var start: Long?,
        var end: Long?,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * memberId is appended directly to the family path; DeleteFlexFamilyMember uses the same URL.
     */
    data class GetFlexFamilyMember(
        var accountID: String,
        var memberId: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * pay is sent as the JSON boolean "payForFamily".
     */
    data class PostFlexFamilyPay(var accountID: String, var pay: Boolean, var ctx: Context) : UltraApiRoute()
    data class PostFlexFamilyMemberUpgrade(var accountID: String, var memberId: String, var ctx: Context) : UltraApiRoute()
    data class DeleteFlexFamilyMember(var accountID: String, var memberId: String, var ctx: Context) : UltraApiRoute()
    data class GetBilling(var accountID: String, var ctx: Context) : UltraApiRoute()

    // Checkout
    data class GetCheckoutPlan(var accountID: String, var productID: String, var boltOns: Array<String>?, var ctx: Context) : UltraApiRoute()
    /**
     * amount is placed in the query string as given, without URL encoding.
     */
    data class GetCheckoutWallet(var accountID: String, var amount: String, var ctx: Context) : UltraApiRoute()
    data class GetCheckoutBoltOn(var accountID: String, var productID: String, var ctx: Context) : UltraApiRoute()

    // Nested route types for billing, plan and recharge requests,
    // each holding the values that its request needs.
    data class PostAalRecharge(
        var accountID: String,
        var amount: Double?,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Every BillingInfo field read by the body is non-null asserted, so an incomplete BillingInfo
     * throws when the body is built.
     */
    data class PostBilling(
        var accountID: String,
        var billing: BillingInfo,
        var ctx: Context
    ) : UltraApiRoute()

    data class DeleteBilling(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Only productID and boltOns reach the body. accountID appears only in the URL.
     */
    data class PostNextPlan(
        var accountID: String,
        var productID: String,
        var boltOns: Array<String>?,
        var ctx: Context
    ) : UltraApiRoute()

    data class PostCheckoutPlan(
        var accountID: String,
        var productID: String,
        var boltOns: Array<String>?,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Recharge checkout sends payment, plus deviceData when present.
     */
    data class PostCheckoutRecharge(
        var accountID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()

    // Route types that carry request parameters for checkout and preferences calls.
    data class PostCheckoutWallet(
        var accountID: String,
        var amount: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    /**
     * deviceData defaults to null, and in that case the body leaves the key out.
     */
    data class PostCheckoutBoltOn(
        var accountID: String,
        var productID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    /**
     * The body wraps amount in a one-element "items" array that also carries the account id as
     * customerId.
     */
    data class PostCheckoutFlex(
        var accountID: String,
        var amount: String,
        var ctx: Context
    ) : UltraApiRoute()
    /**
     * orderID forms the last URL segment rather than part of the body.
     */
    data class PostCheckoutFlexOrder(
        var accountID: String,
        var orderID: String,
        var payment: String,
        val deviceData: String? = null,
        var ctx: Context
    ) : UltraApiRoute()
    data class GetPreferences(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()
    /**
     * Which consent groups are sent depends on which of the PreferencesResult parent fields are
     * non-null.
     */
    data class PostPreferences(
        var accountID: String,
        var preferences: PreferencesResult,
        var ctx: Context
    ) : UltraApiRoute()


    data class GetPersonalInfo(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * Posts to the v2 info path while GetPersonalInfo reads from v1. The optional verification
     * code goes into a header.
     */
    data class PostPersonalInfo(
        var accountID: String,
        var personal: PersonalResult,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * Uses the v3 account root. A null password yields an empty JSON body.
     */
    data class PutPassword(
        var accountID: String,
        var password: String?,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetAutoRecharge(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * The wallet amount is added to the body only when non-null.
     */
    data class PostAutoRecharge(
        var accountID: String,
        var autoRecharge: Boolean,
        var payGoWalletRechargeAmount: Int?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetWifiCalling(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * WifiCallingResult must hold address1, city, state and zip, or building the body throws.
     */
    data class PostWifiCalling(
        var accountID: String,
        var wifiCalling: WifiCallingResult,
        var ctx: Context,
    ) : UltraApiRoute()


    data class GetSimReplacementCheckout(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * deviceData is put into the body map even when it is null, unlike the checkout routes that
     * skip a null value.
     */
    data class PostSimReplacementCheckout(
        var accountID: String,
        var payment: String,
        val deviceData: String? = null,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetShippingAddress(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * Every ShippingAddress field is put into the map as is, with no skipping of null or empty
     * values.
     */
    data class PostShippingAddress(
        var accountID: String,
        var address: ShippingAddress,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * iccid is the only body field; the verification code goes into a header.
     */
    data class PostSimReplacementActivation(
        var accountID: String,
        var iccid: String,
        val verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    data class GetESimReplacement(
        var accountID: String,
        var ctx: Context,
    ) : UltraApiRoute()

    /**
     * The body always sets deliveryType to "ESIM"; the headers read the token straight from the
     * keychain.
     */
    data class PostESimReplacement(
        var accountID: String,
        var payment: String,
        var verificationCode: String?,
        var ctx: Context,
    ) : UltraApiRoute()

    // Route classes that carry the account, PIN, phone number and context values for their API calls.

    data class CheckSimReplacementStatus(var accountID: String, var ctx: Context) :
        UltraApiRoute()

    data class GetPayGoUsage(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoDataPass(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoVoicePass(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class GetPayGoTalkText(var accountID: String, var ctx: Context) : UltraApiRoute()

    data class ValidatePayGoPin(var accountID: String, var pin: String, var ctx: Context) :
        UltraApiRoute()

    /**
     * Both pin and msisdn are sent in the body; the account appears only in the path.
     */
    data class LoadPayGoPin(
        var accountID: String,
        var pin: String,
        var msisdn: String,
        var ctx: Context
    ) :
        UltraApiRoute()

    /**
     * Only the Context is needed, since the URL has no account segment.
     */
    data class BraintreeCreditCardTokenization(var ctx: Context):
        UltraApiRoute()

    // Route types for credit card tokenization, address validation, Ultra rates, places lookups
    // and store locations.

    data class PostCreditCardTokenization(var cardNumber: String, var cvv: String, var ctx: android.content.Context)
        : UltraApiRoute()

    /**
     * Each part goes into the validation query after URL encoding; address2 may be null and is
     * then sent empty.
     */
    data class GetAddressValidated(var address1: String?, var address2: String?, var city: String?, 
                                   var state: String?, var zip: String?, var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetUltraRates(var ctx: android.content.Context) : UltraApiRoute()

    /**
     * location defaults to null, which leaves the location parameter out of the autocomplete URL.
     */
    data class GetPlacesAutocomplete(var input: String, val location: String? = null, var ctx: android.content.Context)
        : UltraApiRoute()

    /**
     * placeId is inserted into the details URL without encoding.
     */
    data class GetPlaceDetails(var placeId: String, var ctx: android.content.Context) : UltraApiRoute()

    /**
     * Defaults give a radius of 100, up to 1000 entries and location type "DEALER". All values go
     * into the store-locator query unencoded.
     */
    data class GetStoreLocations(var lat: Double, var lng: Double, var radius: Int = 100, var maxEntries: Int = 1000,
                                  var locationType: String = "DEALER", var ctx: android.content.Context)
        : UltraApiRoute()

    data class GetStoreLocationsX(var lat: Double, var lng: Double, var radius: Int = 100, var maxEntries: Int = 1000,
                                   var locationType: String = "DEALER", var ctx: android.content.Context)
        : UltraApiRoute()


    /**
     * Reads the multi-line account data through the standard account path with the cached bearer
     * token.
     */
    data class GetMultilinePrimary(
        var accountID: String,
        var ctx: Context
    ) : UltraApiRoute()

    /**
     * Its URL is the ld_rules_api_url resource as given. isTrusted is false and no Authorization
     * header is added.
     */
    data class GetLDIdentificationRules(
        var ctx: Context
    ) : UltraApiRoute()
}
