/*
 * Callback that posts each voice pass result to the view model's payGoVoicePass LiveData;
 * postValue allows calling it off the main thread, from any thread.
 */
package com.norvator.ultra.viewmodels.dashboard

import com.norvator.ultra.model.PayGoVoicePassResult

internal class PayGoVoicePassCallback(private val viewModel: DashboardViewModel): (PayGoVoicePassResult) -> Unit {
    override fun invoke(it: PayGoVoicePassResult) {
        viewModel.payGoVoicePass.postValue(it)
    }

}
