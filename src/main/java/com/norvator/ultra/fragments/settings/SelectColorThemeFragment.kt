/*
 * Lets the user pick light, dark or system-following night mode and marks the active one.
 * onCreateView inflates the binding and wires each row and check icon to setAppAppearance.
 * onViewCreated creates the view model, observes its two LiveData values to drive the check marks
 * and the header, then seeds nightMode from mainActivity. Picking a mode stores it, pops this
 * screen and hands the mode to mainActivity. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.norvator.ultra.fragments.settings

import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentSelectColorThemeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SelectColorThemeFragment as a subclass of UltraBaseToolbarFragment, so this
 * class gets the toolbar base through it.
 */
@AndroidEntryPoint(UltraBaseToolbarFragment::class)
class SelectColorThemeFragment : Hilt_SelectColorThemeFragment(){

    private var _binding : FragmentSelectColorThemeBinding? = null

    private val binding : FragmentSelectColorThemeBinding
    get() {
        // Throws IllegalStateException when the view is not inflated yet or was already destroyed,
        // instead of returning null.
        return _binding ?: error(getString(R.string.errorBinding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads binding, so it only works while the view exists; it also makes the same toolbar the
     * activity's support action bar with an up arrow.
     */
    override fun builder() : FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.ColorTheme)!!).build()

        val activity = getActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarSettings)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        return toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectColorThemeBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)

        setHasOptionsMenu(true)

        binding.vwLight.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        binding.vwDark.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }
        binding.vwSystem.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }
        // The check icons repeat the row handlers, so a tap on either part of a row picks the same
        // mode.
        binding.ivLightChecked.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        binding.ivDarkChecked.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        }
        binding.ivSystemChecked.setUltraSafeOnClickListener {
            setAppAppearance(
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            )
        }

        binding.expandButton.setUltraSafeOnClickListener {
            // A null value counts as false, so the toggle gives true; with the default of true,
            // the first tap hides the header.
            viewModel.showTitleDescription.value = !(viewModel.showTitleDescription.value
                ?: false)
        }

        return binding.root
    }

    private fun setAppAppearance(appearance: Int) {
        viewModel.nightMode.value = appearance
        findNavController().popBackStack()
        mainActivity.setAppAppearance(appearance)
    }

    /**
     * Assigned in onViewCreated; the click handlers in onCreateView read it only when tapped,
     * which happens after that assignment.
     */
    lateinit var viewModel : SelectColorThemeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[SelectColorThemeViewModel::class.java]

        viewModel.nightMode.observe(viewLifecycleOwner) {
            // The literals are the AppCompatDelegate constants: 1 is MODE_NIGHT_NO, 2 is
            // MODE_NIGHT_YES and -1 is MODE_NIGHT_FOLLOW_SYSTEM; any other value leaves all three
            // unselected.
            binding.ivLightChecked.setSelected(it != null && it == 1)
            binding.ivDarkChecked.setSelected(it != null && it == 2)
            binding.ivSystemChecked.setSelected(it != null && it == -1)
        }

        viewModel.showTitleDescription.observe(viewLifecycleOwner){
            binding.vwHeader.setVisibility(if (it) View.VISIBLE else View.GONE)
            binding.expandButton.setSelected(it)
        }

        // Replaces the view model's default with the mode mainActivity reports, or -1 (follow
        // system) when it returns null.
        val appearance  = mainActivity.getAppAppearance() ?: -1
        viewModel.nightMode.value = appearance
    }
}
