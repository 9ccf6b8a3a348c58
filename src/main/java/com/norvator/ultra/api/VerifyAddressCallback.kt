/*
 * Passes the AddressVerificationResult array built from a successful response with an empty
 * message. A failure logs and passes null with response.message.
 */
package com.norvator.ultra.api

import com.norvator.ultra.model.AddressVerificationResult
import timber.log.Timber

/**
 * Parses response.jsonArray, not response.json. The array may be null.
 */
internal class VerifyAddressCallback(
    private val completion: (Array<AddressVerificationResult>?, String) -> Unit,
) : (Boolean, UltraApiResponse) -> Unit {
    override fun invoke(
        success: Boolean,
        response: UltraApiResponse,
    ) {
        if (success) {
            val result = AddressVerificationResult.createArray(response.jsonArray)
            // Callers must handle a null array even when the message is empty.
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
