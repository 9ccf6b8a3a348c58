/*
 * Builds the month-count label for a plan; the file's JVM class is named ManagePlanAdapterKt.
 */
@file:JvmName("ManagePlanAdapterKt")

package com.norvator.ultra.fragments.manage_plan

import com.norvator.ultra.model.PlanResult

fun PlanResult.getNumOfMonthText(): String {
    cost?.let {
        // A per of 1 gives "Single", 3 gives "3", and no cost gives "".
        return if (it.per == 1) {
            "Single"
        } else {
            "${it.per}"
        }
    } ?: return ""
}
