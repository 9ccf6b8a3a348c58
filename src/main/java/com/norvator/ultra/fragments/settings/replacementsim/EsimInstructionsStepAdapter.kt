/*
 * Feeds the install-step list with a fixed number of items, five when isManual is true and three
 * otherwise, and hands each position to EsimInstructionsStepHolder to fill in.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvator.ultra.databinding.ItemInstallEsimBinding

class EsimInstructionsStepAdapter(isManual: Boolean) :
    androidx.recyclerview.widget.RecyclerView.Adapter<EsimInstructionsStepHolder>() {

    private lateinit var binding: ItemInstallEsimBinding
    private val numberOfSteps: Int = if (isManual) 5 else 3

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EsimInstructionsStepHolder {
        // The field keeps only the last inflated binding; each holder receives and keeps its own.
        binding = ItemInstallEsimBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return EsimInstructionsStepHolder(binding)
    }

    override fun getItemCount(): Int {
        return numberOfSteps
    }

    override fun onBindViewHolder(holder: EsimInstructionsStepHolder, position: Int) {
        if (position >= numberOfSteps)
            return
        holder.bindPlan(position)
    }


}
