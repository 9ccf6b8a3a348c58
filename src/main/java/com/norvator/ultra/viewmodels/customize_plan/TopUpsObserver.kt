/*
 * Observes plan results and republishes the add-ons matching one AddOnType into the view model's
 * currentAddOns.
 */
package com.norvator.ultra.viewmodels.customize_plan

import androidx.lifecycle.Observer
import com.norvator.ultra.model.PlanResult
import com.norvator.ultra.viewmodels.customize_plan.AddOnType.*

internal class TopUpsObserver(
    private val addOnType: AddOnType,
    private val viewModel: CustomizePlanViewModel
) : Observer<PlanResult?> {

    override fun onChanged(t: PlanResult?) {
        // A null result is ignored, leaving currentAddOns unchanged.
        t?.let {
            when (addOnType) {
                CREDIT -> viewModel.currentAddOns.postValue(t.creditAddOns?.toTypedArray())
                DATA -> viewModel.currentAddOns.postValue(t.dataAddOns?.toTypedArray())
                ROAMING -> viewModel.currentAddOns.postValue(t.roamingAddOns?.toTypedArray())
                GLOBE -> viewModel.currentAddOns.postValue(t.globeAddOns?.toTypedArray())
                // When walletAddOns is null, hardcodeWallet supplies the array, whereas the other
                // branches post null.
                WALLET -> viewModel.currentAddOns.postValue(t.walletAddOns?.toTypedArray()
                    ?: viewModel.hardcodeWallet())
                UTALK -> viewModel.currentAddOns.postValue(t.uTalkAddOns?.toTypedArray())
                VOICE_PASS -> viewModel.currentAddOns.postValue(t.payGoVoicePassAddOns?.toTypedArray())
                // PLAN_CREDITS posts nothing and instead sets planCredits to 0 directly.
                PLAN_CREDITS -> viewModel.planCredits = 0
            }
        }
    }
}
