/*
 * Lists add-ons for selection and marks each as chosen by comparing its id with one of two stored
 * selections. Add-ons of type "iddca" check the credit id and all other types check the globe id.
 * Each setter replaces its state and redraws the whole list.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.databinding.PlanAddonItemBinding
import com.norvator.ultra.model.AddOn

class PersonalizeAddonsAdapter(val selectListener: (AddOn) -> Unit) :
    RecyclerView.Adapter<AddOnHolder>() {
    private lateinit var binding: PlanAddonItemBinding
    private var data: Array<AddOn>? = null
    private var selectedCreditId: String? = null
    private var selectedGlobeId: String? = null

    /**
     * A null list keeps the previous items, but a refresh still happens.
     */
    fun setData(newData: List<AddOn>?) {
        if (newData != null) {
            data = newData.toTypedArray()
        }
        notifyDataSetChanged()
    }

    fun setSelectedCreditId(selectedCreditId: String?) {
        this.selectedCreditId = selectedCreditId
        notifyDataSetChanged()
    }

    fun setSelectedGlobeId(selectedGlobeId: String?) {
        this.selectedGlobeId = selectedGlobeId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnHolder {
        binding = PlanAddonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOnHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun onBindViewHolder(holder: AddOnHolder, position: Int) {
        if (data != null) {
            val addOn = data!![position]
            // An add-on is selected only if its id equals the id stored for its category. For
            // example, an "iddca" item is never compared with the globe id.
            holder.bindPlan(
                addOn,
                if (addOn.type == "iddca") addOn.id == selectedCreditId else addOn.id == selectedGlobeId,
                selectListener
            )
        }
    }
}
