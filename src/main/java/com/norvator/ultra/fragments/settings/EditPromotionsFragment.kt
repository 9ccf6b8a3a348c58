/*
 * Shows and edits the user's promotional notification choices, with call, email and SMS toggles
 * for an ultra group and a partner group, each group also having an expandable description. The
 * screen holds no state of its own: all of it lives in an activity-scoped SettingsViewModel.
 * LiveData observers copy each model flag onto its button's selected state, and click listeners
 * flip the flags, so a tap travels from the listener to the model and back to the button.
 * Preferences are loaded when the view is created and sent back when any options menu item is
 * chosen.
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
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditNotificationsBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer
import java.util.TimerTask

class EditPromotionsFragment : UltraBaseToolbarFragment() {
    override fun reloadData() {}

    private var _binding: FragmentEditNotificationsBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so every accessor below has the
     * same lifetime as the view.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))

    private val scrollView
        get() = binding.scrollView

    private val ultraCallButton
        get() = binding.ultraCallButton

    private val ultraEmailButton
        get() = binding.ultraEmailButton

    private val ultraSmsButton
        get() = binding.ultraSmsButton

    private val partnerCallButton
        get() = binding.partnerCallButton

    private val partnerEmailButton
        get() = binding.partnerEmailButton

    private val partnerSmsButton
        get() = binding.partnerSmsButton

    private val ultraDescriptionButton
        get() = binding.ultraDescriptionButton

    private val partnerDescriptionButton
        get() = binding.partnerDescriptionButton

    private val toolbarSettings: Toolbar
        get() = binding.toolbarSettings

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditNotificationsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe the model's LiveData and stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu is never called and the save item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animates size changes inside the scroll view, such as a description expanding. The
        // layout must give the scroll view a LayoutTransition, or this line fails with a null
        // dereference.
        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Scoped to the activity, so the same instance survives this view being recreated and is
        // shared with onOptionsItemSelected.
        val model: SettingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

        model.attach(this)
        // Resets both flags so that the result of an earlier save does not show when the screen
        // opens again.
        model.isSaved.value = false
        model.isSaving.value = false

        binding.model = model

        // The result arrives through the LiveData observed below, not through a return value.
        model.getPromoPreferences()

        // A null error clears any error shown earlier.
        model.error.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(value: String?) {
                if (value != null) {
                    this@EditPromotionsFragment.showError(value)
                } else {
                    this@EditPromotionsFragment.removeError()
                }
            }
        })
        // A null value is ignored, so the loader stays as it was.
        model.preferencesLoading.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    if (value) {
                        this@EditPromotionsFragment.showLoader()
                    } else {
                        this@EditPromotionsFragment.removeLoader()
                    }
                }
            }
        })
        model.isSaved.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null && value) {
                    // Clear the saved flag again after a short delay
                    val timer = Timer()
                    // The timer runs on a background thread, so the reset must use postValue.
                    // After 2000 ms the flag becomes false, which this observer ignores, and
                    // cancel ends the timer's thread.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            model.isSaved.postValue(false)
                            timer.cancel()
                        }
                    }, 2000)
                }
            }
        })

        // These observers only mirror state. A null value leaves the button unchanged.
        model.selectedUltraPromoCall.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    ultraCallButton.isSelected = value
                }
            }
        })

        model.selectedUltraPromoEmail.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    ultraEmailButton.isSelected = value
                }
            }
        })

        model.selectedUltraPromoSms.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    ultraSmsButton.isSelected = value
                }
            }
        })

        model.selectedPartnerPromoCall.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    partnerCallButton.isSelected = value
                }
            }
        })

        model.selectedPartnerPromoEmail.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    partnerEmailButton.isSelected = value
                }
            }
        })

        model.selectedPartnerPromoSms.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    partnerSmsButton.isSelected = value
                }
            }
        })

        // Requires the flag to hold a value already, or the !! throws. For example, a true flag
        // becomes false, and the observer above then clears the button's selection.
        ultraCallButton.setOnClickListener {
            model.selectedUltraPromoCall.value = model.selectedUltraPromoCall.value!!.not()
        }
        ultraEmailButton.setOnClickListener {
            model.selectedUltraPromoEmail.value = model.selectedUltraPromoEmail.value!!.not()
        }
        ultraSmsButton.setOnClickListener {
            model.selectedUltraPromoSms.value = model.selectedUltraPromoSms.value!!.not()
        }
        // No observer watches the expanded flags here, so the button's selected state is set
        // directly to match. A collapsed description (false) becomes true and the button becomes
        // selected.
        ultraDescriptionButton.setOnClickListener {
            val expanded = model.expandedUltraPromoDescription.value!!
            model.expandedUltraPromoDescription.value = !expanded
            ultraDescriptionButton.isSelected = !expanded
        }
        partnerCallButton.setOnClickListener {
            model.selectedPartnerPromoCall.value = model.selectedPartnerPromoCall.value!!.not()
        }
        partnerEmailButton.setOnClickListener {
            model.selectedPartnerPromoEmail.value = model.selectedPartnerPromoEmail.value!!.not()
        }
        partnerSmsButton.setOnClickListener {
            model.selectedPartnerPromoSms.value = model.selectedPartnerPromoSms.value!!.not()
        }
        partnerDescriptionButton.setOnClickListener {
            val expanded = model.expandedPartnerPromoDescription.value!!
            model.expandedPartnerPromoDescription.value = !expanded
            partnerDescriptionButton.isSelected = !expanded
        }
    }

    /**
     * Reads the toolbar through the binding, so it only works while the view exists. It also
     * assumes the host activity is an AppCompatActivity.
     */
    override fun builder(): FragmentToolbar {
        val ret = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.PromotionalNotifications))
            .build()

        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbarSettings)
        // Shows the up arrow, and tapping it also ends in onOptionsItemSelected.
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        return ret
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.preferences_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Posts the preferences for any item, including the up arrow. The returned value comes from
     * the superclass, not from the save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val model: SettingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        model.postPromoPreferences()
        return super.onOptionsItemSelected(item)
    }
}
