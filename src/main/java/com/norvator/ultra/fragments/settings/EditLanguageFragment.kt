/*
 * Lets the user pick the EN, ES or ZH language and expand a description, all backed by the
 * activity-scoped SettingsViewModel. onCreateView inflates the binding, and onViewCreated attaches
 * the model, resets its save flags, loads the preferences and then observes error, loading,
 * selected-language and saved state to drive the views. Button clicks write back into the model's
 * LiveData, and the observers reflect those values on the buttons. Choosing an options-menu item
 * posts the preferences. The binding is usable only between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditLanguageBinding
import com.norvator.ultra.viewmodels.settings.Languages
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer
import java.util.TimerTask

class EditLanguageFragment : UltraBaseToolbarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold views after
     * its view is destroyed.
     */
    private var _binding: FragmentEditLanguageBinding? = null
    /**
     * Throws if the binding is used outside the view's lifetime, for example from a late callback.
     */
    private val binding: FragmentEditLanguageBinding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentEditLanguageBinding.inflate(inflater, container, false)

        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called.
        setHasOptionsMenu(true)

        return binding.root
    }

    private fun getScrollView() = binding.scrollView
    private fun getButtonEn() = binding.buttonEn
    private fun getButtonEs() = binding.buttonEs
    private fun getButtonZh() = binding.buttonZh
    private fun getButtonDescription() = binding.buttonDescription
    private fun getToolbarSettings() = binding.toolbarSettings




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates the scroll view's size changes, such as the description expanding or
        // collapsing.
        getScrollView().layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Scoped to the activity, so other fragments of the same activity share this model and its
        // state.
        val model = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        model.attach(this)

        // The shared model may still carry flags from an earlier save, so this screen starts as
        // neither saved nor saving.
        model.isSaved.value = false
        model.isSaving.value = false

        binding.model = model

        // Progress is reported through preferencesLoading, which is observed below.
        model.getPromoPreferences()

        // A non-null error is shown, and null removes any error on screen.
        model.error.observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                showError(error)
            } ?: run {
                removeError()
            }
        })
        model.preferencesLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            isLoading?.let {
                if (isLoading) showLoader() else removeLoader()
            }
        })

        // Exactly one button ends up selected; for example, Languages.ES.value selects only
        // buttonEs. A value matching none of the three leaves the buttons unchanged.
        model.selectedLanguage.observe(viewLifecycleOwner, Observer {  selectedLanguage ->
            selectedLanguage?.let {
                if (Languages.fromString(selectedLanguage) == Languages.EN) {
                    getButtonEn().isSelected = true
                    getButtonEs().isSelected = false
                    getButtonZh().isSelected = false
                } else if (Languages.fromString(selectedLanguage) == Languages.ES) {
                    getButtonEn().isSelected = false
                    getButtonEs().isSelected = true
                    getButtonZh().isSelected = false
                } else if (Languages.fromString(selectedLanguage) == Languages.ZH) {
                    getButtonEn().isSelected = false
                    getButtonEs().isSelected = false
                    getButtonZh().isSelected = true
                }
            }
        })

        // Reset the saved flag two seconds after a successful save
        model.isSaved.observe(viewLifecycleOwner, Observer { isSaved ->
            if(isSaved == true){
                // The task runs on the timer's own thread, so it uses postValue instead of setting
                // value. Cancelling the timer afterwards ends that thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        model.isSaved.postValue(false)
                        timer.cancel()
                    }
                }, 2000)
            }
        })

        // The click only updates the model, and the observer above updates the buttons; nothing is
        // saved until a menu item is chosen.
        getButtonEn().setOnClickListener {
            model.selectedLanguage.value = Languages.EN.value
        }


        getButtonEs().setOnClickListener {
            model.selectedLanguage.value = Languages.ES.value
        }

        getButtonZh().setOnClickListener {
            model.selectedLanguage.value = Languages.ZH.value
        }

        getButtonDescription().setOnClickListener {
            // This assumes the model has already given expandedLanguageDescription a value. The
            // state is flipped in the model and mirrored on the button.
            val expanded = model.expandedLanguageDescription.value!!
            model.expandedLanguageDescription.value = !expanded
            getButtonDescription().isSelected = !expanded
        }

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.preferences_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Posts the preferences for any selected item, because the item id is not checked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val model = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        model.postPromoPreferences()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the toolbar description and makes the binding's toolbar the support action bar, with
     * the up arrow shown.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.LanguagePreference))
            .build()
        (activity as AppCompatActivity).setSupportActionBar(getToolbarSettings())
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }

    override fun reloadData() {

    }

}
