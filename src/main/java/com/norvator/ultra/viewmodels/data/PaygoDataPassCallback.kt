/*
 * Forwards the data pass result, null or not, to the completion; the error message is dropped and
 * no error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PayGoDataPassResult

internal class PaygoDataPassCallback(
    private val completion: (PayGoDataPassResult?) -> Unit
) : (PayGoDataPassResult?, String) -> Unit {

    override fun invoke(result: PayGoDataPassResult?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
