/*
 * Wraps an array of PlanResult as MergedData; data-class equality compares that array by
 * reference.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PlanResult

data class PlansData(
    val plans: Array<PlanResult>
): MergedData()
