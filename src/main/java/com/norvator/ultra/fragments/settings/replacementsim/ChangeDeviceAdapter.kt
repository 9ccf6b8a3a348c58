/*
 * Supplies a fixed list of four rows to a RecyclerView, inflating one ItemChangeDeviceBinding per
 * holder and handing each row's content to ChangeDeviceHolder.bindPlan by position.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.databinding.ItemChangeDeviceBinding

internal class ChangeDeviceAdapter() : RecyclerView.Adapter<ChangeDeviceHolder>() {

    private lateinit var binding: ItemChangeDeviceBinding

    /**
     * Row count; it must match the positions 0 to 3 that ChangeDeviceHolder.bindPlan knows how to
     * fill.
     */
    private val numberOfSteps = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeDeviceHolder {
        binding = ItemChangeDeviceBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        return ChangeDeviceHolder(binding)
    }

    override fun getItemCount(): Int {
        return numberOfSteps
    }

    override fun onBindViewHolder(holder: ChangeDeviceHolder, position: Int) {
        if (position >= numberOfSteps) return

        holder.bindPlan(position)
    }
}
