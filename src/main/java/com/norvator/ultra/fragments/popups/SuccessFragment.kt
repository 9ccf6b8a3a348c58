/*
 * Shows a fullscreen modal on top of BaseModalFragment that cannot be dragged but can be
 * cancelled. Its one button asks the hosting MainActivity to dismiss the modal. The view binding
 * exists only between onCreateView and onDestroyView, and both binding and layout read it.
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
import com.norvator.ultra.databinding.FragmentSuccessBinding

@Deprecated("Not being used, should delete the file")
class SuccessFragment: BaseModalFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentSuccessBinding? = null
    override val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override val layout
        get() = binding.rootSuccessLinear

    override val fullscreen: Boolean
        get() = true

    override val draggable: Boolean
        get() = false

    override val cancelable: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before calling super so that binding and layout can be read during the base call
        // instead of throwing.
        _binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity is not MainActivity.
        binding.successButton.setOnClickListener {
            (activity as MainActivity).dismissModal()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
