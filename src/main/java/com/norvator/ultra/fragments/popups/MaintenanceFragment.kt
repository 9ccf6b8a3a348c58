/*
 * Supplies a maintenance layout to BaseModalFragment. The binding is inflated, then view creation
 * is handed to the base class. Overridden properties expose the binding and its rootSuccessLinear
 * layout. The fullscreen, cancelable and draggable flags are fixed at true, false and false.
 */
package com.norvator.ultra.fragments.popups

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.modal.BaseModalFragment
import com.norvator.ultra.databinding.FragmentMaintenanceBinding

class MaintenanceFragment : BaseModalFragment() {

    private var _binding: FragmentMaintenanceBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    override val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * Resolved through binding on every read, so it throws under the same conditions as binding.
     */
    override val layout: LinearLayout
        get() = binding.rootSuccessLinear

    /**
     * super.onDestroyView runs first, so binding is still readable during the base class's
     * teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val fullscreen: Boolean get() = true
    override val cancelable: Boolean get() = false
    override val draggable: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView, so binding and layout already resolve if that call
        // reads them.
        _binding = FragmentMaintenanceBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * onCreate, onViewCreated and onCreateDialog only delegate to super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
