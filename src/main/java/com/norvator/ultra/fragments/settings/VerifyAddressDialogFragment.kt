/*
 * Shows a dialog offering the original or the verified form of an address and reports the choice
 * back through the activity-scoped SettingsViewModel. It displays whatever addressSuggestionText
 * holds. Either button posts an AddressSuggestionSelection value and closes the dialog, so the
 * screen that opened it learns the result by observing addressSuggestionSelected.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.databinding.FragmentVerifyAddressDialogBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class VerifyAddressDialogFragment : DialogFragment() {
    private var _binding : FragmentVerifyAddressDialogBinding? = null

    private val binding : FragmentVerifyAddressDialogBinding
    get() {
        return _binding ?: error(getString(R.string.errorBinding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyAddressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These getters go through binding, so they only work between onCreateView and onDestroyView.
     */
    private val buttonOriginal get() =  binding.buttonOriginal
    private val buttonVerified get() =  binding.buttonVerified
    private val textViewAddress get() =  binding.textViewAddress

    lateinit var activityViewModel : SettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives this dialog the same SettingsViewModel instance as the
        // activity's other fragments, which is how the selection reaches them.
        activityViewModel = requireActivity().run { ViewModelProvider(this).get(SettingsViewModel::class.java) }

        buttonOriginal.setUltraSafeOnClickListener {
            // postValue queues the update for the main thread, so observers see it after this
            // handler and dismiss have returned.
            activityViewModel.addressSuggestionSelected.postValue(AddressSuggestionSelection.Original)
            dismiss()
        }

        buttonVerified.setUltraSafeOnClickListener {
            activityViewModel.addressSuggestionSelected.postValue(AddressSuggestionSelection.Verified)
            dismiss()
        }

        activityViewModel.addressSuggestionText.observe(viewLifecycleOwner) {
            textViewAddress.text = it
        }
    }
}
