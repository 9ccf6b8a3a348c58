/*
 * Binds one add-on row in a RecyclerView list. The title depends on the add-on type, the price
 * comes from the cost in cents, and the button icon shows whether the add-on is selected. bindPlan
 * must run before any tap. The select callback is attached to the button, and the row's own click
 * handler does nothing.
 */
package com.norvator.ultra.fragments.manage_plan

import android.content.res.Resources
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.PlanAddonItemBinding
import com.norvator.ultra.model.AddOn

class AddOnHolder(val binding: PlanAddonItemBinding) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    private var addOn: AddOn? = null
    private var selected: Boolean = false

    private val itemTitle: TextView
        get() = binding.itemTitle

    private val itemPrice: TextView
        get() = binding.itemPrice

    private val itemButton: ImageButton
        get() = binding.itemButton

    private val resources: Resources
        get() = binding.root.resources

    init {
        binding.root.setOnClickListener(this)
    }

    fun bindPlan(
        addOn: AddOn,
        selected: Boolean = false,
        selectListener: ((addOn: AddOn) -> Unit)?,
    ) {
        this.addOn = addOn
        // Type "iddca" builds the title from the amount in cents passed through
        // UltraHelper.centsToDollars. "globe" uses a fixed string. Any other type leaves the title
        // from an earlier bind on this recycled holder.
        if (addOn.type == "iddca") {
            itemTitle.text = resources.getString(R.string.dollar) + UltraHelper
                .centsToDollars(this.addOn!!.amount, false) + " " + resources.getString(R.string.INTLCredit)
        } else if (this.addOn!!.type == "globe") {
            itemTitle.text = resources.getString(R.string.GlobeUnlimited)
        }

        itemPrice.text = resources.getString(R.string.for_dallar) + UltraHelper
            .centsToDollars(this.addOn!!.cost, false)

        if (selected) {
            itemButton.setImageResource(R.drawable.button_tick)
        } else {
            itemButton.setImageResource(R.drawable.button_untick)
        }

        // When no listener is given, a listener set by an earlier bind stays on the button.
        if (selectListener != null) {
            itemButton.setOnClickListener { selectListener.invoke(this.addOn!!) }
        }

    }

    override fun onClick(v: View) {
    }
}
