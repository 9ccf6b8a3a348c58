/*
 * Renders a notice dialog from the activity-scoped PurpleNoticeDialogViewModel. In
 * onActivityCreated it fetches that view model and observes each text and resource field, filling
 * or hiding the matching view. Each button dismisses the dialog and posts its view id to
 * noticeButtonPressed. Code that calls setup or waits for the click must use the same activity's
 * view model.
 */
package com.norvator.ultra.fragments.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norvator.ultra.R
import com.norvator.ultra.databinding.FragmentPurpleNoticeDialogBinding

open class PurpleNoticeDialogFragment : DialogFragment() {

    /**
     * Typed as the interface but always assigned a PurpleNoticeDialogViewModel; reading it before
     * onActivityCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NoticeButtonPressedObservable

    private var _binding: FragmentPurpleNoticeDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    /**
     * Each getter goes through binding, so it throws while _binding is null.
     */
    private val titleText get() = binding.titleText
    private val descriptionText get() = binding.descriptionText
    private val primaryButton get() = binding.primaryButton
    private val secnodaryButton get() = binding.secnodaryButton
    private val topBackground get() = binding.topBackground
    private val titleIcon get() = binding.appCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which onCreate
        // guarantees.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)
        // Back presses and outside touches do not dismiss the dialog, so the buttons are the way
        // to close it.
        isCancelable = false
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
        _binding = FragmentPurpleNoticeDialogBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity's ViewModelStore, so the instance outlives this dialog, and
        // values set before it was shown are replayed to these observers.
        viewModel =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
                PurpleNoticeDialogViewModel::class.java
            )

        // Observers bound to viewLifecycleOwner stop after onDestroyView; a null text sets the
        // view to GONE.
        viewModel.titleText.observe(viewLifecycleOwner) { st ->
            if (st != null) {
               titleText.text = st
            } else {
                titleText.visibility = View.GONE
            }
        }
        viewModel.descriptionText.observe(viewLifecycleOwner) { st ->
            if (st != null) {
                descriptionText.text = st
            } else {
                descriptionText.visibility = View.GONE
            }
        }
        viewModel.primaryButtonText.observe(viewLifecycleOwner) { st ->
            if (st != null) {
                primaryButton.text = st
            } else {
                primaryButton.visibility = View.GONE
            }
        }

        // A null resource id leaves the layout's own drawable in place, whereas a null text hides
        // its view.
        viewModel.primaryButtonBackground.observe(viewLifecycleOwner) { st ->
            if (st != null) {
                primaryButton.setBackgroundResource(st)
            }
        }

        viewModel.titleBackground.observe(viewLifecycleOwner) { st ->
            if (st != null) {
                topBackground.setImageResource(st)
            }
        }

        viewModel.titleIcon.observe(viewLifecycleOwner) { st ->
            if (st != null) {
               titleIcon.setImageResource(st)
            }
        }

        viewModel.secondaryButtonText.observe(viewLifecycleOwner) { st ->
            if (st != null) {
               secnodaryButton.text = st
            } else {
                secnodaryButton.visibility = View.GONE
            }
        }


        // Posts the clicked view's id, for example primaryButton's id, so observers can tell the
        // buttons apart; postValue delivers later on the main thread, and dismissAllowingStateLoss
        // avoids throwing if state was already saved.
        primaryButton.setOnClickListener {
            this.dismissAllowingStateLoss()
            viewModel.noticeButtonPressed.postValue(it.id)
        }

        secnodaryButton.setOnClickListener {
            this.dismissAllowingStateLoss()
            viewModel.noticeButtonPressed.postValue(it.id)
        }
    }
}
