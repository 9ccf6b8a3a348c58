/*
 * Stores the latest plans array in a shared ref and, when the current plan ref also holds a value,
 * publishes both as a pair to the mediator.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.PlanResult
import kotlin.jvm.internal.Ref

internal class PlanAndPlansLiveDataCallback(
    private val plans: Ref.ObjectRef<Array<PlanResult>?>,
    private val currentPlan: Ref.ObjectRef<PlanResult>,
    private val mediator: MediatorLiveData<Pair<Array<PlanResult>, PlanResult>>
) : (Array<PlanResult>?) -> Unit {

    override fun invoke(planResult: Array<PlanResult>?) {
        // A null array clears the shared ref too, so no pair is emitted until plans arrive again.
        plans.element = planResult
        // The update: a pair is emitted only once both refs are non-null.
        val plansValue = plans.element
        val planValue = currentPlan.element
        // If the current plan has not been set yet, nothing is emitted; a later update to that ref
        // must publish the pair itself.
        if (plansValue != null && planValue != null) {
            mediator.value = Pair(plansValue, planValue)
        }
    }
}
