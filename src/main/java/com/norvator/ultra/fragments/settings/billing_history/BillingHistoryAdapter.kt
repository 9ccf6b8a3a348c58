/*
 * Feeds an array of billing records into a RecyclerView and tracks at most one expanded row by its
 * id. The fragment supplies data through setData, and each bound row gets a callback into
 * toggleHistoryDetails. That method flips the expanded id and rebinds the affected rows, and
 * onBindViewHolder then tells each holder whether its record's id matches the expanded one.
 */
package com.norvator.ultra.fragments.settings.billing_history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.databinding.HistoryBillingItemBinding
import com.norvator.ultra.model.BillingHistory

class BillingHistoryAdapter : RecyclerView.Adapter<BillingHistoryHolder>() {
    private lateinit var binding: HistoryBillingItemBinding
    private var history: Array<BillingHistory>? = null
    private var expandedHistoryId: String? = null
    /**
     * A null argument keeps the previous array but still triggers a full rebind.
     */
    fun setData(newData: Array<BillingHistory>?) {
        if (newData != null)
            this.history = newData
        notifyDataSetChanged()
    }

    fun toggleHistoryDetails(plan: BillingHistory) {
        val itemPosition = this.history!!.indexOf(plan)
        val oldExpandedHistory = this.history!!.find {
            it.id == this.expandedHistoryId
        }
        // Tapping the open row collapses it, since the id becomes null; tapping another row makes
        // that row the expanded one, so opening A and then tapping B leaves B open.
        this.expandedHistoryId = if (this.expandedHistoryId != plan.id) plan.id else null
        // Only when a new row opens is the previously open row rebound, so it redraws closed; the
        // tapped row is rebound in both cases.
        if (this.expandedHistoryId != null) {
            this.notifyItemChanged(
                this.history!!.indexOf(oldExpandedHistory)
            )
        }
        notifyItemChanged(itemPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingHistoryHolder {
        binding =
            HistoryBillingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BillingHistoryHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.history?.count() ?: 0
    }

    override fun onBindViewHolder(holder: BillingHistoryHolder, position: Int) {
        if (this.history == null)
            return

        val media =
            if (this.history!!.count() > position) this.history!![position]
            else null
        if (media != null) {
            holder.bindPlan(
                media,
                media.id == this.expandedHistoryId
            ) {
                this.toggleHistoryDetails(it)
            }
        } else {
            holder.bindPlan(
                media,
                false
            ) {
                this.toggleHistoryDetails(it)
            }
        }

    }
}
