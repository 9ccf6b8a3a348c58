/*
 * Backs an edit screen for first name, last name and email with a SettingsViewModel taken from the
 * host activity, so its state outlives this view and survives navigation to other screens in the
 * same activity. Model values flow into the fields through observers. Each field is validated when
 * it loses focus, and an invalid field shows its error message in place of its own text. The save
 * menu item tracks changes, validates and posts. When the model emits an OTP state, the screen
 * navigates to verification. A returned SMS code posts the info again. The code is consumed once,
 * and on that return the initial attach and reload are skipped.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditPersonalBinding
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer
import java.util.TimerTask

class EditPersonalFragment: UltraBaseToolbarFragment(){
    private var _binding: FragmentEditPersonalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws. The message
     * comes from getString, so the fragment must still be attached.
     */
    private val binding: FragmentEditPersonalBinding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here so
        // that it does not hold a destroyed view hierarchy.
        _binding = null
    }

    /**
     * Keeps the last SMS code taken from the model, because the model's copy is nulled once used;
     * it is passed along on the next OTP navigation.
     */
    internal var smsVerificationCodeReceived: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditPersonalBinding.inflate(inflater, container, false)
        // Lets binding expressions on model LiveData follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called and the
        // save item does not appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    private val firstNameText: TextView
        get() = binding.firstNameText
    private val lastNameText: TextView
        get() = binding.lastNameText
    private val emailText: TextView
        get() = binding.emailText
    private val changePasswordButton: View
        get() = binding.changePasswordButton
    private val firstNameLayout: View
        get() = binding.firstNameLayout
    private val lastNameLayout: View
        get() = binding.lastNameLayout
    private val emailLayout: View
        get() = binding.emailLayout
    private val toolbarSettings: Toolbar
        get() = binding.toolbarSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstNameText.hint = null
        lastNameText.hint = null
        emailText.hint = null
        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Back from the code screen with a code: what the user typed is posted again below, so it
        // is not reloaded over from the account and the server first.
        val returningWithCode = viewModel.smsVerificationCodeReceived.value != null
        if (!returningWithCode) viewModel.attach(this)
        with(viewModel) {
            // Both flags are reset on every view creation, so a true left from an earlier visit
            // does not show a saved or saving state.
            isSaved.value = false
            isSaving.value = false
            binding.model = this
            if (!returningWithCode) getPersonalInfo()
            // A null error means the error is removed, so the same observer both shows and clears
            // it.
            error.observe(viewLifecycleOwner) { error ->
                error?.let {
                    showError(error)
                } ?: removeError()
            }
            // A null loading value is ignored and leaves the loader as it was.
            personalLoading.observe(viewLifecycleOwner) { loading ->
                loading?.let {
                    if (loading) {
                       showLoader()
                    } else {
                        removeLoader()
                    }
                }
            }

            isSaved.observe(viewLifecycleOwner) { saved ->
                saved?.let {
                    if (saved) {
                        // TimerTask runs on a background thread, hence postValue. After 2000 ms
                        // the flag returns to false and cancel ends that timer's thread. Each true
                        // value starts its own timer, and the false it posts does nothing here.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                viewModel.isSaved.postValue(false)
                                timer.cancel()
                            }
                        }, 2000)
                    }
                }
            }

            // All three fields are made editable here, whatever state the layout declares.
            firstNameText.apply {
                isEnabled = true
                setTextIsSelectable(true)
                inputType = InputType.TYPE_CLASS_TEXT
            }

            lastNameText.apply {
                isEnabled = true
                setTextIsSelectable(true)
                inputType = InputType.TYPE_CLASS_TEXT
            }

            emailText.apply {
                isEnabled = true
                setTextIsSelectable(true)
                // The email variation asks the keyboard for an email layout; the class bits and
                // the variation bits are combined with or.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            // Null model values are skipped, so they never blank a field the user is editing.
            firstName.observe(viewLifecycleOwner) { firstName ->
                firstName?.let {
                    firstNameText.text = it
                }
            }

            lastName.observe(viewLifecycleOwner) { lastName ->
                lastName?.let {
                    lastNameText.text = it
                }
            }

            email.observe(viewLifecycleOwner) { email ->
                email?.let {
                    emailText.text = it
                }
            }

            // Add focus change listeners for each editable element
            firstNameText.setOnFocusChangeListener() { _, focused ->
                if (focused) {
                    // Compared with false, so a null (not yet validated) field is not cleared.
                    // After a failed check the field holds the error message written by
                    // updateErrorUIFirstName, so gaining focus wipes it and restores the normal
                    // colour before typing.
                    if (firstNameValidated.value == false) {
                        firstNameText.text = ""
                        firstNameText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    }
                } else {
                    // The result feeds the observer below. For example, false leads to
                    // updateErrorUIFirstName, which replaces the typed text with the message.
                    firstNameValidated.value = validateFirstName(firstNameText.text.toString())
                }
            }

            lastNameText.setOnFocusChangeListener() { _, focused ->
                if (focused) {
                    // Same rule as the first name: only a field marked invalid has its error text
                    // cleared on focus.
                    if (lastNameValidated.value == false) {
                        lastNameText.text = ""
                        lastNameText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    }
                } else {
                    lastNameValidated.value = validateLastName(lastNameText.text.toString())
                }
            }

            emailText.setOnFocusChangeListener() { _, focused ->
                if (focused) {
                    // Same rule as the other fields, for the email error text.
                    if (emailValidated.value == false) {
                        emailText.text = ""
                        emailText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    }
                } else {
                    emailValidated.value = validateEmail(emailText.text.toString())
                }
            }

            //Listen to validation changes
            firstNameValidated.observe(viewLifecycleOwner) { validated ->
                validated?.let {
                    if (validated){
                        removeErrorUIFirstName()
                    } else {
                        updateErrorUIFirstName()
                    }
                }
            }

            lastNameValidated.observe(viewLifecycleOwner) { validated ->
                validated?.let {
                    if (validated){
                        removeErrorUILastName()
                    } else {
                        updateErrorUILastName()
                    }
                }
            }

            emailValidated.observe(viewLifecycleOwner) { validated ->
                validated?.let {
                    if (validated){
                        removeErrorUIEmail()
                    } else {
                        updateErrorUIEmail()
                    }
                }
            }

            //Launch OTP verification if needed
            otpVerificationState.observe(viewLifecycleOwner) { state ->
                state?.let {
                    // Nulled before navigating, so a redelivered value on view recreation or a
                    // return to this screen does not open verification a second time.
                    otpVerificationState.value = null
                    val directions = EditPersonalFragmentDirections.actionOtpVerification().apply {
                        // Passes the code stored from a previous round, which is null on the first
                        // round, together with the state that triggered this navigation.
                        caller = OtpVerification(SmsVerificationPurpose.PostPersonalInfo, this@EditPersonalFragment.smsVerificationCodeReceived, state)
                    }
                    findNavController().navigate(directions)
                }
            }

            changePasswordButton.setOnClickListener {
                val directions = EditPersonalFragmentDirections.actionEditPasswordFragment()
                findNavController().navigate(directions)
            }

            // The observer only fires once the view is started, after the returningWithCode check
            // has read the non-null value. Nulling it here consumes the code, so it posts once;
            // the copy in the fragment field survives for a later OTP round.
            smsVerificationCodeReceived.observe(viewLifecycleOwner) { code ->
                code?.let {
                    this@EditPersonalFragment.smsVerificationCodeReceived = it
                    smsVerificationCodeReceived.value = null
                    postPersonalInfo(code)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle toolbar icons
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Tracking runs only for the save item, before focus is cleared. Typed text is compared
        // with the model's current values, and a null model value never equals the text, so it
        // counts as a change.
        when (item.itemId) {
            R.id.toggle -> {
                // Tracking reads the raw typed text before clearFocus. Clearing focus runs
                // validation, which can replace invalid text with an error message.
                trackAccountDetails(settingsViewModel)
                // Clearing focus fires the focused field's listener synchronously, so the
                // validated flags are current when isPersonalInfoValidated checks them.
                firstNameText.clearFocus()
                lastNameText.clearFocus()
                emailText.clearFocus()
                (activity as MainActivity).let { mainActivity ->
                    mainActivity.hideSoftKeyboard(firstNameText)
                    mainActivity.hideSoftKeyboard(lastNameText)
                    mainActivity.hideSoftKeyboard(emailText)
                }
                if (settingsViewModel.isPersonalInfoValidated()){
                    settingsViewModel.postPersonalInfo()
                }
            }
        }
        // Returns the superclass result even for the save item, so the click is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun trackAccountDetails(settingsViewModel: SettingsViewModel) {
        val currentFirstName = settingsViewModel.firstName.value
        val currentLastName = settingsViewModel.lastName.value
        val currentEmail = settingsViewModel.email.value
        val newFirstName = binding.firstNameText.text.toString()
        val newLastName = binding.lastNameText.text.toString()
        val newEmail = binding.emailText.text.toString()
        // Each field is compared on its own and sends at most one event. For example, a model
        // first name of Ann with Anna typed sends only the firstName event when the other two
        // fields are unchanged.
        if (newFirstName != currentFirstName) {
            AccountManagementTrackingManager.updateAccountDetails(EventPropertyValue.firstName)
        }
        if (newLastName != currentLastName) {
            AccountManagementTrackingManager.updateAccountDetails(EventPropertyValue.lastName)
        }
        if (newEmail != currentEmail) {
            AccountManagementTrackingManager.updateAccountDetails(EventPropertyValue.email)
        }
    }

    override fun reloadData() {
        // Do nothing on reload
    }

    override fun builder(): FragmentToolbar {
        // Besides returning the config, this installs toolbarSettings as the support action bar.
        // It reads the binding, so it must run while the view exists.
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.PersonalInformation))
            .build()
        (activity as AppCompatActivity).let { activity ->
            activity.setSupportActionBar(toolbarSettings)
            // The action bar was set on the line above, so the non-null assertion holds as long as
            // setSupportActionBar succeeded.
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        return toolbar
    }

    private fun updateErrorUIFirstName() {
        // The message is written into the field itself, so its text is no longer user input; the
        // focus listener clears it, and the remove functions do not restore the old text.
        firstNameLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        firstNameLayout.elevation = 5f
        firstNameText.setTextColor(requireContext().getColor(R.color.ultraOrange))
        firstNameText.text = getString(R.string.FirstNameneedstobeprovided)
    }

    private fun removeErrorUIFirstName() {
        // Undoes only the styling from updateErrorUIFirstName; any error message text stays until
        // the field gains focus.
        firstNameLayout.background = null
        firstNameLayout.elevation = 0f
        firstNameText.setTextColor(requireContext().getColor(R.color.text_dark_main))
    }

    private fun updateErrorUILastName() {
        lastNameLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        lastNameLayout.elevation = 5f
        lastNameText.setTextColor(requireContext().getColor(R.color.ultraOrange))
        lastNameText.text = getString(R.string.LastNameneedstobeprovided)
    }

    private fun removeErrorUILastName() {
        lastNameLayout.background = null
        lastNameLayout.elevation = 0f
        lastNameText.setTextColor(requireContext().getColor(R.color.text_dark_main))
    }

    private fun updateErrorUIEmail() {
        emailLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        emailLayout.elevation = 5f
        emailText.setTextColor(requireContext().getColor(R.color.ultraOrange))
        emailText.text = getString(R.string.InvalidEmailAddress)
    }

    private fun removeErrorUIEmail() {
        emailLayout.background = null
        emailLayout.elevation = 0f
        emailText.setTextColor(requireContext().getColor(R.color.text_dark_main))
    }
}
