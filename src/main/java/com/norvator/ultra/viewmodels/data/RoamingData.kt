/*
 * Wraps one RoamingResult so it can be passed as a MergedData value.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.RoamingResult

data class RoamingData(
    val roamingData: RoamingResult
): MergedData()
