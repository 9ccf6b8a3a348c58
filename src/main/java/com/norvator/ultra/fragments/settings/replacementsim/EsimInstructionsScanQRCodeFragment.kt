/*
 * Shows the QR-code route for installing an eSIM: a horizontal list of three fixed install steps,
 * the email from the activity-scoped SettingsViewModel, a button that opens the system wireless
 * settings, and a continue button that leaves the flow. The view binding lives only from
 * onCreateView to onDestroyView. Every view access goes through the throwing binding getter,
 * including the one in builder(), so those calls only work while the view exists.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimScanOptionBinding
import com.norvator.ultra.misc.MarginItemDecoration
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class EsimInstructionsScanQRCodeFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentEsimScanOptionBinding? = null
    /**
     * Throws IllegalStateException with the errorBinding string when read before onCreateView or
     * after onDestroyView, instead of returning null.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException(getString(R.string.errorBinding))

    private lateinit var dataAdapter: EsimInstructionsStepAdapter
    private lateinit var dataLayoutManager: LinearLayoutManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment no longer references the destroyed view tree.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The mode is set on the activity window, not on this fragment's view.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        _binding = FragmentEsimScanOptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        // setDecorFitsSystemWindows exists only from API 30 (R), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setDecorFitsSystemWindows(true)
        }
        dataLayoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }

        // The observer stops with the view. INVISIBLE rather than GONE keeps the email's space in
        // the layout when the email is null.
        settingsViewModel.email.observe(viewLifecycleOwner) { email ->
            if (email != null) {
                binding.emailText.visibility = View.VISIBLE
                binding.emailText.text = email
            } else {
                binding.emailText.visibility = View.INVISIBLE
            }

        }

        val edgePadding = resources.getDimensionPixelSize(R.dimen.common_gutter_size)
        binding.stepsTable.addItemDecoration(MarginItemDecoration(itemSpacing = edgePadding, shouldAdjustWidth = false))
        binding.stepsTable.layoutManager = dataLayoutManager
        // false selects the three-step list; the manual variant shows five.
        dataAdapter = EsimInstructionsStepAdapter(false)
        binding.stepsTable.adapter = dataAdapter
        dataAdapter.notifyDataSetChanged()
        ViewCompat.setNestedScrollingEnabled(binding.stepsTable, false)
        binding.openSettingsButton.setOnClickListener {
            openSettings()
        }
        binding.buttonContinue.setOnClickListener {
            val mainActivity = requireActivity() as MainActivity
            mainActivity.switchToDashboard()
            // With inclusive set to false, settingsFragment stays on the stack and only the
            // destinations above it are removed.
            findNavController().popBackStack(R.id.settingsFragment, false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun reloadData(){
        TODO("Not yet implemented")
    }

    /**
     * If no activity can handle the wireless settings intent, the exception is caught and the tap
     * does nothing.
     */
    private fun openSettings() {
        try {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Binds the toolbar with id toolbarManagePlan and the title "Change Device". When the host is
     * an AppCompatActivity, it also installs that toolbar as the action bar with an up arrow.
     */
    override fun builder(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle( "Change Device")
            .build()
            .apply {
                (activity as? AppCompatActivity)?.apply {
                    binding.toolbarManagePlan.let { setSupportActionBar(it) }
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }
    }
}
