/*
 * Shows the manual eSIM setup instructions. The screen holds a horizontal list of steps, the eSIM
 * details text from the activity-scoped SettingsViewModel with a button that copies it to the
 * clipboard, a shortcut to the wireless settings screen, and a Continue button. Continue switches
 * to the dashboard and pops the back stack to the settings screen. The view model is only read
 * here, and the binding exists only between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimManualOptionBinding
import com.norvator.ultra.misc.MarginItemDecoration
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class EsimInstructionsManualQRCodeFragment : UltraBaseToolbarFragment() {

    /**
    Binding Lifecycle
     **/

    private var _binding: FragmentEsimManualOptionBinding? = null
    /**
     * Throws with the errorBinding message when used before the view is created or after it is
     * destroyed.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it alive past onDestroyView.
        _binding = null
    }

    /**
    Fragment Lifecyle
     **/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ADJUST_NOTHING keeps the layout fixed if a keyboard appears, and STATE_HIDDEN keeps it
        // closed on entry.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        _binding = FragmentEsimManualOptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        return binding.root
    }

    private lateinit var dataAdapter: EsimInstructionsStepAdapter
    private lateinit var dataLayoutManager: LinearLayoutManager
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel: SettingsViewModel =
            ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.setDecorFitsSystemWindows(true)
        }

        dataLayoutManager = LinearLayoutManager(context)
        dataLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val gutter = resources.getDimensionPixelSize(R.dimen.common_gutter_size)
        // A width percentage of 0.0 with the common gutter as item spacing puts fixed gaps between
        // the horizontal step cards.
        val paddingPx = MarginItemDecoration(itemToParentWidthPercentage = 0.0, itemSpacing = gutter, false)
        binding.stepsTable.addItemDecoration(paddingPx)

        binding.stepsTable.layoutManager = dataLayoutManager
        dataAdapter = EsimInstructionsStepAdapter(isManual = true)
        binding.stepsTable.adapter = dataAdapter
        dataAdapter.notifyDataSetChanged()
        // Turning off nested scrolling stops the horizontal list from passing its scroll events to
        // an enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.stepsTable, false)

        viewModel.esimDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null value leaves whatever text is already shown, so earlier or layout-default
                // details stay in place.
                binding.settingsName.text = it
            }
        }

        binding.openSettingsButton.setOnClickListener {
            openSettings()
        }
        binding.buttonContinue.setOnClickListener {
            (requireActivity() as MainActivity).switchToDashboard()
            findNavController().popBackStack(R.id.settingsFragment, false)
        }
        binding.settingsNameButton.setOnClickListener {
            // Copies the text currently displayed, which is the layout default if esimDetails
            // never delivered a value.
            this.setClipboard(requireContext(), binding.settingsName.text.toString())
            processButtonUI(binding.settingsNameButton)
        }
    }

    /**
     * If no app handles the wireless settings intent, the exception is swallowed and the tap does
     * nothing.
     */
    private fun openSettings() {
        try {
            val intent = Intent(
                Settings.ACTION_WIRELESS_SETTINGS
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Ignored when no settings app can handle the intent
        }
    }

    private fun resetAllButtons() {
        binding.settingsNameButton.isSelected = false
        // Only one copy button exists, so this reset just returns it to "Copy" before
        // processButtonUI marks it again.
        binding.settingsNameButton.text = "Copy"
    }

    private fun processButtonUI(button: Button) {
        resetAllButtons()
        button.isSelected = true
        button.text = "Copied"
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied Text" is only the clip's label; the copied content is text.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }
    override fun builder(): FragmentToolbar {
        // Also sets the layout's toolbar as the support action bar with an up arrow, so it needs
        // binding and must run after the view exists.
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarManagePlan)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }
}
