/*
 * Forwards the PIN validation result, null or not, to the completion; the error message is dropped
 * and no error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PayGoValidatePinResult

internal class PaygoValidatePinCallback(
    private val completion: (PayGoValidatePinResult?) -> Unit
) : (PayGoValidatePinResult?, String) -> Unit {

    override fun invoke(result: PayGoValidatePinResult?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
