/*
 * Merges newly fetched calls into the existing call history, treating calls with an equal time as
 * the same call. It then posts the same mutated result object to the view model's callHistory.
 */
package com.norvator.ultra.viewmodels.settings

import com.norvator.ultra.model.CallHistory
import com.norvator.ultra.model.CallsHistoryResult

class IntlCallHistoryUpdateHandler(
    private val currentHistory: CallsHistoryResult?,
    private val model: SettingsViewModel
) {

    operator fun invoke(result: CallsHistoryResult?) {
        // If the current result or its list is null, the update ends here without posting
        // anything.
        if (currentHistory == null) {
            return
        }

        var history = currentHistory.history ?: return

        if (result != null) {
            var newItems = arrayOf<CallHistory>()
            // Append only calls whose time is not already present
            result.history.forEach {
                // New calls are compared only with existing ones, so repeated times within one
                // batch are all kept.
                val match = history.firstOrNull { call -> call.time == it.time }
                if (match == null) {
                    newItems = newItems.plus(it)
                }
            }

            history = history.plus(newItems)
        }

        currentHistory.history = history
        model.callHistory.postValue(currentHistory)
    }
}
