/*
 * Shows one AddOn as a top-up row whose title is the Add_money string followed by a figure from
 * centsToDollars. The figure comes from cost for type "voicesmsmms" and from amount for any other
 * type. Taps on itemButton pass the bound AddOn to the selectListener.
 */
package com.norvator.ultra.fragments.customize

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.TopupItemBinding
import com.norvator.ultra.model.AddOn

class TopUpHolder(private val binding: TopupItemBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val view: View
        get() = binding.root

    private val itemTitle: TextView
        get() = binding.itemTitle

    private val itemButton: View
        get() = binding.itemButton
    private var addOn: AddOn? = null
    private var expanded = false

    init {
        view.setOnClickListener(this)
    }

    fun bindPlan(
        addOn: AddOn,
        selected: Boolean = false,
        selectListener: ((addOn: AddOn) -> Unit)?
    ) {
        this.addOn = addOn
        val addMoneyString = view.context.getString(R.string.Add_money)

        // For example, a "voicesmsmms" add-on shows its cost, and any other type shows its amount.
        val initCost = if (this.addOn!!.type == "voicesmsmms") {
            UltraHelper.centsToDollars(addOn.cost, false)
        } else {
            UltraHelper.centsToDollars(addOn.amount, false)
        }

        itemTitle.text = "$addMoneyString$initCost"

        // With a null listener no handler is set, so a recycled row keeps the handler from its
        // previous binding.
        if (selectListener != null) {
            // Reads this.addOn when the tap happens, so the tap reports the AddOn bound most
            // recently.
            itemButton.setOnClickListener { selectListener(this.addOn!!) }
        }
    }

    override fun onClick(v: View) {

    }
}
