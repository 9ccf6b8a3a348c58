/*
 * Wraps a wallet checkout response for the completion. The JSON body is parsed into a status on
 * success; on failure it logs and hands back null with the server message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.CheckoutStatusResult
import timber.log.Timber

internal class CheckoutWalletCallback(
    val completion: (CheckoutStatusResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        val checkout: CheckoutStatusResult?
        var errMsg = ""
        if (success) {
            checkout = CheckoutStatusResult.create(response.json)
        } else {
            Timber.i("Response Error: %s", response.message)
            checkout = null
            errMsg = response.message
        }
        completion.invoke(checkout, errMsg)
    }
}
