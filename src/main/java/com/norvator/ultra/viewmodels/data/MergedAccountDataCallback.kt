/*
 * Wraps a non-null account result in AccountData and sets it as the mediator's value; null leaves
 * the current value unchanged.
 */
package com.norvator.ultra.viewmodels.data

import androidx.lifecycle.MediatorLiveData
import com.norvator.ultra.model.AccountResult

internal class MergedAccountDataCallback(
    private val liveDataMerger: MediatorLiveData<MergedData>
) : (AccountResult?) -> Unit {

    override fun invoke(accountResult: AccountResult?) {
        if (accountResult != null) {
            liveDataMerger.value = AccountData(accountResult)
        }
    }

}
