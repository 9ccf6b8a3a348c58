/*
 * Wraps a DataUsageResult so it can be passed as a MergedData value.
 */
package com.norvator.ultra.viewmodels.data

import com.norvator.ultra.model.DataUsageResult

data class DataUsageData(
  val dataUsage : DataUsageResult
) : MergedData()
