/*
 * Maps a flex checkout response into a parsed CheckoutStatusResult, or null after logging on
 * failure, and passes it with an error string.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class CheckoutFlexCallback(val completion: (CheckoutStatusResult?, String) -> Unit) :
    (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(isSuccess: Boolean, response: UltraApiResponse) {
        val result = if (isSuccess) {
            CheckoutStatusResult.create(response.json)
        } else {
            Timber.i("Response Error: %s", response.message)
            null
        }
        // An empty string marks success; on failure the server message is forwarded unchanged.
        val errMsg = if (isSuccess) "" else response.message
        completion.invoke(result, errMsg)
    }
}
