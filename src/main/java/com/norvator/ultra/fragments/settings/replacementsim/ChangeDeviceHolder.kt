/*
 * Fills one row of the SIM swap instructions. bindPlan maps a position from 0 to 3 to an icon, a
 * step label and a title. ChangeDeviceAdapter creates these holders and calls bindPlan for each
 * position it reports.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvator.ultra.R
import com.norvator.ultra.databinding.ItemChangeDeviceBinding

internal class ChangeDeviceHolder(val binding: ItemChangeDeviceBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var view: View = binding.root

    private var plan: Double? = null

    init {
        view.setOnClickListener(this)
    }

    /**
     * For a null position, or any position outside 0 to 3, the row's views are left as they are,
     * so a reused holder keeps whatever it showed before.
     */
    fun bindPlan(position: Int?) {
        if(position == null) return
        when(position) {
            0 -> {
                binding.stepImage.setImageResource(R.drawable.ic_device_off)
                // Step labels are one more than the position; for example, position 0 shows "step
                // 1".
                binding.stepNumber.text = "step 1"
                binding.stepTitle.text = "Turn off your device"
            }
            1 -> {
                binding.stepImage.setImageResource(R.drawable.ic_find_sim)
                binding.stepNumber.text = "step 2"
                binding.stepTitle.text = "Locate the sim card tray on your device"
            }
            2 -> {
                binding.stepImage.setImageResource(R.drawable.ic_insert_sim)
                binding.stepNumber.text = "step 3"
                binding.stepTitle.text = "Replace old sim card with new one"
            }
            3 -> {
                binding.stepImage.setImageResource(R.drawable.ic_ultra_service)
                binding.stepNumber.text = "step 4"
                binding.stepTitle.text = "turn on phone and start using ultra service"
            }
        }
    }

    override fun onClick(v: View) {

    }

}
