/*
 * Lets the user choose how to move service to a new device: an eSIM option or a physical SIM
 * option. onViewCreated reads isEsim from the activity-scoped SettingsViewModel to set the titles
 * and subtitles of both option rows. The physical SIM row reads isEsim again on click and
 * navigates either to the SIM swap steps or to ordering a new SIM. The eSIM row opens the eSIM
 * replacement confirmation dialog.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.livechatinc.inappchat.ChatWindowActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentChangeDeviceSimSelectionBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class ChangeDeviceReplacementSelectionFragment : UltraBaseToolbarFragment() {

    private var _binding: FragmentChangeDeviceSimSelectionBinding? = null
    /**
     * Throws IllegalStateException with the errorBinding string if read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))
    private val kPhoneNumber: String = "phoneNumber"

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // itself may stay alive.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Stops the layout from resizing for the keyboard and hides the keyboard on entry.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        _binding = FragmentChangeDeviceSimSelectionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment gets the same SettingsViewModel instance as
        // other fragments in that activity.
        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Only a true value picks the eSIM-eligible wording; false, or a null value that was never
        // set, falls to the else branch.
        if(viewModel.isEsim.value == true) {
            binding.replaceEsimButtonTitle.text = "Switch to an eSIM"
            binding.replaceEsimButtonSubtitle.text = "The current device you’re on is eSIM eligible. Order and install in minutes"
            binding.switchSimButtonTitle.text = "Continue using physical SIM card"
            binding.switchSimButtonSubtitle.text = "We’ll guide you step by step on swapping your physical SIM card from your current device to your new device."
        } else {
            binding.replaceEsimButtonTitle.text = "Get an eSIM"
            binding.replaceEsimButtonSubtitle.text = "Order and install in minutes"
            binding.switchSimButtonTitle.text = "Order a SIM card"
            binding.switchSimButtonSubtitle.text = "We’ll ship you out a new physical card"
        }
        binding.titleText.text = "Change device"
        // The warning is shown and the eSIM order section is hidden whatever the value of isEsim.
        binding.warningLayout.visibility = View.VISIBLE
        binding.orderESIMLayout.visibility = View.GONE

        binding.switchSimLayout.setOnClickListener {
            // On an eSIM account this row keeps the physical SIM and opens the swap steps;
            // otherwise it orders a new SIM card.
            if(viewModel.isEsim.value == true) {
                findNavController().navigateSafe(ChangeDeviceReplacementSelectionFragmentDirections.actionChangeDeviceFragment())
            } else {
                findNavController().navigateSafe(ChangeDeviceReplacementSelectionFragmentDirections.actionOrderNewSimNavigation())
            }
        }

        binding.replaceEsimLayout.setOnClickListener {
            // Same dialog type as the "here" link on ChangeDeviceFragment, shown through
            // childFragmentManager so it belongs to this fragment.
            InfoModalFragment.newInstance(InfoModalType.ESIM_REPLACEMENT_CONFIRMATION)
                .show(childFragmentManager, "")
        }
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    private fun startLiveChat() {
        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        val intent = Intent(context, ChatWindowActivity::class.java)
        intent.putExtra(
            "KEY_LICENCE_NUMBER", getString(R.string.liveChatLicenseId)
        )
        intent.putExtra(
            "KEY_GROUP_ID", getString(R.string.liveChatGroupId)
        )
        intent.putExtra("KEY_VISITOR_NAME", viewModel.name.value)
        intent.putExtra("KEY_VISITOR_EMAIL", viewModel.email.value)
        intent.putExtra(kPhoneNumber, viewModel.msisdn.value)
        startActivity(intent)
        AccountManagementTrackingManager.expandChat()
    }

    override fun builder(): FragmentToolbar {
        // Builds a toolbar model from the layout's toolbar id and a fixed title. Only when the
        // host is an AppCompatActivity is that toolbar set as the action bar with an up arrow; the
        // model is returned in every case.
        val toolbarModel = FragmentToolbar.Builder().withId(R.id.toolbarManagePlan).withTitle("Change Device").build()
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbarManagePlan)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return toolbarModel
    }

}
