/*
 * Binds a list of Rate items to rows inflated from the country rate item layout, each showing the
 * title, the cost and an icon. The caller replaces rates directly, and this class never calls a
 * notify method itself.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.databinding.CountryrateItemBinding
import com.norvator.ultra.model.Rate

class RatesAdapter(var rates : List<Rate> = listOf()) : RecyclerView.Adapter<RatesAdapter.ViewHolder>() {

    private lateinit var binding: CountryrateItemBinding

    class ViewHolder (val binding: CountryrateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var tvDestination: TextView? = binding.tvDestination
        var tvCost: TextView? = binding.tvCost
        var icon: ImageView? = binding.icon

        fun bindData(rate: Rate) {
            tvDestination?.text = rate.title
            tvCost?.text = rate.cost
            // The icon field is used as a drawable resource id.
            icon?.setImageResource(rate.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = CountryrateItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes straight into rates, so the list must not change without notifying the
        // adapter.
        holder.bindData(rates[position])
    }

    override fun getItemCount() = rates.size
}
