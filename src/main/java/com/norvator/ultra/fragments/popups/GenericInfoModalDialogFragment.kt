/*
 * A dialog whose texts, icon and button callbacks all come from a GenericInfoModalDialogViewModel
 * scoped to the host MainActivity. A caller configures that shared view model, and this fragment
 * observes each LiveData for the lifetime of its view. A null button title hides that button and a
 * null icon hides the icon. Either button dismisses the dialog before invoking its optional
 * callback.
 */
package com.norvator.ultra.fragments.popups

import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.databinding.FragmentGenericInfoModalDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class GenericInfoModalDialogFragment : Hilt_GenericInfoModalDialogFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var viewModel: GenericInfoModalDialogViewModel

    private var _binding: FragmentGenericInfoModalDialogBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenericInfoModalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These getters go through binding, so they are valid only between onCreateView and
     * onDestroyView.
     */
    private val infoTitle: TextView
        get() = binding.infoTitle
    private val infoDescription: TextView
        get() = binding.infoDescription
    private val icon: ImageView
        get() = binding.icon
    private val secondaryButton: Button
        get() = binding.secondaryButton
    private val primaryButton: Button
        get() = binding.primaryButton


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be MainActivity, or this cast throws.
        val mainActivity = this.requireActivity() as MainActivity
        // Activity scope gives the same instance the caller filled, so values set before showing
        // are delivered when observation starts.
        viewModel = ViewModelProvider(mainActivity).get(GenericInfoModalDialogViewModel::class.java)


        // viewLifecycleOwner stops these updates after onDestroyView, when the binding is gone.
        viewModel.infoDescription.observe(viewLifecycleOwner) {
            infoDescription.text = it
        }

        viewModel.infoTitle.observe(viewLifecycleOwner) {
            infoTitle.text = it
        }

        viewModel.primaryButtonTitle.observe(viewLifecycleOwner) {
            // For example, a one-button dialog leaves this title null and the button is hidden.
            if (it == null) {
                primaryButton.visibility = View.GONE
            } else {
                primaryButton.visibility = View.VISIBLE
                primaryButton.text = it
            }
        }

        viewModel.secondaryButtonTitle.observe(viewLifecycleOwner) {
            if (it == null) {
                secondaryButton.visibility = View.GONE
            } else {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.text = it
            }
        }

        viewModel.icon.observe(viewLifecycleOwner) {
            if (it != null) {
                icon.visibility = View.VISIBLE
                icon.setImageResource(it)
            } else {
                icon.visibility = View.GONE
            }
        }

        // The callback is read at click time, so a callback set on the view model after setup is
        // still used.
        primaryButton.setUltraSafeOnClickListener {
            this.dismiss()
            viewModel.onPrimaryClicked?.invoke()
        }
        secondaryButton.setUltraSafeOnClickListener {
            this.dismiss()
            viewModel.onSecondaryClicked?.invoke()
        }
    }
}
