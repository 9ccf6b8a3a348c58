/*
 * Wraps a non-null roaming result in RoamingData and sets it on the mediator; null leaves the
 * current value unchanged.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.RoamingResult

internal class MergedRoamingDataCallback(
    private val liveDataMerger: MediatorLiveData<MergedData>
) : (RoamingResult?) -> Unit {

    override fun invoke(roamingResult: RoamingResult?) {
        if (roamingResult != null) {
            liveDataMerger.value = RoamingData(roamingResult)
        }
    }

}
