package com.norvator.ultra.api

import android.content.Context
import com.norvator.ultra.keychain.UltraKeychainManager
import java.util.Date

sealed class UltraApiRoute {
    /**
     * Every route shares this one timeout value.
     */
    fun getTimeOut(): Int = 3000

    data class Login(var msisdn: String, var password: String, val requestId: String?, var ctx: Context): UltraApiRoute()

    data class LoginForgotPassword(var msisdn: String, var ctx: Context): UltraApiRoute()

    data class RefreshToken(var msisdn: String, var refreshToken: String, val requestId: String?, var ctx: Context): UltraApiRoute()

    data class AutoLoginToken(var autoLoginToken: String, var ctx: Context): UltraApiRoute()

    data class RegisterPushToken(var accountID: String, var pushToken: String, var ctx: Context): UltraApiRoute()

    data class Logout(var accountID: String, var ctx: Context): UltraApiRoute()

    data class GetAccount(var accountID: String, var ctx: Context): UltraApiRoute()

    data class GetPlan(var planID: String, var ctx: Context): UltraApiRoute()

    companion object {
        // The bearer token is cached in memory for up to 30 seconds.
        private var cachedToken: String? = null
        private var cachedTokenTs: Long = 0

        private fun getBearerToken(): String? {
            val now = Date().time
            // A timestamp of 0 always counts as expired, forcing a reload; a token fetched at
            // 10_000 is reused through 40_000.
            if (now - cachedTokenTs > 30_000) {
                cachedToken = null
                cachedTokenTs = 0
            }
            if (cachedToken == null) {
                cachedToken = UltraKeychainManager.getInstance().token
                // Only a non-null token starts the 30-second window, so while the keychain has
                // none, every call asks it again.
                if (cachedToken != null) cachedTokenTs = Date().time
            }
            return cachedToken
        }

        /** Clears the in-memory token cache immediately. */
        fun clearCachedToken() {
            cachedToken = null
            cachedTokenTs = 0
        }
    }
}
