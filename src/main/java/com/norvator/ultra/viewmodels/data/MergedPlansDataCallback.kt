/*
 * Wraps a non-null plans array in PlansData and sets it on the mediator; null leaves the current
 * value unchanged.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.PlanResult

internal class MergedPlansDataCallback(
    private val liveDataMerger: MediatorLiveData<MergedData>
) : (Array<PlanResult>?) -> Unit {

    override fun invoke(planResult: Array<PlanResult>?) {
        if (planResult != null) {
            liveDataMerger.value = PlansData(planResult)
        }
    }

}
