/*
 * Shows Places autocomplete predictions in a RecyclerView, with one row per prediction displaying
 * its full text. Tapping a row's text passes that prediction to the callback given at
 * construction. Both binding and the item count read the public predictions list directly, so
 * replacing it only shows on screen after the adapter is notified.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.norvator.ultra.databinding.ItemLocationBinding

class PlacePredictionsAdapter(
    var predictions: List<AutocompletePrediction> = emptyList(),
    private val onItemClicked: (AutocompletePrediction) -> Unit
) : RecyclerView.Adapter<PlacePredictionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var text1: TextView = binding.text1

    }

    private lateinit var binding: ItemLocationBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = predictions[position]

        // Passing null as the style gives the prediction's full text with no highlighted matches.
        holder.text1.text = item.getFullText(null)

        // The listener is set on the text view rather than the row root, and each bind replaces
        // it, so a recycled holder always reports the item it currently shows.
        holder.text1.setOnClickListener {
            onItemClicked(item)
        }

    }

    override fun getItemCount(): Int {
        return predictions.size
    }
}
