/*
 * Merges a newly fetched billing page into the existing result, skipping entries whose id is
 * already present, then posts the same mutated result object to the view model's billingHistory.
 */
package com.norvator.ultra.viewmodels.settings

import com.norvator.ultra.model.BillingHistory
import com.norvator.ultra.model.BillingHistoryResult

class BillingHistoryUpdateHandler(
    private val currentHistory: BillingHistoryResult,
    private val model: SettingsViewModel
) {

    operator fun invoke(result: BillingHistoryResult?) {
        // A null current list starts out empty, so a null result still posts an empty array rather
        // than null.
        var history = currentHistory.history ?: arrayOf()

        if (result != null) {
            var newItems = arrayOf<BillingHistory>()
            if (result.history == null) {
                // Replaces a null incoming list in place on the result object so the merge loop
                // below can run.
                result.history = arrayOf()
            }

            // Append only entries whose id is not already present
            result.history!!.forEach {
                // New entries are checked only against the existing list, not against each other:
                // with existing ids 1,2 and incoming 2,3,3, both 3s are appended.
                val match = history.firstOrNull { hist -> hist.id == it.id }
                if (match == null) {
                    newItems = newItems.plus(it)
                }
            }

            history = history.plus(newItems)
        }

        currentHistory.history = history
        model.billingHistory.postValue(currentHistory)
    }
}
