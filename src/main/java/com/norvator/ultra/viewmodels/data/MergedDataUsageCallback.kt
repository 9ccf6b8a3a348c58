/*
 * Wraps a non-null usage result in DataUsageData and sets it on the mediator; null leaves the
 * current value unchanged, and nothing is emitted.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.DataUsageResult

internal class MergedDataUsageCallback(
    private val liveDataMerger: MediatorLiveData<MergedData>
) : (DataUsageResult?) -> Unit  {

    override fun invoke(dataUsageResult: DataUsageResult?) {
        if (dataUsageResult != null) {
            liveDataMerger.value = DataUsageData(dataUsageResult)
        }
    }

}
