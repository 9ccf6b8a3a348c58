/*
 * Edits the Wi-Fi calling setting and its street address. onCreateView inflates the binding.
 * onViewCreated takes a fragment-scoped EditWiFiCallFragmentViewModel and an activity-scoped
 * SettingsViewModel, asks for the current settings, and wires LiveData observers that fill the
 * fields, toggle the loader and switch error styling. Losing focus on a field writes its
 * validation result into a *Validated LiveData, whose observer paints or clears that field's error
 * state. Saving from the menu either posts directly or goes through address verification. The
 * VerifyAddressDialogFragment reports the user's choice back through the activity view model, and
 * that triggers the final post.
 */
package com.norvator.ultra.fragments.settings

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.animation.LayoutTransition
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditWifiCallBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

/**
 * The Hilt annotation names an explicit base: the class extends Hilt_EditWiFiCallFragment, which
 * in turn extends UltraBaseToolbarFragment, where the builder and reloadData overrides come from.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class EditWiFiCallFragment : Hilt_EditWiFiCallFragment()  {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so every get*() helper below does too.
     */
    private var _binding: FragmentEditWifiCallBinding? = null
  private val binding: FragmentEditWifiCallBinding
    get() {
      return _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    }

    /**
     * Both are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentViewModel: EditWiFiCallFragmentViewModel
    lateinit var activityViewModel: SettingsViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentEditWifiCallBinding.inflate(inflater, container, false)
        // Lets data-binding expressions on the model observe LiveData only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are never called.
        setHasOptionsMenu(true)

        return binding.root
    }

  /**
   * Each accessor reads binding afresh, so none of them may be called after onDestroyView.
   */
  private fun getScrollView() = binding.scrollView
  private fun getAddressText() = binding.addressText
  private fun getApptText() = binding.apptText
  private fun getCityText() = binding.cityText
  private fun getStateText() = binding.stateText
  private fun getZipText() = binding.zipText
  private fun getSwitch() = binding.switch1
  private fun getLearnMoreButton() = binding.learnMoreButton
  private fun getAddressLayout() = binding.addressLayout
  private fun getCityLayout() = binding.cityLayout
  private fun getStateLayout() = binding.stateLayout
  private fun getZipLayout() = binding.zipLayout
  private fun getLearnMoreButton2() = binding.learnMoreButton2
  private fun getToolbarSettings() = binding.toolbarSettings


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates height changes, such as a field switching into or out of its error background
        // and message.
        getScrollView().layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        getAddressText().hint = null
        getApptText().hint = null
        getCityText().hint = null
        getStateText().hint = null
        getZipText().hint = null

        // The activity-scoped model is shared with the verify dialog. LiveData replays its last
        // value to new observers, so a choice left over from an earlier visit would fire the
        // observer below and post immediately unless it is reset first.
        activityViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        activityViewModel.addressSuggestionSelected.value = null
        fragmentViewModel = ViewModelProvider(this).get(EditWiFiCallFragmentViewModel::class.java)

        binding.model = fragmentViewModel

        // Starts loading the stored settings; the results arrive through the observers registered
        // below.
        fragmentViewModel.getWifiCall()

        // The wifiEnabled observer sets isChecked back, but CompoundButton only calls this
        // listener when the state actually changes, so the two do not loop.
        getSwitch().setOnCheckedChangeListener { _, isChecked ->
            fragmentViewModel.wifiEnabled.value = isChecked
        }

        // A tap on the background clears focus, which runs the focus-loss validation of whichever
        // field was being edited.
        getScrollView().setOnClickListener {
            dismissKeyboard()
        }

        // Reset the saved flag two seconds after a successful save
        fragmentViewModel.isSaved.observe(viewLifecycleOwner, Observer { saved ->
            if (saved != null && saved) {
                // TimerTask runs on a background thread, hence postValue. The observer then sees
                // false and does nothing. Each true value starts its own timer.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        fragmentViewModel.isSaved.postValue(false)
                        // Ends the timer's thread after its single run.
                        timer.cancel()
                    }
                }, 2000)

            }
        })

        fragmentViewModel.wifiEnabledLoading.observe(viewLifecycleOwner, Observer { toggleLoading ->
            if (toggleLoading != null)
                if (toggleLoading)
                  showLoader()
                else
                  removeLoader()
        })

        // The observer also runs for null values. In every case it dismisses the keyboard, which
        // clears focus and so validates the field being edited.
        fragmentViewModel.wifiEnabled.observe(viewLifecycleOwner, Observer { enabled ->
            if (enabled != null) {
                getSwitch().isChecked = enabled
                if (enabled) getSwitch().text = getString(R.string.ON) else getSwitch().text = getString(R.string.OFF)
            }

            dismissKeyboard()

        })

        // A null value leaves whatever the field already shows.
        fragmentViewModel.wifiAddress.observe(viewLifecycleOwner, Observer { address ->
            if (address != null) {
                getAddressText().setText(address)
            }
        })

        fragmentViewModel.wifiApartment.observe(viewLifecycleOwner, Observer { apt ->
            if (apt != null) {
                getApptText().setText(apt)
            }
        })

        fragmentViewModel.wifiCity.observe(viewLifecycleOwner, Observer { city ->
            if (city != null) {
                getCityText().setText(city)
            }
        })

        fragmentViewModel.wifiState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                getStateText().setText(state)
            }
        })

        fragmentViewModel.wifiZip.observe(viewLifecycleOwner, Observer { zip ->
            if (zip != null) {
                getZipText().setText(zip)
            }
        })

        // While the address is marked invalid, the field holds the error message set by
        // updateErrorUIAddress, so focusing clears it. A null validation state (nothing checked
        // yet) is not false, so the field keeps its text.
        getAddressText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (fragmentViewModel.wifiAddressValidated.value == false) {
                    getAddressText().setText("")
                    getAddressText().setTextColor(requireContext().getColor(R.color.text_dark_main))
                }
            } else {
                // On focus loss, the typed text is validated and the result drives the
                // wifiAddressValidated observer below.
                fragmentViewModel.wifiAddressValidated.value = fragmentViewModel.validateAddress(getAddressText().text!!.toString())
            }
        }

        getApptText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                getApptText().setText("")
                getApptText().setTextColor(requireContext().getColor(R.color.text_dark_main))
            } else {
                // The apartment has no validation; its text goes straight into wifiApartment,
                // whose observer writes the same text back into the field.
                fragmentViewModel.wifiApartment.value = getApptText().text!!.toString()
            }
        }


        getCityText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (fragmentViewModel.wifiCityValidated.value == false) {
                    getCityText().setText("")
                    getCityText().setTextColor(requireContext().getColor(R.color.text_dark_main))
                }
            } else {
                fragmentViewModel.wifiCityValidated.value = fragmentViewModel.validateCity(getCityText().text!!.toString())
            }
        }

        getStateText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (fragmentViewModel.wifiStateValidated.value == false) {
                    getStateText().setText("")
                    getStateText().setTextColor(requireContext().getColor(R.color.text_dark_main))
                    // Restores capital-letter input, which updateErrorUIState dropped while the
                    // message was shown.
                    getStateText().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            } else {
                fragmentViewModel.wifiStateValidated.value = fragmentViewModel.validateState(getStateText().text!!.toString())
            }
        }

        getZipText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (fragmentViewModel.wifiZipValidated.value == false) {
                    getZipText().setText("")
                    getZipText().setTextColor(requireContext().getColor(R.color.text_dark_main))
                    // Restores the numeric keyboard that updateErrorUIZip replaced with plain
                    // text.
                    getZipText().inputType = InputType.TYPE_CLASS_NUMBER
                }
            } else {
                fragmentViewModel.wifiZipValidated.value = fragmentViewModel.validateZip(getZipText().text!!.toString())
            }
        }

        // Both buttons cast the host to MainActivity; hosting the fragment in any other activity
        // throws ClassCastException.
        getLearnMoreButton().setOnClickListener {
            (activity as MainActivity).openWiFiCallDetails()
        }
        getLearnMoreButton2().setOnClickListener {
            (activity as MainActivity).openWiFiCallDetails()
        }

        // The four validation observers follow one pattern: true clears the error styling, false
        // applies it and replaces the text with a message, and null is skipped.
        fragmentViewModel.wifiAddressValidated.observe(viewLifecycleOwner, Observer { isValid ->
            if (isValid != null) {
                if (isValid) {
                    removeErrorUIAddress()
                } else {
                    updateErrorUIAddress()
                }
            }
        })

        fragmentViewModel.wifiCityValidated.observe(viewLifecycleOwner, Observer { isValid ->
            if (isValid != null) {
                if (isValid) {
                    removeErrorUICity()
                } else {
                    updateErrorUICity()
                }
            }
        })

        fragmentViewModel.wifiStateValidated.observe(viewLifecycleOwner, Observer { isValid ->
            if (isValid != null) {
                if (isValid) {
                    removeErrorUIState()
                } else {
                    updateErrorUIState()
                }
            }
        })

        fragmentViewModel.wifiZipValidated.observe(viewLifecycleOwner, Observer { isValid ->
            if (isValid != null) {
                if (isValid) {
                    removeErrorUIZip()
                } else {
                    updateErrorUIZip()
                }
            }
        })

        // A non-null suggestion opens the verify dialog and puts its formatted text in the shared
        // model. For example, "12 Main St", "Apt 4", "Springfield", "IL", "62701" becomes "12 Main
        // St Apt 4\nSpringfield, IL 62701". A null value shows an invalid-address alert instead.
        fragmentViewModel.addressSuggestion.observe(viewLifecycleOwner, Observer { addressSuggestion->
            if (addressSuggestion != null) {
                val verifyAddressDialog = VerifyAddressDialogFragment()
                verifyAddressDialog.show(childFragmentManager, "VerifyAddressDialogFragment")
                activityViewModel.addressSuggestionText.value = "${addressSuggestion.address1} ${addressSuggestion.address2}\n${addressSuggestion.city}, ${addressSuggestion.state} ${addressSuggestion.zip}"
            } else {
                // requireActivity never returns null, so the builder always produces a dialog
                // here.
                val alertDialog: AlertDialog? = requireActivity().let {
                    val builder = AlertDialog.Builder(it, R.style.AlertDialog)
                    builder.apply {
                        setTitle(getString(R.string.Invalid_Address))
                        setMessage(getString(R.string.Invalid_Address_Alert_Description))
                        setCancelable(true)
                        setPositiveButton(getString(R.string.Close)) { dialog, _ -> dialog.dismiss() }
                    }
                    builder.create()
                }
                alertDialog?.show()
            }
        })

        // showError is called only for non-null errors.
        fragmentViewModel.error.observe(viewLifecycleOwner, Observer { error ->
            if (error != null) showError(error)
        })

        // Verified copies each part of the suggestion into the form's LiveData, and their
        // observers refill the fields. Any other non-null choice keeps what the user typed. Both
        // outcomes post the settings.
        activityViewModel.addressSuggestionSelected.observe(viewLifecycleOwner, Observer { verified ->
            if (verified != null) {
                if (AddressSuggestionSelection.Verified == verified) {
                    fragmentViewModel.wifiAddress.value = fragmentViewModel.addressSuggestion.value?.address1
                    fragmentViewModel.wifiApartment.value = fragmentViewModel.addressSuggestion.value?.address2
                    fragmentViewModel.wifiCity.value = fragmentViewModel.addressSuggestion.value?.city
                    fragmentViewModel.wifiState.value = fragmentViewModel.addressSuggestion.value?.state
                    fragmentViewModel.wifiZip.value = fragmentViewModel.addressSuggestion.value?.zip
                }
                fragmentViewModel.postWifiCall()
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.preferences_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        dismissKeyboard()
        // dismissKeyboard runs first so the focused field's focus-loss handler commits its text,
        // such as the apartment, before doSave reads the model. The save item is matched by its
        // title, so it must equal R.string.save in the current locale.
        if (item.title?.toString() == getString(R.string.save)) {
            doSave()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only an explicit false skips the address path and posts at once; a true or null wifiEnabled
     * goes through postWifiCallAddressIfVerified.
     */
    private fun doSave() {
        if (fragmentViewModel.wifiEnabled.value == false) {
            fragmentViewModel.postWifiCall()
        } else {
            fragmentViewModel.postWifiCallAddressIfVerified()
        }
    }

    /**
     * Builds the toolbar configuration for the base class and also installs the layout's toolbar
     * as the action bar with an up arrow. The !! calls require an AppCompatActivity host that has
     * an action bar.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder().withId(R.id.toolbarSettings).withTitle(getString(R.string.WiFiCalling_Text)).build()
        with ((activity as AppCompatActivity?)!!) {
            setSupportActionBar(getToolbarSettings())
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        return toolbar
    }

    /**
     * Clears the error shown by the base class.
     */
    override fun reloadData() {
        removeError()
    }

    /**
     * Replacing the text with the message is why the focus handler empties the field while it is
     * marked invalid.
     */
    private fun updateErrorUIAddress() {

        getAddressLayout().background = requireContext().getDrawable(R.drawable.rounded_error_background)
        getAddressLayout().elevation = 5F
        getAddressText().setTextColor(requireContext().getColor(R.color.ultraOrange))
        getAddressText().setText(getString(R.string.Addressneedstobeprovided))
    }

    private fun removeErrorUIAddress() {
        getAddressLayout().background = null
        getAddressLayout().elevation = 0F
        getAddressText().setTextColor(requireContext().getColor(R.color.text_dark_main))
    }

    private fun updateErrorUICity() {
        getCityLayout().background = requireContext().getDrawable(R.drawable.rounded_error_background)
        getCityLayout().elevation = 5F
        getCityText().setTextColor(requireContext().getColor(R.color.ultraOrange))
        getCityText().setText(getString(R.string.Cityneedstobeprovided))
    }

    private fun removeErrorUICity() {
        getCityLayout().background = null
        getCityLayout().elevation = 0F
        getCityText().setTextColor(requireContext().getColor(R.color.text_dark_main))
    }

    private fun updateErrorUIState() {
        getStateLayout().background = requireContext().getDrawable(R.drawable.rounded_error_background)
        getStateLayout().elevation = 5F
        // LengthFilter also applies to setText, so the two-character limit is lifted before the
        // longer message is written.
        updateLengthFilters(getStateText())
        getStateText().setTextColor(requireContext().getColor(R.color.ultraOrange))
        // Drops the capital-letters flag while the message is displayed.
        getStateText().inputType = InputType.TYPE_CLASS_TEXT
        getStateText().setText(getString(R.string.Stateneedstobeprovided))
    }

    private fun removeErrorUIState() {
        getStateLayout().background = null
        getStateLayout().elevation = 0F
        // Restores the two-character limit, for example "CA".
        updateLengthFilters(getStateText(), 2)
        getStateText().setTextColor(requireContext().getColor(R.color.text_dark_main))
        getStateText().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    private fun updateErrorUIZip() {
        getZipLayout().background = requireContext().getDrawable(R.drawable.rounded_error_background)
        getZipLayout().elevation = 5F
        // Lifts the five-digit limit so the longer error message fits.
        updateLengthFilters(getZipText())
        getZipText().setTextColor(requireContext().getColor(R.color.ultraOrange))
        getZipText().inputType = InputType.TYPE_CLASS_TEXT
        getZipText().setText(getString(R.string.InvalidZIP))
    }

    private fun removeErrorUIZip() {
        getZipLayout().background = null
        getZipLayout().elevation = 0F
        // Restores the five-character limit on ZIP entry, for example "62701".
        updateLengthFilters(getZipText(), 5)
        getZipText().setTextColor(requireContext().getColor(R.color.text_dark_main))
        getZipText().inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Clearing focus on all five fields runs the focus-loss handler of whichever one was focused
     * before the keyboard is hidden through MainActivity.
     */
    private fun dismissKeyboard() {
        getAddressText().clearFocus()
        getApptText().clearFocus()
        getCityText().clearFocus()
        getZipText().clearFocus()
        getStateText().clearFocus()
        with(activity as MainActivity) {
            hideSoftKeyboard(getAddressText())
            hideSoftKeyboard(getApptText())
            hideSoftKeyboard(getCityText())
            hideSoftKeyboard(getZipText())
            hideSoftKeyboard(getStateText())
        }
    }

    // Replaces any length filter with one of the given length; 0 leaves the field unlimited
    private fun updateLengthFilters(textInput: TextInputEditText, length: Int = 0) {
        // All other filters are kept in their order. For example, length 5 turns [X,
        // LengthFilter(2)] into [X, LengthFilter(5)], and the default 0 leaves [X].
        val filters = textInput.filters.filter {
            it !is InputFilter.LengthFilter
        }.toMutableList()
        if (length != 0) filters.add(InputFilter.LengthFilter(length))
        textInput.filters = filters.toTypedArray()
    }



}
