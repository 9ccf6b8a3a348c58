/*
 * Collects the name, email and shipping address for a replacement SIM order, and shows the item
 * cost from a fragment-scoped ReplacementSimOrderViewModel. The view model's LiveData fields are
 * mirrored into the text views. When Continue is pressed, the inputs are validated, copied back
 * into the view model and sent for address verification. A verified address navigates to the
 * confirmation screen. If candidates come back, a VerifyAddressDialogFragment opens, and the
 * user's choice returns through the activity-scoped SettingsViewModel's addressSuggestionSelected,
 * which triggers postShippingAddress. Checkout results and the shipping address are also copied
 * onto that shared SettingsViewModel.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentReplacementSimOrderBinding
import com.norvator.ultra.fragments.settings.AddressSuggestionSelection
import com.norvator.ultra.fragments.settings.VerifyAddressDialogFragment
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class ReplacementSimOrderFragment : Hilt_ReplacementSimOrderFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view getter below reads through
     * it.
     */
    private var _binding: FragmentReplacementSimOrderBinding? = null
    private lateinit var viewModel: ReplacementSimOrderViewModel

    private lateinit var settingsViewModel: SettingsViewModel

    /**
     * Throws instead of returning null, so any view property used before onCreateView or after
     * onDestroyView fails with the errorBinding message.
     */
    private val binding get() = _binding ?: run {
        throw IllegalStateException(getString(R.string.errorBinding))
    }
    /**
     * Runs the same loadData call that onViewCreated makes on first display.
     */
    override fun reloadData() {
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the fragment instance and
        // its view models outlive it.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReplacementSimOrderBinding.inflate(inflater, container, false)
        // Binds LiveData used in layout expressions to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Besides returning the toolbar configuration, this installs the bound toolbar as the support
     * action bar with an up arrow, so it needs a live binding. If the activity is not an
     * AppCompatActivity, that step is skipped.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarReplacementSim)
            .withTitle(getString(R.string.OrderSIM))
            .build()
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbarReplacementSim)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        return toolbar
    }

    private val toolbarReplacementSim: Toolbar
        get() = binding.toolbarReplacementSim
    private val titleDescription: View
        get() = binding.titleDescription
    private val expandButton: View
        get() = binding.expandButton
    private val orderSimInfoline2: TextView
        get() = binding.orderSimInfoline2
    private val firstNameText: TextView
        get() = binding.firstNameText
    private val lastNameText: TextView
        get() = binding.lastNameText
    private val emailText: TextView
        get() = binding.emailText
    private val addressText: TextView
        get() = binding.addressText
    private val address2Text: TextView
        get() = binding.address2Text
    private val cityText: TextView
        get() = binding.cityText
    private val stateText: TextView
        get() = binding.stateText
    private val zipText: TextView
        get() = binding.zipText
    private val btnContinue: TextView
        get() = binding.btnContinue
    private val zipLayout: TextInputLayout
        get() = binding.zipLayout
    private val stateLayout: TextInputLayout
        get() = binding.stateLayout
    private val cityLayout: TextInputLayout
        get() = binding.cityLayout
    private val streetLayout: TextInputLayout
        get() = binding.streetLayout
    private val emailLayout: TextInputLayout
        get() = binding.emailLayout
    private val lastNameLayout: TextInputLayout
        get() = binding.lastNameLayout
    private val firstNameLayout: TextInputLayout
        get() = binding.firstNameLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The order view model is scoped to this fragment, while SettingsViewModel is scoped to
        // the activity and shared by all of its fragments.
        viewModel = ViewModelProvider(this).get(ReplacementSimOrderViewModel::class.java);
        settingsViewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Cleared before its observer is registered below: LiveData delivers the current value on
        // observe, so a leftover selection would otherwise post the address and navigate at once.
        settingsViewModel.addressSuggestionSelected.value = null
        initWidgets()
        viewModel.loadData()

        viewModel.showTitleDescription.observe(viewLifecycleOwner) {
            titleDescription.visibility = if (it) View.VISIBLE else View.GONE
            expandButton.isSelected = it
        }
        // Cost is in cents: 1299 becomes 1299 / 100.0 = 12.99 and shows as "$12.99 (…)". A null
        // cost hides the line.
        viewModel.itemCost.observe(viewLifecycleOwner) { cost ->
            if (cost != null) {
                orderSimInfoline2.visibility = View.VISIBLE
                orderSimInfoline2.text = String.format("\$%.2f (%s)", cost / 100.0, getString(R.string.includesfreeshipping))
            } else {
                orderSimInfoline2.visibility = View.GONE
            }
        }
        viewModel.firstName.observe(viewLifecycleOwner) { firstNameText.text = it }
        viewModel.lastName.observe(viewLifecycleOwner) { lastNameText.text = it }
        viewModel.email.observe(viewLifecycleOwner) { emailText.text = it }
        viewModel.address1.observe(viewLifecycleOwner) { addressText.text = it }
        viewModel.address2.observe(viewLifecycleOwner) { address2Text.text = it }
        viewModel.city.observe(viewLifecycleOwner) { cityText.text = it }
        viewModel.state.observe(viewLifecycleOwner) { stateText.text = it }
        viewModel.zip.observe(viewLifecycleOwner) { zipText.text = it }


        viewModel.isLoading.observe(viewLifecycleOwner) {isLoading ->
            if (isLoading) showLoader() else removeLoader()
        }
        // Publishes results on the activity-scoped model, where other fragments of the activity
        // can read them.
        viewModel.checkoutResult.observe(viewLifecycleOwner) { checkoutResult ->
            settingsViewModel.replacementSimCheckoutResult.value = checkoutResult
        }
        viewModel.shippingAddress.observe(viewLifecycleOwner) { shippingAddress ->
            settingsViewModel.replacementSimShippingAddress.value = shippingAddress
        }

        // Only non-null values act. Verified first copies the suggested address into the view
        // model, and the field observers above then rewrite the text views. Any non-null choice
        // posts the shipping address, and the screen navigates only on success; the error argument
        // is unused.
        settingsViewModel.addressSuggestionSelected.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                if (AddressSuggestionSelection.Verified == value) {
                    // If addressSuggestion is null, each of these fields becomes null.
                    viewModel.address1.value = viewModel.addressSuggestion.value?.address1
                    viewModel.address2.value = viewModel.addressSuggestion.value?.address2
                    viewModel.city.value = viewModel.addressSuggestion.value?.city
                    viewModel.state.value = viewModel.addressSuggestion.value?.state
                    viewModel.zip.value = viewModel.addressSuggestion.value?.zip
                }

                viewModel.postShippingAddress { success, error ->
                    val action = ReplacementSimOrderFragmentDirections.actionReplacementSimOrderConfirmationFragment()
                    if (success) findNavController().navigate(action)
                }
            }
        }
    }

    private fun initWidgets() {
        expandButton.setUltraSafeOnClickListener {
            // A null visibility value counts as hidden, so the first tap shows the description.
            viewModel.showTitleDescription.value = !(viewModel.showTitleDescription.value ?: false)
        }
        // The Done key on the last field hides the keyboard and runs the same Continue path;
        // returning true consumes the action, and other actions fall through.
        zipText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mainActivity.hideSoftKeyboard(v)
                btnContinue.performClick()
                true
            } else false
        }
        btnContinue.setUltraSafeOnClickListener {
            // saveUserInputs must run before the verification call so the view model checks what
            // is currently typed, not the last loaded values.
            if (verifyUserInputs()) {
                saveUserInputs()
                viewModel.updateShippingAddressIfVerified { success, candidates, errorMessage ->
                    if (success) {
                        val action = ReplacementSimOrderFragmentDirections.actionReplacementSimOrderConfirmationFragment()
                        findNavController().navigate(action)
                    } else if (candidates != null) {
                        VerifyAddressDialogFragment().show(childFragmentManager, "VerifyAddressDialogFragment")
                        settingsViewModel.addressSuggestionText.value =
                            candidates.address1 + " " + candidates.address2 + "\n" + candidates.city + ", " + candidates.state + " " + candidates.zip

                    } else {
                        // Falls back to a generic invalid-address message when verification gives
                        // neither success, candidates nor a message.
                        val message = errorMessage ?: getString(R.string.Invalidaddress)
                        mainActivity.showSimpleAlertDialog(null, message, getString(R.string.OK))
                    }
                }
            } else {
                mainActivity.showSimpleAlertDialog(null, getString(R.string.Requiredfieldsaremissing), getString(R.string.OK))
            }
        }
    }

    private fun saveUserInputs() {
        viewModel.firstName.value = firstNameText.text.toString()
        viewModel.lastName.value = lastNameText.text.toString()
        viewModel.email.value = emailText.text.toString()
        viewModel.address1.value = addressText.text.toString()
        viewModel.address2.value = address2Text.text.toString()
        viewModel.city.value = cityText.text.toString()
        viewModel.state.value = stateText.text.toString()
        viewModel.zip.value = zipText.text.toString()
    }

    /**
     * Each field is checked into its own variable before combining, because a direct && chain
     * would stop at the first failure and leave later empty fields unmarked. The fields are
     * checked from zip back to first name, and every invalid one requests focus, so the last
     * request wins: the earliest empty field in form order, first name through zip, ends up
     * focused.
     */
    private fun verifyUserInputs(): Boolean {
        val zipValid = verifyInput(zipLayout)
        val stateValid = verifyInput(stateLayout)
        val cityValid = verifyInput(cityLayout)
        val addressValid = verifyInput(streetLayout)
        val emailValid = verifyInput(emailLayout)
        val lastNameValid = verifyInput(lastNameLayout)
        val firstNameValid = verifyInput(firstNameLayout)
        return firstNameValid && lastNameValid && emailValid && addressValid &&
                cityValid && stateValid && zipValid
    }

    /**
     * A field is valid when its text has at least one character, so whitespace passes. A layout
     * with no EditText counts as length 0, which makes it invalid.
     */
    private fun verifyInput(inputLayout: TextInputLayout): Boolean {
        val editText = inputLayout.editText
        val value = editText?.text?.length ?: 0
        val isValid = value > 0

        // Set the background to the error drawable if input is invalid.
        inputLayout.background = if (isValid) null else requireContext().getDrawable(R.drawable.rounded_error_background)

        // Adjust elevation: 0f when valid, 5f when invalid
        inputLayout.elevation = if (isValid) 0f else 5f

        // If the input is invalid, update focus and show the keyboard.
        if (!isValid) {
            // Focusing the empty field and asking for the soft keyboard lets the user type into it
            // straight away; SHOW_IMPLICIT lets the system decline.
            editText?.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        return isValid
    }

    companion object
}
