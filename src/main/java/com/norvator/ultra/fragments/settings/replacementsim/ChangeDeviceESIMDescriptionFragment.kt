/*
 * Shows an eSIM description screen under a toolbar. onCreateView inflates the layout and holds the
 * binding until onDestroyView clears it. builder installs the layout's toolbar as the activity's
 * action bar with an up arrow, so it must run while the view exists.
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
import com.norvator.ultra.databinding.FragmentChangeDeviceEsimDescriptionBinding

class ChangeDeviceESIMDescriptionFragment: UltraBaseToolbarFragment() {
    private var _binding: FragmentChangeDeviceEsimDescriptionBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws IllegalStateException with
     * the errorBinding string.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance may live on.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the window from resizing for the soft keyboard and keeps the keyboard hidden while
        // this screen is shown.
        requireActivity().window.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        _binding = FragmentChangeDeviceEsimDescriptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    override fun builder(): FragmentToolbar {
        val toolbarModel = FragmentToolbar.Builder().withId(R.id.toolbarManagePlan).withTitle("Change Device").build()
        (activity as? AppCompatActivity)?.apply {
            // Only applied when the host is an AppCompatActivity; the toolbar model is returned
            // either way.
            setSupportActionBar(binding.toolbarManagePlan)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return toolbarModel
    }

}
