/*
 * Shows each CountryRate's name as one row in a RecyclerView, using the platform's single-text
 * list layout, and passes the tapped CountryRate to the callback given at construction. Assigning
 * a new countries list does not notify the RecyclerView, so the caller must refresh it.
 */
package com.norvator.ultra.fragments.settings.ratechecker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.model.CountryRate

class CountryRatesAdapter(
    var countries: List<CountryRate> = emptyList(),
    private val onItemClicked: (CountryRate) -> Unit
) : RecyclerView.Adapter<CountryRatesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            android.R.layout.simple_list_item_1,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.text1.text = country.name
        holder.text1.setOnClickListener {
            // The item is looked up again by position when the row is tapped, so the callback gets
            // whatever the current list holds at that index.
            onItemClicked(countries[position])
        }
    }

    override fun getItemCount(): Int = countries.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var text1: TextView = view.findViewById<View>(android.R.id.text1) as TextView

        init {
            // The text colour is set once, when the holder is created, so recycled rows keep it
            // without rebinding.
            text1.setTextColor(
                view.context.resources.getColor(
                    R.color.text_dark_main,
                    null
                )
            )
        }
    }
}
