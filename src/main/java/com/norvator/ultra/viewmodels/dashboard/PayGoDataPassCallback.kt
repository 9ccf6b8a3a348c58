/*
 * Callback that posts each data pass result to the view model's payGoDataPass LiveData; postValue
 * allows calling it off the main thread.
 */
package com.norvator.ultra.viewmodels.dashboard

import com.norvator.ultra.model.PayGoDataPassResult

internal class PayGoDataPassCallback(private val viewModel: DashboardViewModel): (PayGoDataPassResult) -> Unit {
    override fun invoke(it: PayGoDataPassResult) {
        viewModel.payGoDataPass.postValue(it)
    }

}
