/*
 * Handles a password-update response in three branches. A 403 status is reported as the fixed
 * OTP_VERIFICATION_403 error. A success stores any returned token and refresh token in the
 * keychain, then calls completion with true. Any other failure passes response.message. Every
 * branch also hands the raw response to completion.
 */
package com.norvator.ultra.api

import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.TokensResult
import timber.log.Timber

internal class PutPasswordCallback(
    private val completion: (Boolean, String, UltraApiResponse) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        // This check comes before success, so a 403 takes this branch whatever success says.
        if (response.statusCode == 403) {
            Timber.i("Response Error: %s", "OTP_VERIFICATION_403")
            completion(false, "OTP_VERIFICATION_403", response)
        } else if (success) {
            // The keychain writes finish before completion runs, so the caller sees the stored
            // tokens.
            val result = TokensResult.create(response.json)
            result?.token?.let {
                UltraKeychainManager.getInstance().setToken(it)
                // The route's cached token is dropped right after the new one is stored.
                UltraApiRoute.clearCachedToken()
            }
            result?.refreshToken?.let {
                UltraKeychainManager.getInstance().setRefreshToken(it)
            }
            completion(true, "", response)
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(false, response.message, response)
        }
    }
}
