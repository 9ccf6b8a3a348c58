package com.norvator.ultra.api

import com.norvator.ultra.keychain.UltraKeychainManager
import java.util.Date

/**
 * A subclass not listed in httpMethod or isTrusted falls to their else branches: method code 1 and
 * trusted.
 */
sealed class UltraApiRoute {

    companion object {
        private var cachedToken: String? = null
        private var cachedTokenTs: Long = 0

        // Token read from the keychain is reused for at most 30 seconds
        private val bearerToken: String?
            get() {
                // cachedTokenTs stays 0 until a token is found, so the elapsed time is then huge
                // and the keychain is read again. Example: a token cached at t is reused until t +
                // 30,000 ms and reread after that.
                if (Date().time - cachedTokenTs > 30_000L) {
                    cachedToken = null
                    cachedTokenTs = 0L
                }
                if (cachedToken == null) {
                    cachedToken = UltraKeychainManager.getInstance().getToken()
                    // A null token leaves the timestamp at 0, so every access retries the keychain
                    // instead of caching the miss.
                    if (cachedToken != null) cachedTokenTs = Date().time
                }
                return cachedToken
            }

        /**
         * Forces the next bearerToken access to read the keychain.
         */
        fun clearCachedToken() {
            cachedToken = null
            cachedTokenTs = 0L
        }
    }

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

    val params: HashMap<String, String>
        get() {
            // A new map is built on every access. Only GetCallsHistory adds "limit"; every other
            // route gets an empty map.
            val p = hashMapOf<String, String>()
            when (this) {
                is GetCallsHistory -> p["limit"] = limit.toString()
                else -> {}
            }
            return p
        }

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

}
