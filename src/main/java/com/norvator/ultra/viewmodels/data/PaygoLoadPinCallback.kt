/*
 * Forwards the Boolean result, including null, to the completion and drops the message.
 */
package com.norvator.ultra.viewmodels.data

internal class PaygoLoadPinCallback(
    private val completion: (Boolean?) -> Unit
) : (Boolean?, String) -> Unit {

    override fun invoke(result: Boolean?, errorMessage: String) {
        if (result != null) {
            completion(result)
        } else {
            completion(null)
        }
    }

}
