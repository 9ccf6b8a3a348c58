/*
 * Holds one install-step card and fills its image and title from a fixed table keyed by list
 * position.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvator.ultra.R
import com.norvator.ultra.databinding.ItemInstallEsimBinding

class EsimInstructionsStepHolder(val binding: ItemInstallEsimBinding) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener {

    private var view: View ;
    private var plan: Double? = null

    init {
        this.view = binding.root
        view.setOnClickListener(this)
    }

    /**
     * Positions 0 to 2 map to steps 1 to 3, while positions 3 and 4 use the step_5 and step_6
     * resources, so position 4 shows step 6. A null or any other position leaves the views
     * unchanged, which on a recycled holder means the previous step's content stays.
     */
    fun bindPlan(position: Int?) {
        position?.let {
            when (it) {
                0 -> {
                    binding.stepImage.setImageResource(R.drawable.esim_step_1)
                    binding.stepTitle.setText(R.string.esim_install_step_1)
                }
                1 -> {
                    binding.stepImage.setImageResource(R.drawable.esim_step_2)
                    binding.stepTitle.setText(R.string.esim_install_step_2)
                }
                2 -> {
                    binding.stepImage.setImageResource(R.drawable.esim_step_3)
                    binding.stepTitle.setText(R.string.esim_install_step_3)
                }
                3 -> {

                    binding.stepImage.setImageResource(R.drawable.esim_step_5)
                    binding.stepTitle.setText(R.string.esim_install_step_5)
                }
                4 -> {
                    binding.stepImage.setImageResource(R.drawable.esim_step_6)
                    binding.stepTitle.setText(R.string.esim_install_step_6)
                }
            }
        }
    }

    override fun onClick(v: View) {
    }
}
