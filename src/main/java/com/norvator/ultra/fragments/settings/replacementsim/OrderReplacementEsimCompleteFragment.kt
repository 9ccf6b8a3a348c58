/*
 * Shows the screen reached after an eSIM replacement succeeds. Its single button moves the user on
 * to choosing how to install the eSIM. The binding is valid only between onCreateView and
 * onDestroyView, and builder installs the binding's toolbar as the action bar with the up arrow
 * off, so the toolbar leads nowhere back toward the processing screen.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimReplacementSuccessBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe

/**
 * Shown when an eSIM replacement is successfully ordered.
 */
class OrderReplacementEsimCompleteFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentEsimReplacementSuccessBinding? = null

    /**
     * Throws IllegalStateException with the errorBinding text when read outside the view
     * lifecycle.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    /**
     * This screen holds no loaded data, so a reload request does nothing.
     */
    override fun reloadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so they can be collected while the fragment object stays in the back
        // stack.
        _binding = null
    }

    /**
     * Side effect: Keeps the soft keyboard hidden
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Soft keyboard is hidden and the window is not resized for it
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // attachToParent is false because the fragment manager attaches the returned root to
        // container.
        _binding = FragmentEsimReplacementSuccessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Set up button touch listeners.
     * 1. Continue leads to choosing how to install the eSIM
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonContinue.setOnClickListener {
                val action = OrderReplacementEsimCompleteFragmentDirections.actionSelectEsimInstallationOptionFragment()
                // navigateSafe moves forward from the success screen; there is no back step into
                // the processing screen here.
                findNavController().navigateSafe(action)
            }
        }
    }

    override fun onDestroy() {
        // Only calls super; the fragment holds nothing extra that needs releasing.
        super.onDestroy()
    }

    override fun builder(): FragmentToolbar {
        val building = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()
        (activity as? AppCompatActivity)?.apply {
            // Reads binding, so builder must be called while the view exists.
            setSupportActionBar(binding.toolbarManagePlan)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        return building
    }
}
