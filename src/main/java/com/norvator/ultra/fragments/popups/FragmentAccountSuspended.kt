/*
 * A full-screen modal whose only action is a button that logs the user out through the
 * activity-scoped MainActivityViewModel. It inflates its own binding and exposes the root linear
 * layout to BaseModalFragment through layout, then lets the base class build the view. draggable
 * and cancelable both return false and fullscreen returns true.
 */
package com.norvator.ultra.fragments.popups

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.modal.BaseModalFragment
import com.norvator.ultra.databinding.FragmentUserSuspendedBinding
import com.norvator.ultra.viewmodels.MainActivityViewModel

@Deprecated("not being used, it seems replaced by simple alert dialog")
class FragmentAccountSuspended : BaseModalFragment() {

    private var _binding: FragmentUserSuspendedBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    override val binding: FragmentUserSuspendedBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override val layout: LinearLayout
        get() = binding.rootSuccessLinear

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView, so binding and layout are readable if the base class
        // reads them during that call.
        _binding = FragmentUserSuspendedBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the logout reaches the same view model MainActivity uses.
        val mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        this.binding.button.setOnClickListener {
            mainActivityViewModel.handleLogout()
        }
    }

    override val draggable: Boolean get() = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override val cancelable: Boolean
        get() = false

    override val fullscreen: Boolean
        get() = true
}
