/*
 * Lists tax entries in a RecyclerView, most expensive first, and hands each entry to
 * TaxesDataHolder for display. setData stores and sorts the array, and each bind passes the entry
 * at that position to the holder.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.databinding.TaxesItemBinding
import com.norvator.ultra.model.TaxesDict

class TaxesDataAdapter : RecyclerView.Adapter<TaxesDataHolder>() {

    private var dataArray: Array<TaxesDict>? = null

    private lateinit var binding: TaxesItemBinding

    fun setData(newData: Array<TaxesDict>?) {
        newData?.let {
            dataArray = it
            // Sorts the caller's array in place, so prices 100, 500, 250 become 500, 250, 100 in
            // that same array.
            it.sortByDescending { taxesDict -> taxesDict.price }
        }
        // A null argument keeps the earlier entries but still redraws every row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesDataHolder {
        binding = TaxesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxesDataHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataArray?.size ?: 0
    }

    override fun onBindViewHolder(holder: TaxesDataHolder, position: Int) {
        dataArray?.let {
            var item: TaxesDict? = null
            // A position past the end passes null, which leaves the holder's text unchanged.
            if (it.size > position) {
                item = it[position]
            }
            holder.bindPlan(item)
        }
    }
}
