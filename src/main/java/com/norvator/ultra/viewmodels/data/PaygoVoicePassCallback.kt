/*
 * Forwards the voice pass result, null or not, to the completion; the error message is dropped and
 * no error handling runs.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PayGoVoicePassResult

internal class PaygoVoicePassCallback(
    private val completion: (PayGoVoicePassResult?) -> Unit
) : (PayGoVoicePassResult?, String) -> Unit {

    override fun invoke(result: PayGoVoicePassResult?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
