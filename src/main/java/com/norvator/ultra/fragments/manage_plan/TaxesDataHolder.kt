/*
 * Fills one tax row with a bulleted name and a dollar amount converted from the tax's price in
 * cents.
 */
package com.norvator.ultra.fragments.manage_plan

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.TaxesItemBinding
import com.norvator.ultra.model.TaxesDict

class TaxesDataHolder(val binding: TaxesItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var tax: TaxesDict? = null

    init {
        // Makes the whole row clickable, though the click does nothing.
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks on a tax row have no action
    }

    fun bindPlan(tax: TaxesDict?) {
        this.tax = tax
        // A null tax leaves whatever text the recycled row last showed. A non-null tax must have
        // both a name and a price, or the !! operators throw.
        if (tax != null) {
            binding.taxName.text = "\u2022 ${tax.name!!}"
            binding.taxValue.text = "$" + UltraHelper.centsToDollars(tax.price!!)
        }
    }
}
