package com.norvator.ultra.viewmodels.customize_plan

import com.norvator.ultra.model.PayGoVoicePassResult

/**
 * Posts the pay go voice pass result to the view model.
 */
private class PayGoVoicePassPoster(
    private val viewModel: CustomizePlanViewModel
) : (PayGoVoicePassResult) -> Unit {

    /**
     * postValue may be called off the main thread; observers receive the result on a later
     * main-thread pass.
     */
    override fun invoke(result: PayGoVoicePassResult) {
        viewModel.payGoVoicePass.postValue(result)
    }
}
