/*
 * Forwards a billing result to the completion, and on null reports a billing error before
 * completing with null.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.R
import com.norvator.ultra.model.BillingResult

internal class GetBillingCallback(
    val completion: (BillingResult?) -> Unit,
    val owner: DataLayerManager
) : (BillingResult?, String) -> Unit {

    override fun invoke(billingResult: BillingResult?, errorMessage: String) {
        if (billingResult != null) {
            completion(billingResult)
        } else {
            // The incoming error message is ignored, and a fixed localized string resource is
            // reported instead.
            owner.processApiError(owner.context.getString(R.string.Erroringettingbillingoptions), false)
            completion(null)
        }
    }
}
