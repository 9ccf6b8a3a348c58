/*
 * Receives the current plan, stores it in a shared ref and publishes it together with the plans
 * array through a MediatorLiveData. The plans ref is read but never set here, so a pair is
 * published only once it holds a value.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.PlanResult
import kotlin.jvm.internal.Ref

internal class PlanAndPlansCallback internal constructor(private val currentPlan: Ref.ObjectRef<PlanResult?>, private val plans: Ref.ObjectRef<Array<PlanResult>?>, private val mediator: MediatorLiveData<Pair<Array<PlanResult>?, PlanResult?>>) : Function1<PlanResult?, Unit> {
    override fun invoke(plan: PlanResult?) {
        // The plan is stored even when no pair is emitted, so it stays visible to other holders of
        // the same ref.
        currentPlan.element = plan
        // The update: a pair is emitted only once both refs are non-null.
        if (plans.element != null && currentPlan.element != null) {
            // Setting LiveData.value must happen on the main thread.
            mediator.value = Pair(plans.element, currentPlan.element)
        }
    }

}
