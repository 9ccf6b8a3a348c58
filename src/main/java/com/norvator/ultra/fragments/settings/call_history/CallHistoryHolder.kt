/*
 * Fills one call-history row from a CallHistory (time, destination, number, per-minute rate,
 * billed total and duration) and switches the row between its expanded and collapsed look. The
 * adapter decides which row is expanded and passes in the listener that a tap on the row calls.
 */
package com.norvator.ultra.fragments.settings.call_history

import android.transition.AutoTransition
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.HistoryCallsItemBinding
import com.norvator.ultra.model.CallHistory

class CallHistoryHolder(val binding: HistoryCallsItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var history: CallHistory? = null
    private var expanded: Boolean = false
    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(view: View) { }

    /**
     * history must be non-null because every field read uses !!. The click listener set here
     * replaces the one set in init, so a tap hands this row's item to selectListener.
     */
    fun bindPlan(history: CallHistory?, expanded: Boolean = false, selectListener: ((CallHistory) -> Unit)?) {
        this.history = history
        binding.callTime.text = UltraHelper.formatDateTimeUTC(this.history!!.time)
        binding.country.text = this.history!!.destination
        binding.phoneNumber.text = this.history!!.number
        binding.pricePerMin.text = UltraHelper.rateInCents(this.history!!.rate)
        binding.priceTotal.text = "$${UltraHelper.centsToDollars(this.history!!.billed)}"
        binding.duration.text = "${this.history!!.duration} ${binding.root.context.getString(R.string.min)}"

        binding.root.setOnClickListener { selectListener!!.invoke(history!!) }

        // Set expanded info
        val transition = AutoTransition()
        transition.setDuration(1000)  // Set the duration for the transition animation

        // Collapsed rows use GONE, so the details block takes no space, and the row drops to
        // elevation 1.
        if (expanded) {
            binding.detailsLayout.visibility = View.VISIBLE
            binding.root.elevation = 10F
            binding.itemArrow.setImageResource(R.drawable.arrow_up)
        } else {
            binding.detailsLayout.visibility = View.GONE
            binding.root.elevation = 1F
            binding.itemArrow.setImageResource(R.drawable.arrow_down)
        }
    }
}
