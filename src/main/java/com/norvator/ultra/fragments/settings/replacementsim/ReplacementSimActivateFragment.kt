/*
 * Lets the user enter a replacement SIM's ICCID and activate it. Typed text is reduced to digits
 * and checked by the view model, whose LiveData sets the activate button and check icon. Tapping
 * activate calls doActivate. On success the app moves to the instructions screen, and on failure
 * it shows an alert. If the backend asks for OTP, the view model sets otpVerificationState and
 * this fragment opens the OTP screen. The code from that screen comes back through the
 * activity-scoped SettingsViewModel and starts doActivate again with that code.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentReplacementSimActivateBinding
import com.norvator.ultra.fragments.settings.OtpVerification
import com.norvator.ultra.fragments.settings.SmsVerificationPurpose
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is its own TextWatcher, so onTextChanged can remove and add the same instance while
 * it rewrites the field.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ReplacementSimActivateFragment : Hilt_ReplacementSimActivateFragment(), TextWatcher {

    private var _binding: FragmentReplacementSimActivateBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws, so every view getter
     * below is only valid while the view exists.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    private val toolbarReplacementSim get() = binding.toolbarReplacementSim
    private val titleDescription get() = binding.titleDescription
    private val expandButton get() = binding.expandButton
    private val btnActivate get() = binding.btnActivate
    private val iconVerified get() = binding.iconVerified
    private val iccidText get() = binding.iccidText

    // OTP verification wiring
    private var smsVerificationCodeReceived: String? = null
    /**
     * This model is scoped to the activity, so the OTP screen and this fragment see the same
     * smsVerificationCodeReceived LiveData.
     */
    private lateinit var settingsViewModel: SettingsViewModel

    private lateinit var viewModel: ReplacementSimActivateViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReplacementSimActivateBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding-backed getters throw instead of reaching the destroyed
        // view.
        _binding = null
    }

    override fun builder(): FragmentToolbar =
        FragmentToolbar.Builder()
            .withId(R.id.toolbarReplacementSim)
            .withTitle(getString(R.string.ActivateReplacementSIM))
            .build().also { toolbarBuilder ->
                // Set up ActionBar
                (activity as? AppCompatActivity)?.apply {
                    // toolbarReplacementSim reads binding, so this block needs the view to exist;
                    // otherwise the getter throws.
                    setSupportActionBar(toolbarReplacementSim)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This model is scoped to the fragment, unlike settingsViewModel below.
        viewModel = ViewModelProvider(this)[ReplacementSimActivateViewModel::class.java]

        // Get shared SettingsViewModel for OTP flow
        val activity = requireActivity()
        settingsViewModel = ViewModelProvider(activity)[SettingsViewModel::class.java]

        initWidgets()

        // Observers
        viewModel.showTitleDescription.observe(viewLifecycleOwner) { show ->
            titleDescription.visibility = if (show) View.VISIBLE else View.GONE
            // The selected state of expandButton follows whether the description is shown.
            expandButton.isSelected = show
        }

        viewModel.isApiLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoader() else removeLoader()
        }

        // initWidgets hides the button at first, and this observer shows it the first time the
        // input passes. The button is never hidden again, only disabled. For example, 18 digits
        // leaves it disabled with no check icon, while 19 digits enables it, shows the icon and
        // closes the keyboard.
        viewModel.inputLengthVerified.observe(viewLifecycleOwner) { verified ->
            if (btnActivate.visibility != View.VISIBLE) {
                if (verified) btnActivate.visibility = View.VISIBLE
            }
            btnActivate.isEnabled = verified
            iconVerified.visibility = if (verified) View.VISIBLE else View.INVISIBLE
            if (verified) mainActivity.hideSoftKeyboard(iccidText)
        }

        // Navigate to OTP screen when backend requires verification
        viewModel.otpVerificationState.observe(viewLifecycleOwner) { otpState ->
            if (otpState != null) {
                // One-shot: clear before navigating
                viewModel.otpVerificationState.value = null
                // The value was set to null just before. Without that, LiveData would send the
                // same state again when the observer reattaches on return, and the app would
                // navigate a second time.
                val action = ReplacementSimActivateFragmentDirections.actionOtpVerification()
                // smsVerificationCodeReceived is null on the first request and holds the last code
                // after an OTP round trip.
                action.caller = OtpVerification(
                    SmsVerificationPurpose.OrderNewSim,
                    smsVerificationCodeReceived,
                    otpState
                )
                findNavController().navigate(action)
            }
        }

        // Observe SMS verification code reception coming from the OTP screen
        settingsViewModel.smsVerificationCodeReceived.observe(viewLifecycleOwner) { receivedCode ->
            receivedCode?.let { code ->
                smsVerificationCodeReceived = code
                // Clear so we don't retrigger on rotation/back
                settingsViewModel.smsVerificationCodeReceived.value = null
                // Retry activation with the received code
                doActivate(code)
            }
        }
    }

    /**
     * Performs the activate-replacement-sim call. [verificationCode] is the code produced
     * in the SMS verification flow; null if verification is not required.
     */
    private fun doActivate(verificationCode: String? = null) {
        // The view model checks the length again. With fewer than 19 characters it calls back with
        // failure and its own message, and no request is made.
        viewModel.activateReplacementSim(iccidText.text.toString(), verificationCode) { success, message ->
            if (success) {
                // Navigate to the replacement SIM instructions
                val action = ReplacementSimActivateFragmentDirections.actionReplacementSimInstructionFragment()
                findNavController().navigate(action)
            } else {
                // A null failure message falls back to the generic invalid-ICCID text.
                mainActivity.showSimpleAlertDialog(null, message ?: resources.getString(R.string.Invalid_ICCID_input), getString(R.string.OK))
            }
        }
    }

    private fun initWidgets() {
        // Initialize widget visibility and listeners
        btnActivate.visibility = View.INVISIBLE

        expandButton.setUltraSafeOnClickListener {
            // A null value counts as false, so the first tap shows the description.
            viewModel.showTitleDescription.value = viewModel.showTitleDescription.value != true
        }

        btnActivate.setUltraSafeOnClickListener {
            // A tap sends no verification code. Only the SMS observer passes one.
            doActivate()
        }

        // Set up text change listener
        iccidText.addTextChangedListener(this)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any non-digit is removed. For example, "8901-23" becomes "890123".
        if (s == null) return
        // Strip any non-digit characters from the entered text
        val filtered = s.toString().replace("[^0-9]".toRegex(), "")
        // If the input contained disallowed characters, update the field
        if (filtered != iccidText.text.toString()) {
            // setText would call onTextChanged again, so the watcher is removed first to avoid
            // re-entering this method.
            iccidText.removeTextChangedListener(this)
            iccidText.setText(filtered)
            // setText puts the cursor at the start, so it is moved to the end to keep typing
            // natural.
            iccidText.setSelection(filtered.length) // Move cursor to end
            iccidText.addTextChangedListener(this)
        }
        // Use the cleaned text for validation
        viewModel.verifyUserInput(iccidText.text.toString())
    }
    /**
     * Only onTextChanged does any work; these two are empty because TextWatcher requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

private const val kIccidLength = 19
