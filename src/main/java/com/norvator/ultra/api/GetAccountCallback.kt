package com.norvator.ultra.api

import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.multiline.MultilinePrimaryResult

/**
 * Receives a multiline primary lookup result and attaches it to account only when it is non-null.
 * The completion then always gets accountResult, an empty message and 0.
 */
internal class GetAccountCallback(
    private val client: UltraApiClient,
    private val completion: (AccountResult, String, Int) -> Unit,
    private val accountResult: AccountResult,
    private val account: AccountResult
) : (MultilinePrimaryResult?, String?) -> Unit {

    override fun invoke(primaryResult: MultilinePrimaryResult?, message: String?) {
        // The message argument is ignored, so a failed lookup never surfaces as an error to the
        // completion.
        if (primaryResult != null) {
            account.multilinePrimary = primaryResult
        }
        completion(accountResult, "", 0)
    }
}
