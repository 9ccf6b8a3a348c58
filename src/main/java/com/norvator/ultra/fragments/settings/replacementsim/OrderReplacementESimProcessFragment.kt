/*
 * Shows a waiting screen while an eSIM replacement request runs. Three pulse views play in a
 * chain: each plays once and, when it ends, starts the next, and pulse3 restarts pulse1, so the
 * sequence loops. At the same time it observes esimReplacementStatus on the activity-scoped
 * SettingsViewModel. ERROR leads to OTP verification or an error sheet, SUCCESS to the completion
 * screen, and NOT_STARTED pops this screen. The back key is consumed in onResume and the up arrow
 * is hidden, which keeps the user here while the request is pending.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.animation.Animator
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimReplacementProcessBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.fragments.popups.InfoModalFragment
import com.norvator.ultra.fragments.popups.InfoModalType
import com.norvator.ultra.viewmodels.settings.LoadingStatus
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer

/**
 * Shows a pulse animation while an eSIM replacement is in progress.
 *
 * On success the user is taken to the completion screen. On error the user is taken
 * to verification if it is required, otherwise an error sheet is shown.
 */
class OrderReplacementESimProcessFragment : UltraBaseToolbarFragment() {
    private var _binding: FragmentEsimReplacementProcessBinding? = null

    /**
     * Replaced on each onCreateView and cancelled again in onDestroy, so this fragment keeps at
     * most one Timer referenced.
     */
    private var uiTimer: Timer? = null
    private val binding get() = _binding ?: error(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Side effect: Keeps the soft keyboard hidden
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // A java.util.Timer owns a background thread, so the previous one is cancelled before a
        // recreated view replaces it.
        uiTimer?.cancel()
        uiTimer = Timer()
        _binding = FragmentEsimReplacementProcessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Runs on every resume because focus, which the key listener depends on, can be lost while the
     * fragment is paused.
     */
    override fun onResume() {
        super.onResume()

        // Consume the back key while the replacement is in progress
        requireView().isFocusableInTouchMode = true
        // A view receives key events only while it has focus, so it is made focusable in touch
        // mode and then given focus.
        requireView().requestFocus()
        // Only the ACTION_UP of the back key returns true and is marked handled; the down event
        // and every other key return false and continue through normal dispatch.
        requireView().setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    /**
     * Starts the pulse animations and observes the replacement status.
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        binding.apply {
            LayoutTransition().enableTransitionType(LayoutTransition.CHANGING)

            if (pulse1 != null) {
                // repeatCount 0 makes each pulse play once, so onAnimationEnd fires and passes
                // control to the next view; speed 1.5f plays it at one and a half times normal
                // rate.
                pulse1.repeatCount = 0
                pulse1.speed = 1.5f
                // The isAnimating check stops a pulse that is already running from being restarted
                // midway.
                if (!pulse1.isAnimating) {
                    pulse1.playAnimation()
                }
            }

            pulse1.addAnimatorListener( object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Each end handler posts its work to the UI thread and sets up the next pulse
                    // the same way: one play at 1.5x, started only if it is not already running.
                    requireActivity().runOnUiThread {
                        binding.pulse2.repeatCount = 0
                        binding.pulse2.speed = 1.5f
                        if (!binding.pulse2.isAnimating) {
                            binding.pulse2.playAnimation()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

            pulse2.addAnimatorListener( object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    requireActivity().runOnUiThread {
                        binding.pulse3.repeatCount = 0
                        binding.pulse3.speed = 1.5f
                        if (!binding.pulse3.isAnimating) {
                            binding.pulse3.playAnimation()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

            pulse3.addAnimatorListener( object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    requireActivity().runOnUiThread {
                        // pulse1 keeps the 1.5f speed set at the start, so the loop runs pulse1 →
                        // pulse2 → pulse3 → pulse1 at a steady pace.
                        binding.pulse1.repeatCount = 0
                        if (!binding.pulse1.isAnimating) {
                            binding.pulse1.playAnimation()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })


            settingsViewModel.run {
                // LiveData sends the current value as soon as the observer becomes active, so
                // coming back to this view while the status is already SUCCESS navigates on at
                // once.
                esimReplacementStatus.observe(viewLifecycleOwner) { loadingStatus ->
                    when (loadingStatus) {
                        LoadingStatus.ERROR -> {
                            // If OTP verification is required, forward the user to verification screen.
                            if (esimReplacementVerificationRequired.value == true) {
                                val action = OrderReplacementESimProcessFragmentDirections.actionEnterEsimVerificationCodeFragment()
                                findNavController().navigateSafe(action)
                            } else {
                                // Show standard error sheet.
                                slideUpDownBottomSheet()
                            }

                        }

                        LoadingStatus.SUCCESS -> {
                            val action = OrderReplacementESimProcessFragmentDirections.actionOrderReplacementESimCompleteFragment()
                            findNavController().navigateSafe(action)
                        }

                        LoadingStatus.NOT_STARTED -> {
                            // NOT_STARTED means no request is in flight, so the waiting screen
                            // removes itself from the back stack.
                            findNavController().popBackStack()
                        }

                        // Still loading: nothing to do
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call shows a new ESIM_REPLACEMENT_ERROR sheet in childFragmentManager, so the sheet
     * belongs to this fragment and is torn down along with it.
     */
    fun slideUpDownBottomSheet() {
        InfoModalFragment.newInstance(InfoModalType.ESIM_REPLACEMENT_ERROR)
            .show(childFragmentManager, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Timer's thread when the fragment itself is destroyed, not only its view.
        uiTimer?.cancel()
    }

    override fun builder(): FragmentToolbar {
        val building = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbarManagePlan)
            // The up arrow is disabled, so the toolbar gives no way out while the replacement is
            // pending.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        return building
    }
}
