/*
 * Turns a successful login response into a LoginResult, saves its credentials in the keychain
 * singleton, then passes the result on. Any failure yields null and a message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.R
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.LoginResult

internal class AutoLoginUserCallback(
    private val completion: (LoginResult?, String) -> Unit,
    private val client: UltraApiClient
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            val loginResult = LoginResult.create(response.json)

            if (loginResult != null) {
                // The token, the refresh token (if present) and the user id are saved before the
                // completion runs, so the completion can already read them.
                UltraKeychainManager.getInstance().setToken(loginResult.token)

                if (loginResult.refreshToken != null) {
                    UltraKeychainManager.getInstance().setRefreshToken(loginResult.refreshToken)
                }

                UltraKeychainManager.getInstance().setUserId(loginResult.id)

                completion(loginResult, "")
            } else {
                // A success whose JSON gives no LoginResult is reported with a localized message
                // from the client's context, not the server text.
                completion(null, client.ctx.getString(R.string.Errorinaccessinglogin))
            }
        } else {
            completion(null, response.message)
        }
    }
}
