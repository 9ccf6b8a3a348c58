/*
 * Shows a bottom sheet that asks the user whether something is wrong with the app and offers to
 * send an email. setupDialog puts the review layout into the dialog and attaches a state callback
 * to the sheet's behavior. onCreateView inflates the same layout, fills in the fixed texts and
 * wires the button to the host activity's email action.
 */
package com.norvator.ultra.fragments.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R

class AppReviewBottomSheetFragment : BottomSheetDialogFragment() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.bottom_sheet_app_review, null)
        dialog.setContentView(contentView)

        // The content view's parent must carry CoordinatorLayout params, or this cast throws.
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        // The callback is added only when the parent's behavior is a BottomSheetBehavior;
        // otherwise the sheet gets no state handling.
        if (behavior is BottomSheetBehavior<*>) {
            val bottomSheetBehavior = behavior
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Dragging the sheet fully down hides it, and dismiss() then removes the
                        // fragment as well.
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            TODO()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, and the returned view is handed to the
        // framework.
        val view = inflater.inflate(R.layout.bottom_sheet_app_review, container, false)

        val titleTextView = view.findViewById<TextView>(R.id.titleText)!!
        val subtitleTextView = view.findViewById<TextView>(R.id.subtitleText)!!
        titleTextView.text = "One more question for you"
        subtitleTextView.text = "Have you seen something wrong with the app? If yes - we would ask you to contact us using email and tell us about it"

        // The view with this id is relabelled as the email button.
        val button = view.findViewById<Button>(R.id.zipConfirmationSelectButton)!!
        button.text = "Send email"
        button.setOnClickListener {
            dialog?.dismiss() // Dismiss the bottom sheet
            (requireActivity() as MainActivity).sendReviewEmail()
        }




        return view
    }

}
