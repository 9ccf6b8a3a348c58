/*
 * Wraps one PlanResult as a MergedData subtype with value-based equality.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.PlanResult

data class CurrentPlanData(val currentPlan: PlanResult):MergedData()
