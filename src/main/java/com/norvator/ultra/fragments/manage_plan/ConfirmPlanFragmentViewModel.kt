/*
 * Holds the purchase button state as observable LiveData for the confirm-plan screen.
 */
package com.norvator.ultra.fragments.manage_plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConfirmPlanFragmentViewModel: ViewModel() {
    val purchaseEnabled: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Starts as false, while purchaseEnabled starts with no value.
     */
    val purchaseTimerEnabled = MutableLiveData<Boolean?>(false)
}
