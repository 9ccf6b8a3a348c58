/*
 * Callback that posts each talk and text result to the view model's payGoTalkText LiveData;
 * postValue allows calling it off the main thread.
 */
package com.norvator.ultra.viewmodels.dashboard

import com.norvator.ultra.model.PayGoTalkTextResult

internal class PayGoTalkTextCallback(private val viewModel: DashboardViewModel): (PayGoTalkTextResult) -> Unit {
    override fun invoke(it: PayGoTalkTextResult) {
        viewModel.payGoTalkText.postValue(it)
    }

}
