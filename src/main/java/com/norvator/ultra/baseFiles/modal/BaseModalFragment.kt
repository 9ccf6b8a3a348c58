package com.norvator.ultra.baseFiles.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A modal sheet showing a subclass's binding. The subclass inflates its binding before calling
 * super.onCreateView, and names the layout that fills the screen when fullscreen is set.
 */
abstract class BaseModalFragment : BottomSheetDialogFragment() {

    abstract val binding: ViewBinding

    abstract val layout: LinearLayout

    open val fullscreen: Boolean
        get() = false

    open val draggable: Boolean
        get() = true

    open val cancelable: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onStart() {
        super.onStart()
        isCancelable = cancelable
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isDraggable = draggable
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (fullscreen) {
            layout.minimumHeight = resources.displayMetrics.heightPixels
        }
    }
}
