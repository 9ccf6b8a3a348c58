/*
 * Wraps a non-null current plan in CurrentPlanData and sets it on the mediator; null leaves the
 * current value unchanged.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.PlanResult

internal class MergedCurrentPlanDataCallback(
    private val liveDataMerger: MediatorLiveData<MergedData>
) : (PlanResult?) -> Unit {

    override fun invoke(planResult: PlanResult?) {
        if (planResult != null) {
            liveDataMerger.value = CurrentPlanData(planResult)
        }
    }

}
