package com.norvator.ultra.api

import com.norvator.ultra.R
import com.norvator.ultra.keychain.UltraKeychainManager
import java.net.URLEncoder

sealed class UltraApiRoute {

    val headers: HashMap<String, String>
        get() {
            // Each access builds a fresh map seeded with the tracer's entries, so callers can add
            // to the result without changing later requests.
            val headers = HashMap<String, String>(UltraTracer.instance.tracer)
            // Set after the tracer entries are copied, so this value replaces any Accept the
            // tracer supplies; the same holds for Authorization below.
            headers["Accept"] = "application/json"

            when(this) {
                is Login -> {
                    // These sign-in routes send the app's string resource as the bearer rather
                    // than the stored session token.
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                    // The request-id header goes out only when a requestId was given; with null
                    // the key is left out, not sent empty.
                    requestId?.let {
                        headers[kRequestID] = it
                    }
                }
                is LoginForgotPassword -> {
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                }
                is RefreshToken -> {
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                    requestId?.let {
                        headers[kRequestID] = it
                    }
                }
                is AutoLoginToken -> {
                    headers["Authorization"] = "Bearer ${ctx.getString(R.string.originalToken)}"
                }
                is PostCreditCardTokenization -> {}
                is PostESimReplacement -> {
                    // This route takes its bearer from the keychain manager, while the other
                    // replacement and account routes use bearerToken.
                    headers["Authorization"] = "Bearer ${UltraKeychainManager.instance.token}"
                    // The verification-code header is added only when a code is present, so the
                    // same route also works for calls without one.
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostSimReplacementCheckout -> {
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostSimReplacementActivation -> {
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PostPersonalInfo -> {
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is PutPassword -> {
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                    verificationCode?.let {
                        headers["verification-code"] = it
                    }
                }
                is GetLDIdentificationRules -> {}
                is GetAddressValidated -> {
                    // No Authorization here; this service gets its key in the query string, and
                    // only the Referer is added.
                    headers["Referer"] = "https://client.example"
                }
                is RegisterPushToken -> {
                    headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
                }
                else -> headers["Authorization"] = "Bearer ${UltraApiRoute.bearerToken}"
            }
            return headers
        }

    private fun timestampToString(timestamp: Long?): String {
        // A null timestamp becomes an empty string, so the query reads "start=&end=" instead of
        // the text "null".
        return timestamp?.toString() ?: ""
    }

    private fun apiAccountRoot(version: String? = "v1"): String {
        // An explicit null falls back to "v1" just as an omitted argument does;
        // apiAccountRoot("v3") gives "/v3/ultra/account".
        return "/${version ?: "v1"}/ultra/account"
    }

    val url: String
        get() {
            // Most routes hang off the api_url resource, while third-party lookups build full URLs
            // of their own.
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
                    // With start 1700000000 and end null the query becomes
                    // "start=1700000000&end=".
                    val startString = timestampToString(start)
                    val endString = timestampToString(end)
                    "${ctx.getString(R.string.api_url)}/v1/ultra/account/$accountID/calls?limit=$limit&start=$startString&end=$endString"
                }
                is GetBillingHistory -> {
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
                    // URLEncoder does form encoding, so "12 Main St" becomes "12+Main+St" and '&'
                    // or '=' in a field cannot split the query.
                    val street = URLEncoder.encode(address1, "utf-8")
                    val street2 = URLEncoder.encode(address2, "utf-8")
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
                    // A blank or null location leaves the location parameter out of the request
                    // entirely.
                    val key = ctx.getString(R.string.googlePlaceApiKey)
                    if (location.isNullOrBlank()) {
                        "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=$input&regions=(geocode,postal_code)&components=country:us&&key=$key&sessiontoken=0"
                    } else {
                        "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=$input&location=$location&regions=(geocode,postal_code)&components=country:us&&key=$key&sessiontoken=0"
                    }
                }
                is GetPlaceDetails -> "https://maps.googleapis.com/maps/api/place/details/json?place_id=$placeId&key=${ctx.getString(R.string.googlePlaceApiKey)}"
                is GetStoreLocations -> "https://locator.example/find?partner=ultrainfo&command=ultrainfo__GetLocations&version=2&radius=$radius&max_entries=$maxEntries&latitude=$lat&longitude=$lng&brand=ULTRA&location_type=$locationType"
                is GetLDIdentificationRules -> ctx.getString(R.string.ld_rules_api_url)
                // Routes without an own URL yield the string form of an empty lambda
                else -> ({}).toString()
            }
        }

    /**
     * Header name for the request id that Login and RefreshToken send when one is given.
     */
    private val kRequestID: String
}
