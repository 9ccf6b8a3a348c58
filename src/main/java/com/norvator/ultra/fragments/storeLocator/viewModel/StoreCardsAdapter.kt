/*
 * Shows a list of StoreLocation cards in a RecyclerView, one card per store, with a 1-based index,
 * name, contact, address, distance in miles and formatted phone number. onBindViewHolder fills
 * each card through ViewHolder.bindData and then attaches click listeners that capture the bound
 * item and position. The direction link hands the store to onStoreDirectionClicked. The left and
 * right arrows ask the host, through setCurrentPage, to move to the neighbouring position.
 */
package com.norvator.ultra.fragments.storeLocator.viewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.StoreItemBinding
import com.norvator.ultra.model.StoreLocation

class StoreCardsAdapter(
    var stores: List<StoreLocation> = emptyList(),
    private val onStoreDirectionClicked: (StoreLocation) -> Unit,
    private val setCurrentPage: (Int) -> Unit
) : RecyclerView.Adapter<StoreCardsAdapter.ViewHolder>() {

    class ViewHolder(val binding: StoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is held as nullable and is only touched through safe calls, so a view that is
         * null is skipped rather than failing the bind.
         */
        var ivPin: ImageView? = binding.ivPin
        var tvIndex: TextView? = binding.tvIndex
        var tvTitle: TextView? = binding.tvTitle
        var tvSubtitle: TextView? = binding.tvSubtitle
        var tvAddress: TextView? = binding.tvAddress
        var tvDistance: TextView? = binding.tvDistance
        var tvPhonenumber: TextView? = binding.tvPhonenumber
        var tvDirection: TextView? = binding.tvDirection

        var arrowLeft: ImageView? = binding.arrowLeft
        var arrowRight: ImageView? = binding.arrowRight

        fun bindData(store: StoreLocation, position: Int, totalItem: Int) {
            // Positions are 0-based, so the first card shows "1".
            tvIndex?.text = (position + 1).toString()
            tvTitle?.text = store.RETAILER_NAME
            tvSubtitle?.text = store.RETAILER_CONTACT
            tvAddress?.text = store.getAddressDisplay()

            // The context of tvDirection resolves the miles format string, and the distance is
            // only written inside this block.
            tvDirection?.context?.let { ctx ->

                tvDistance?.let { tv ->
                    tv.text = store.LOCATION_DISTANCE_MILES?.let { d ->
                        val contentStr = ctx.getString(R.string.f_miles)
                        String.format(contentStr, d)
                    } ?: ""
                }

            }

            tvPhonenumber?.let { tv ->
                tv.text = UltraHelper.formatPhoneNumber(store.RETAILER_PHONE_NUMBER ?: "")
            }

            // With 3 stores, position 0 shows only the right arrow, position 2 only the left, and
            // position 1 both; a single store hides both.
            val showRightArrow = totalItem - 1 != position
            val showLeftArrow = 0 != position


            // GONE removes a hidden arrow from the layout instead of leaving blank space.
            arrowLeft?.visibility = if (showLeftArrow) View.VISIBLE else View.GONE
            arrowRight?.visibility = if (showRightArrow) View.VISIBLE else View.GONE


        }

    }

    private lateinit var binding: StoreItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = stores[position]

        holder.bindData(item, position, stores.size)

        holder.tvDirection?.setOnClickListener { v ->
            onStoreDirectionClicked(item)
        }

        holder.arrowRight?.setOnClickListener {
            // The right arrow is hidden on the last card, so a tap here asks for a position that
            // is still within the list.
            setCurrentPage(position + 1)
        }

        holder.arrowLeft?.setOnClickListener {
            // The left arrow is hidden at position 0, so a tap here never asks for position -1.
            setCurrentPage(position - 1)
        }

    }

    override fun getItemCount(): Int {
        return stores.size
    }
}
