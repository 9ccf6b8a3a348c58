package com.norvator.ultra.viewmodels.customize_plan

import com.norvator.ultra.model.PayGoDataPassResult

/**
 * Posts the pay go data pass result to the view model.
 */
private class PayGoDataPassPoster(
    private val viewModel: CustomizePlanViewModel
) : (PayGoDataPassResult) -> Unit {

    /**
     * postValue may be called off the main thread; observers receive the result on a later
     * main-thread pass.
     */
    override fun invoke(result: PayGoDataPassResult) {
        viewModel.payGoDataPass.postValue(result)
    }
}
