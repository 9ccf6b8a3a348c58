/*
 * Shows a fullscreen modal on top of BaseModalFragment that can be neither dragged nor cancelled.
 * Its button asks the hosting MainActivity to open the Play Store. The binding exists only between
 * onCreateView and onDestroyView, and layout reads the binding's rootSuccessLinear view.
 */
package com.norvator.ultra.fragments.popups

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.modal.BaseModalFragment
import com.norvator.ultra.databinding.FragmentUpdateBinding

class UpdateFragment: BaseModalFragment() {
    private var _binding: FragmentUpdateBinding? = null
    override val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override val layout
        get() = binding.rootSuccessLinear
    override val fullscreen: Boolean
        get() = true
    override val draggable: Boolean
        get() = false
    /**
     * False here, unlike the otherwise matching success modal, so the base class is told not to
     * let the user cancel.
     */
    override val cancelable: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no destroyed views stay referenced.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before super so that binding and layout can be read during the base call.
        _binding = FragmentUpdateBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host is not MainActivity.
        binding.button.setOnClickListener {
            (activity as MainActivity).openPlayStore()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
