/*
 * Shows the replacement SIM activation instructions and makes the fragment's own toolbar the
 * activity's action bar, with an up button. The view binding exists only between onCreateView and
 * onDestroyView. Because builder() reads the binding, it must be called while the view exists.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentReplacementSimInstructionBinding

class ReplacementSimInstructionFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentReplacementSimInstructionBinding? = null
    /**
     * Throws IllegalStateException, with the errorBinding string as message, if used before
     * onCreateView or after onDestroyView.
     */
    private val binding: FragmentReplacementSimInstructionBinding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReplacementSimInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun builder(): FragmentToolbar {
        val builder = FragmentToolbar.Builder().withId(R.id.toolbarReplacementSim)
                .withTitle(getString(R.string.ActivateReplacementSIM))
                .build()
        (activity as? AppCompatActivity)?.run {
            // Skipped silently when the host is not an AppCompatActivity, in which case no up
            // button is shown.
            this.setSupportActionBar(binding.toolbarReplacementSim)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return builder
    }
}
