package com.norvator.ultra.viewmodels.customize_plan

import com.norvator.ultra.model.BillingResult

/**
 * Posts the billing result and marks the checkout as loaded.
 */
private class CheckoutAddOnResultPoster(
    private val viewModel: CustomizePlanViewModel
) : (BillingResult) -> Unit {

    /**
     * Billing data is posted before the loaded flag is set to true.
     */
    override fun invoke(billingResult: BillingResult) {
        viewModel.billingData.postValue(billingResult)
        viewModel.isCheckoutLoaded.postValue(true)
    }
}
