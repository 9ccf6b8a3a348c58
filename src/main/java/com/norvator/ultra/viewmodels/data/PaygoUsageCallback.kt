/*
 * Forwards the usage result, null or not, to the completion; the error message is dropped and no
 * error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PayGoUsageResult

internal class PaygoUsageCallback(
    private val completion: (PayGoUsageResult?) -> Unit
) : (PayGoUsageResult?, String) -> Unit {

    override fun invoke(result: PayGoUsageResult?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
