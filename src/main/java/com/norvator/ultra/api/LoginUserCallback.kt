/*
 * Completes a login request and persists the session. A parsed LoginResult has its token, optional
 * refresh token, user id and the msisdn given at construction written to the UltraKeychainManager
 * singleton, and the client's device fingerprint is cleared before the completion runs. Every
 * completion call also carries the HTTP status code.
 */
package com.norvator.ultra.api

import com.norvator.ultra.R
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.LoginResult

internal class LoginUserCallback(
    val msisdn: String,
    val client: UltraApiClient,
    private val completion: (LoginResult?, String, Int) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val result = LoginResult.create(response.json)
            // A successful response whose body does not parse yields a null result and the
            // response message, and nothing is stored.
            if (result != null) {
                UltraKeychainManager.getInstance().setToken(result.token)
                // When no refresh token is returned, this callback leaves whatever refresh token
                // is already stored untouched.
                if (result.refreshToken != null) {
                    UltraKeychainManager.getInstance().setRefreshToken(result.refreshToken)
                }

                UltraKeychainManager.getInstance().setUserId(result.id)
                UltraKeychainManager.getInstance().setMsisdn(msisdn)
                client.deviceFingerprint = null
                completion.invoke(result, "", response.statusCode)
            } else {
                val errMsg = response.message
                completion.invoke(null, errMsg, response.statusCode)
            }
        } else {
            // A failed response whose JSON has warningMessage set to true gets the localized
            // warning string from resources instead of the server message.
            if (response.json.has("warningMessage")
                && response.json.getBoolean("warningMessage")
            ) {
                completion.invoke(null, client.ctx.getString(R.string.Warningmessage), response.statusCode)
            } else {
                completion.invoke(null, response.message, response.statusCode)
            }
        }
    }
}
