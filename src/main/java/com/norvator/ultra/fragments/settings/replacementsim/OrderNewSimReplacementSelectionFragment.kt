/*
 * Shows a screen for choosing a replacement SIM. It inflates the shared SIM-selection layout,
 * retitles it and hides the warning and eSIM-order sections. Taps on the two remaining rows go
 * through navigateSafe to either the physical SIM order flow or the eSIM order screen. The binding
 * exists only between onCreateView and onDestroyView, and builder reads it, so the toolbar setup
 * must run while the view is alive. A private helper fills a live chat intent from the
 * activity-scoped SettingsViewModel.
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
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

/**
 * Lets the user choose between ordering a replacement physical SIM or a replacement eSIM.
 */
class OrderNewSimReplacementSelectionFragment : UltraBaseToolbarFragment() {
    /**
     * Backing field for the view binding; it is null outside the view lifecycle, so the fragment
     * does not keep the view hierarchy alive after onDestroyView.
     */
    private var _binding: FragmentChangeDeviceSimSelectionBinding? = null

    // Intent extra key for the phone number passed to live chat
    private val kPhoneNumber = "phoneNumber"

    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException with
     * the errorBinding text instead of returning null.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views; any later read of binding fails through the
        // getter above.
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
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentChangeDeviceSimSelectionBinding.inflate(inflater, container, false)
        // Binds data-binding observation to the view lifecycle, so updates stop when the view is
        // destroyed even though the fragment may live on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Set up button touch listeners.
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope returns the same SettingsViewModel instance that other fragments in this
        // activity obtain.
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        binding.apply {
            titleText.text = "Order replacement SIM"
            subtitleText.text = "Did you lose or damage your SIM card? No problem, order a new one"
            // With the warning and eSIM-order sections gone, switchSimLayout and replaceEsimLayout
            // are the only choices left on screen.
            warningLayout.visibility = View.GONE
            orderESIMLayout.visibility = View.GONE

            switchSimLayout.setOnClickListener {
                val action = OrderNewSimReplacementSelectionFragmentDirections.actionOrderNewSimNavigation()
                findNavController().navigateSafe(action)
            }
            replaceEsimLayout.setOnClickListener {
                val action = OrderNewSimReplacementSelectionFragmentDirections.actionOrderNewEsimFragment()
                findNavController().navigateSafe(action)
            }
        }
    }

    /**
     * Starts Live Chat.
     *
     */
    private fun startLiveChat() {
        // The name, email and msisdn values are read once, when chat starts, so later updates to
        // the LiveData are not passed to the chat window; a value not yet loaded is passed as
        // null.
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        val intent = Intent(context, ChatWindowActivity::class.java).apply {
            putExtra(
                "KEY_LICENCE_NUMBER",
                getString(R.string.liveChatLicenseId)
            )
            putExtra(
                "KEY_GROUP_ID",
                getString(R.string.liveChatGroupId)
            )
            // Visitor name
            putExtra("KEY_VISITOR_NAME", settingsViewModel.name.value)
            // Visitor email
            putExtra("KEY_VISITOR_EMAIL", settingsViewModel.email.value)
            // Unlike the literal keys above, the phone number uses the kPhoneNumber field as its
            // extra key.
            putExtra(kPhoneNumber, settingsViewModel.msisdn.value)
        }
        startActivity(intent)

        // Tracking
        AccountManagementTrackingManager.expandChat()
    }

    /**
     * Unlike the processing and completion screens, this toolbar shows the up arrow, so the user
     * can go back from the selection.
     */
    override fun builder(): FragmentToolbar {
        val building = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()
        (activity as? AppCompatActivity)?.apply {
            // If activity is null or not an AppCompatActivity, the safe cast skips the action bar
            // setup, but the toolbar description is still returned.
            setSupportActionBar(binding.toolbarManagePlan)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return building
    }
}
