package com.norvator.ultra.api

import com.norvator.ultra.model.PlanResult

import timber.log.Timber

internal class GetPlanCallback(
    private val completion: (PlanResult?, String) -> Unit
) : (Boolean, UltraApiResponse) -> Unit {

    override fun invoke(success: Boolean, response: UltraApiResponse) {
        if (success) {
            // The plan is parsed from the body; create returns null when the "plan" key is absent.
            val result = PlanResult.create(response.json)
            completion(result, "")
        } else {
            Timber.i("Response Error: %s", response.message)
            completion(null, response.message)
        }
    }
}
