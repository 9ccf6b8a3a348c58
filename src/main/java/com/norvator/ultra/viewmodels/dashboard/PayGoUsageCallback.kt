/*
 * Callback that posts each usage result to the view model's payGoUsage LiveData; postValue allows
 * calling it off the main thread.
 */
package com.norvator.ultra.viewmodels.dashboard

import com.norvator.ultra.model.PayGoUsageResult

internal class PayGoUsageCallback(private val viewModel: DashboardViewModel): (PayGoUsageResult) -> Unit {
    override fun invoke(it: PayGoUsageResult) {
        viewModel.payGoUsage.postValue(it)
    }

}
