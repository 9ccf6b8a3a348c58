/*
 * Shows the flex family settings screen and keeps it in step with a SettingsViewModel shared at
 * activity scope. onCreateView inflates the binding, and onViewCreated attaches the model,
 * requests the family, then observes error, saved, loading and pay-for-family LiveData to update
 * the views. Clicks flow back the other way: the switch asks the model to toggle, and each of five
 * member slots passes that slot's accountId to a MainActivity dialog. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditFlexFamilyBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer
import java.util.TimerTask

class EditFlexFamilyFragment : UltraBaseToolbarFragment() {
    override fun reloadData() {}

    private var _binding: FragmentEditFlexFamilyBinding? = null

    /**
     * Access outside the view lifecycle throws IllegalStateException, with the errorBinding string
     * as its message.
     */
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, binding throws, so no callback may touch views once the view is destroyed.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentEditFlexFamilyBinding.inflate(inflater, container, false)
        // Binding expressions that read LiveData refresh only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun getPayForFamilySwitch() = binding.payForFamilySwitch
    private fun getDescriptionText() = binding.descriptionText
    private fun getMember1Promote() = binding.member1Promote
    private fun getMember2Promote() = binding.member2Promote
    private fun getMember3Promote() = binding.member3Promote
    private fun getMember4Promote() = binding.member4Promote
    private fun getMember5Promote() = binding.member5Promote
    private fun getMember1Remove() = binding.member1Remove
    private fun getMember2Remove() = binding.member2Remove
    private fun getMember3Remove() = binding.member3Remove
    private fun getMember4Remove() = binding.member4Remove
    private fun getMember5Remove() = binding.member5Remove
    private fun getToolbarSettings() = binding.toolbarSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity means other fragments of the same activity get this same model
        // instance, and it outlives this fragment's view.
        val model = requireActivity().run {
            ViewModelProvider(this)[SettingsViewModel::class.java]
        }
        model.attach(this)

        binding.model = model

        // The load is requested before the observers below are added, but LiveData hands its
        // latest value to each new observer once active, so a result is not missed.
        model.getFlexFamily()
        model.error.observe(viewLifecycleOwner) { errorMessage: String? ->
            if (errorMessage != null) {
                showError(errorMessage)
            } else {
                removeError()
            }
        }

        // Reset the saved flag two seconds after a successful save
        model.isSaved.observe(viewLifecycleOwner) { newData: Boolean? ->
            if (newData != null && newData) {
                // Each true emission schedules its own one-shot timer. For example, a save at time
                // t sets the flag back to false at t + 2000 ms.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // run() executes on the Timer's background thread, so postValue is needed
                        // here rather than setValue.
                        model.isSaved.postValue(false)
                        // Cancelling ends the timer thread after its single run.
                        timer.cancel()
                    }
                }, 2000)
            }
        }

        // A null value leaves the loader as it was.
        model.flexLoading.observe(viewLifecycleOwner) { flexLoading: Boolean? ->
            if (flexLoading != null) {
                if (flexLoading) {
                    showLoader()
                } else {
                    removeLoader()
                }
            }
        }

        model.flexPayForFamily.observe(viewLifecycleOwner) { flexPayForFamily: Boolean? ->
            if (flexPayForFamily != null) {
                // The switch shows the model's value and not its own toggled state, so the
                // observer repaints it after every change.
                getPayForFamilySwitch().isChecked = flexPayForFamily

                if (flexPayForFamily) {
                    getPayForFamilySwitch().text = getString(R.string.ON)
                    getDescriptionText().text =
                        getString(R.string.PayforFamilyisswitchedON_EnablingPay__)
                } else {
                    getPayForFamilySwitch().text = getString(R.string.OFF)
                    getDescriptionText().text =
                        getString(R.string.PayforFamilyisswitchedOFF_EnablingPay__)
                }
            }
        }

        // A click listener fires only on user taps, not when isChecked is set above, so repainting
        // never triggers another toggle.
        getPayForFamilySwitch().setOnClickListener {
            model.toggleFlexPayForFamily()
        }

        // Each slot's LiveData must hold a member when its button is tapped, because !! throws on
        // null. Promote buttons for slots 1 to 5 map to flexFamilyMember1 to flexFamilyMember5.
        getMember1Promote().setOnClickListener {
            (activity as MainActivity).showPromoteFamilyMemberDialog(model.flexFamilyMember1.value!!.accountId)
        }

        getMember2Promote().setOnClickListener {
            (activity as MainActivity).showPromoteFamilyMemberDialog(model.flexFamilyMember2.value!!.accountId)
        }

        getMember3Promote().setOnClickListener {
            (activity as MainActivity).showPromoteFamilyMemberDialog(model.flexFamilyMember3.value!!.accountId)
        }

        getMember4Promote().setOnClickListener {
            (activity as MainActivity).showPromoteFamilyMemberDialog(model.flexFamilyMember4.value!!.accountId)
        }

        getMember5Promote().setOnClickListener {
            (activity as MainActivity).showPromoteFamilyMemberDialog(model.flexFamilyMember5.value!!.accountId)
        }

        // Remove buttons follow the same slot mapping and the same non-null rule as the promote
        // buttons.
        getMember1Remove().setOnClickListener {
            (activity as MainActivity).showRemoveFamilyMemberDialog(model.flexFamilyMember1.value!!.accountId)
        }

        getMember2Remove().setOnClickListener {
            (activity as MainActivity).showRemoveFamilyMemberDialog(model.flexFamilyMember2.value!!.accountId)
        }

        getMember3Remove().setOnClickListener {
            (activity as MainActivity).showRemoveFamilyMemberDialog(model.flexFamilyMember3.value!!.accountId)
        }

        getMember4Remove().setOnClickListener {
            (activity as MainActivity).showRemoveFamilyMemberDialog(model.flexFamilyMember4.value!!.accountId)
        }

        getMember5Remove().setOnClickListener {
            (activity as MainActivity).showRemoveFamilyMemberDialog(model.flexFamilyMember5.value!!.accountId)
        }
    }

    /**
     * Builds the toolbar description and also installs the bound toolbar as the activity's action
     * bar. This reads binding, so it needs the view to exist.
     */
    override fun builder(): FragmentToolbar {
        val fragmentToolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.ManageFamily))
            .build()

        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(getToolbarSettings())
        // setSupportActionBar was just called with a toolbar, so supportActionBar is set here. The
        // up arrow goes on the toolbar from the binding.
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        return fragmentToolbar
    }
}
