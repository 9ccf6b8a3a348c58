/*
 * Shows the physical SIM swap instructions as a vertical four-row list, followed by a sentence
 * ending in a tappable "here" link that opens the eSIM replacement confirmation dialog.
 * onCreateView inflates the binding. onViewCreated wires the RecyclerView to ChangeDeviceAdapter
 * and builds the spanned link text. builder makes the layout's toolbar the activity's action bar.
 * The binding can only be read between onCreateView and onDestroyView, so every view access has to
 * stay inside that window.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentChangeDeviceBinding
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.misc.MarginItemDecoration
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class ChangeDeviceFragment : UltraBaseToolbarFragment() {

    private var _binding: FragmentChangeDeviceBinding? = null
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))
    private lateinit var dataLayoutManager: LinearLayoutManager
    private lateinit var dataAdapter: ChangeDeviceAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Stops the window from resizing for the keyboard and keeps the keyboard hidden on entry.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        _binding = FragmentChangeDeviceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        // Initialize StepsTable
        dataLayoutManager = LinearLayoutManager(context)
        dataLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The eSIM order section of this layout stays hidden; the link text below is this screen's
        // eSIM entry point.
        binding.orderESIMLayout.visibility = View.GONE

        val gutter = resources.getDimensionPixelSize(R.dimen.common_gutter_size)
        // Row spacing uses the common gutter dimension, converted to pixels.
        val spacing = MarginItemDecoration(0.0, gutter, false)
        binding.stepsTable.apply {
            layoutManager = dataLayoutManager
            // A new adapter is created on every view creation, so the lateinit field refers to the
            // adapter of the current list.
            dataAdapter = ChangeDeviceAdapter()
            adapter = dataAdapter
            dataAdapter.notifyDataSetChanged()
        }

        // Make the link
        var linkText = SpannableStringBuilder()
        linkText.append("Want to switch to an eSIM? \nOrder one ")
        var clickText = SpannableString("here")
        // The span runs from index 0 to the length of "here", so only that word is clickable, not
        // the surrounding sentence.
        clickText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Shown through childFragmentManager, so the dialog belongs to this fragment
                // rather than the activity.
                InfoModalFragment.newInstance(InfoModalType.ESIM_REPLACEMENT_CONFIRMATION)
                    .show(childFragmentManager, "")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Forces an underline on top of the default link styling.
                ds.isUnderlineText = true
            }
        }, 0, clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        linkText.append(clickText)
        linkText.append(".")
        binding.clickHereText.text = linkText
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.clickHereText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    override fun builder(): FragmentToolbar {
        val toolbarModel = FragmentToolbar.Builder().withId(R.id.toolbarManagePlan).withTitle("Change Device").build()
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbarManagePlan)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        return toolbarModel
    }
}
