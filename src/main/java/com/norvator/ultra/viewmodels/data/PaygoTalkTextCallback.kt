/*
 * Forwards the talk and text result, null or not, to the completion; the error message is dropped
 * and no error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PayGoTalkTextResult

internal class PaygoTalkTextCallback(
    private val completion: (PayGoTalkTextResult?) -> Unit
) : (PayGoTalkTextResult?, String) -> Unit {

    override fun invoke(result: PayGoTalkTextResult?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
