/*
 * Forwards a plan result to the completion; a null result first sends the received error message
 * to the manager's error handling, then completes with null.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PlanResult

internal class GetPlanCallback(
    val completion: (PlanResult?) -> Unit,
    val manager: DataLayerManager
) : (PlanResult?, String) -> Unit {

    override fun invoke(planResult: PlanResult?, errorMessage: String) {
        when (planResult) {
            null -> {
                manager.processApiError(errorMessage, false)
                completion(null)
            }
            else -> {
                completion(planResult)
            }
        }
    }
}
