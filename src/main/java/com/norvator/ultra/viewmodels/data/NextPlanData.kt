/*
 * Wraps a single PlanResult so it can be passed as a MergedData value.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PlanResult

data class NextPlanData(
    val nextPlan: PlanResult
): MergedData()
