/*
 * Adapter that lists an array of CallHistory rows and keeps at most one row expanded, tracked by
 * its time value. A row tap goes through toggleHistoryDetails, which updates the expanded id and
 * rebinds only the affected rows. onBindViewHolder then compares each row's time with that id to
 * choose its state.
 */
package com.norvator.ultra.fragments.settings.call_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.databinding.HistoryCallsItemBinding
import com.norvator.ultra.model.CallHistory

class IntlCallHistoryAdapter : RecyclerView.Adapter<CallHistoryHolder>()  {

    private lateinit var history: Array<CallHistory>
    /**
     * Time of the expanded row, or null when every row is collapsed. Rows that share a time value
     * match together.
     */
    private var expandedHistoryId: Double? = null

    /**
     * A null argument keeps the current array but still rebinds every row.
     */
    fun setData(newData: Array<CallHistory>?) {
        newData?.let {
            this.history = it
        }
        notifyDataSetChanged()
    }

    private lateinit var binding: HistoryCallsItemBinding

    /**
     * Example: the row with time 5.0 is expanded and the row with time 7.0 is tapped. The id
     * becomes 7.0, and both rows are rebound. Tapping 7.0 again sets the id to null, so the let
     * block is skipped and only that row is rebound.
     */
    fun toggleHistoryDetails(plan: CallHistory) {
        val oldExpandedId = history.find { it.time == expandedHistoryId }

        expandedHistoryId = if (expandedHistoryId == plan.time) {
            null // Collapse the currently expanded item
        } else {
            plan.time
        }

        expandedHistoryId?.let {
            // Find the index of the old expanded item and notify its change
            val oldExpandedIndex = history.indexOf(oldExpandedId)
            notifyItemChanged(oldExpandedIndex)
        }

        // Find the index of the newly toggled item and notify its change
        val newItemIndex = history.indexOf(plan)
        notifyItemChanged(newItemIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHistoryHolder {
        binding = HistoryCallsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CallHistoryHolder(binding)
    }

    /**
     * Reports no rows until setData has received a non-null array.
     */
    override fun getItemCount(): Int {
        if (!::history.isInitialized) {
            return 0
        }
        return history.size
    }

    override fun onBindViewHolder(holder: CallHistoryHolder, position: Int) {
        if (!::history.isInitialized) {
            return
        }
        val dataAtPosition = if (history.size > position) {
            history[position]
        } else {
            null
        }

        if (dataAtPosition != null) {
            // Set expanded logic
            val isExpanded = dataAtPosition.time == expandedHistoryId
            holder.bindPlan(dataAtPosition, isExpanded, selectListener = { plan ->
                toggleHistoryDetails(plan)
            })
        }
        else {
            holder.bindPlan(null, false, selectListener = { plan ->
                toggleHistoryDetails(plan)
            })
        }
    }


}
