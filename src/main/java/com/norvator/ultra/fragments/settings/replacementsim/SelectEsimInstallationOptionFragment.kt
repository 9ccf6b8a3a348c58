/*
 * Lets the user choose between scanning and manually entering an eSIM code. The binding lives from
 * onCreateView to onDestroyView, and the binding getter throws outside that window. On view
 * creation, esimManualInstallation in the activity-scoped SettingsViewModel is reset to false.
 * Each button then navigates and stores the chosen mode there: false for scan, true for manual.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimReplacementOptionSelectionBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class SelectEsimInstallationOptionFragment :
    UltraBaseToolbarFragment() {

    /**
     * Besides building the toolbar, this installs the binding's toolbar as the support action bar
     * with Up enabled, so it needs the view to exist.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(com.norvator.ultra.R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()

        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbarManagePlan)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return toolbar
    }

    private var _binding: FragmentEsimReplacementOptionSelectionBinding? = null

    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window: Window = requireActivity().window
        // The keyboard stays hidden on entry and the window pans instead of resizing.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        _binding = FragmentEsimReplacementOptionSelectionBinding.inflate(inflater, container, false)
        // Ties LiveData-driven bindings in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setMainStatusBarColor()
        // setDecorFitsSystemWindows exists from API 30 (R), hence the runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            requireActivity().window.setDecorFitsSystemWindows(true)
        }

        // Scoping to the activity returns the same instance that other fragments of this activity
        // get.
        val settingsViewModel= ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Resetting to false keeps an earlier manual choice from carrying over when this screen is
        // shown again.
        settingsViewModel.esimManualInstallation.value=false
        binding.scanCodeButton.setOnClickListener {
            val directions =
                SelectEsimInstallationOptionFragmentDirections.actionSelectScanInstallFragment()
            findNavController().navigateSafe(directions)
            settingsViewModel.esimManualInstallation.value=false
        }

        binding.enterCodeManuallyButton.setOnClickListener {
            val directions =
                SelectEsimInstallationOptionFragmentDirections.actionSelectManualInstallFragment()
            findNavController().navigateSafe(directions)
            // Choosing manual entry stores true, which is the only path that sets the flag to true
            // here.
            settingsViewModel.esimManualInstallation.value=true
        }

    }

    override fun reloadData() {
        TODO("not implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
