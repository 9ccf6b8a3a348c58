package com.norvator.ultra.viewmodels.customize_plan

import com.norvator.ultra.model.BillingResult

/**
 * Posts the billing result and marks the checkout as loaded.
 */
private class CheckoutPlanCreditsResultPoster(
    private val viewModel: CustomizePlanViewModel
) : (BillingResult) -> Unit {

    /**
     * Billing data is posted before the checkout is marked as loaded.
     */
    override fun invoke(billingResult: BillingResult) {
        viewModel.billingData.postValue(billingResult)
        viewModel.isCheckoutLoaded.postValue(true)
    }
}
