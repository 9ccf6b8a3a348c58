/*
 * Holds one billing row's views and fills them from a BillingHistory record in bindPlan, which the
 * adapter calls on each bind. The adapter's expanded flag decides whether the details section
 * shows, along with the raised elevation and up arrow. Each bind installs a click handler that
 * hands the record back to the adapter's toggle logic.
 */
package com.norvator.ultra.fragments.settings.billing_history

import android.transition.AutoTransition
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.HistoryBillingItemBinding
import com.norvator.ultra.model.BillingHistory

class BillingHistoryHolder(val binding: HistoryBillingItemBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    private val root get() = binding.root
    private val transactionTime get() = binding.transactionTime
    private val transactionId get() = binding.transactionId
    private val amount get() = binding.amount
    private val purchaseType get() = binding.purchaseType
    private val description get() = binding.description
    private val detailsLayout get() = binding.detailsLayout
    private val itemArrow get() = binding.itemArrow

    private var history: BillingHistory? = null
    private var expanded: Boolean = false

    init {
        root.setOnClickListener(this)
    }

    /**
     * history must be non-null, since it is dereferenced with !! right away.
     */
    fun bindPlan(history: BillingHistory?, expanded: Boolean = false, selectListener: ((BillingHistory) -> Unit)?) {
        this.history = history
        transactionTime.text = UltraHelper.formatDateTimeUTC(history!!.date)
        transactionId.text = history.id.toString()
        // The amount is held in cents and shown as dollars with a dollar sign prefix.
        amount.text = "$" + UltraHelper.centsToDollars(history.amount)
        purchaseType.text = history.type
        description.text = history.description
        // Replaces the listener set in init, so taps go to selectListener rather than onClick;
        // selectListener must be non-null.
        binding.root.setOnClickListener{ selectListener!!(history)}

        AutoTransition().setDuration(1000)
        if (expanded) {
            detailsLayout.visibility = View.VISIBLE
            root.elevation = 10f
            itemArrow.setImageResource(R.drawable.arrow_up)
        } else {
            detailsLayout.visibility = View.GONE
            root.elevation = 1f
            itemArrow.setImageResource(R.drawable.arrow_down)
        }
    }

    override fun onClick(v: View) {
    }
}
