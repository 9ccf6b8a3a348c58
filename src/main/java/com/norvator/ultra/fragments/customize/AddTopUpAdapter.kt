/*
 * Lists top-up add-ons in a RecyclerView, marking the one whose id equals the selected id and
 * passing selectListener to each holder. setData and setSelectedAddOnId both call
 * notifyDataSetChanged, so every row is rebound after either change.
 */
package com.norvator.ultra.fragments.customize

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.baseFiles.UltraBaseTopUpAdapter
import com.norvator.ultra.databinding.TopupItemBinding
import com.norvator.ultra.model.AddOn

class AddTopUpAdapter(private val selectListener: (AddOn) -> Unit) : UltraBaseTopUpAdapter() {
    private var addOns: Array<AddOn>? = null
    private var selectedAddOnId: String? = null
    private lateinit var binding: TopupItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUpHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = TopupItemBinding.inflate(inflater, parent, false)

        return TopUpHolder(binding)
    }

    /**
     * A null array keeps the previous list but still rebinds every row.
     */
    override fun setData(data: Array<AddOn>?) {
        if (data != null) {
            addOns = data
        }
        notifyDataSetChanged()
    }

    override fun setSelectedAddOnId(addOnId: String?) {
        selectedAddOnId = addOnId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Reports zero rows until the first non-null setData.
        return addOns?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addOns = addOns ?: return
        val addOn = addOns[position]
        // Selection is matched by id, so it survives setData as long as the new array contains an
        // add-on with the same id.
        val isSelected = addOn.id == selectedAddOnId
        (holder as TopUpHolder).bindPlan(addOn, isSelected, selectListener)
    }
}
