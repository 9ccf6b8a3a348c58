/*
 * Feeds an array of AddOn items into a RecyclerView, one TopUpPriceHolder row per entry, and marks
 * as selected the row whose id equals the stored selected id. setData and setSelectedAddOnId each
 * redraw the whole list, and every bound row receives the selectListener given to the constructor.
 */
package com.norvator.ultra.fragments.customize

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.baseFiles.UltraBaseTopUpAdapter
import com.norvator.ultra.databinding.PlanAddonItemBinding
import com.norvator.ultra.model.AddOn

class AddTopUpPriceAdapter(private val selectListener: (addOn: AddOn) -> Unit) :
    UltraBaseTopUpAdapter() {

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    private lateinit var binding: PlanAddonItemBinding
    private var addOns: Array<AddOn>? = null
    private var selectedAddOnId: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpPriceHolder {
        binding =
            PlanAddonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TopUpPriceHolder(binding)
    }

    override fun setData(newData: Array<AddOn>?) {
        // A null array is ignored and the previous items stay in place, but the list is still
        // redrawn.
        if (newData != null) {
            addOns = newData
        }
        notifyDataSetChanged()
    }

    override fun setSelectedAddOnId(selectedAddOnId: String?) {
        this.selectedAddOnId = selectedAddOnId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Before any non-null setData call the list is empty.
        return addOns?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addOn = addOns?.get(position) ?: return
        // Only a row whose id equals selectedAddOnId is bound as selected; if no id matches, no
        // row is.
        val selected = addOn.id == selectedAddOnId
        (holder as TopUpPriceHolder).bindPlan(addOn, selected, selectListener)
    }
}
