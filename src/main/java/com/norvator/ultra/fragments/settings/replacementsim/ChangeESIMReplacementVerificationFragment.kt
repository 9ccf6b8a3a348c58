/*
 * Collects a six-digit SMS code for an eSIM replacement, stores it in the activity-scoped
 * SettingsViewModel, calls postReplacementESim and moves on to the replacement process. Because
 * the view model belongs to the activity, a code already stored there is put back into the field
 * with error styling when the view is rebuilt. A 59-second CountDownTimer, started in
 * onViewCreated, keeps the resend button inert and shows the seconds left. When it finishes, the
 * button becomes clickable and calls resendCode, which clears the stored code and posts the same
 * request. Binding is usable only between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings.replacementsim

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEsimReplacementVerificationBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

import java.util.Timer

class ChangeESIMReplacementVerificationFragment : UltraBaseToolbarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after the view is torn down.
     */
    private var _binding: FragmentEsimReplacementVerificationBinding? = null
    private lateinit var uiTimer: Timer
    
    /**
     * Throws outside the view's lifetime, for example when a timer callback fires after
     * onDestroyView; the timer callbacks catch that.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    
    /**
     * Built once per fragment instance, at construction; its callbacks touch binding only when
     * they run. It is cancelled in onDestroy, not onDestroyView, so it can still tick while no
     * view exists.
     */
    private val countDownTimer = generateCountDownTimer()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies to the whole activity window: the keyboard stays hidden on entry and the layout
        // is not resized when the keyboard opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        // Cancels any Timer left from an earlier view of this same instance before replacing it;
        // the last one is cancelled in onDestroy.
        if (::uiTimer.isInitialized) {
            uiTimer.cancel()
        }
        uiTimer = Timer()

        _binding = FragmentEsimReplacementVerificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The watcher is attached before the stored code is restored below, so the restored text
        // passes through it: a six-character code enables Continue, and any other length runs
        // removeErrorUI.
        initSmsConfirmationTextChangeListener()

        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)

        countDownTimer.start()

        //init views
        if(settingsViewModel.esimReplacementVerificationCode.value != null){
            // A non-null stored code is shown with the error label and error styling, and is put
            // back in the field.
            binding.esimVerificationContinueButton.isVisible = true
            binding.loaderButton.isVisible = false

            //show error label
            binding.esimVerificationCodeError1Label.isVisible = true
            updateErrorUI()

            //restore sms edittext
            binding.esimVerificationEditText.setText(settingsViewModel.esimReplacementVerificationCode.value)
        }else{
            binding.esimVerificationContinueButton.isVisible = true

            //hide error label
            binding.esimVerificationCodeError1Label.isVisible = false

            removeErrorUI()
        }

        //buttons
        binding.esimVerificationContinueButton.setOnClickListener {
            hideKeyboard()

            // Stores the typed text, posts with an empty callback and navigates straight away, so
            // the outcome of postReplacementESim does not change where the user goes.
            val sms = binding.esimVerificationEditText.text.toString()

            settingsViewModel.esimReplacementVerificationCode.value = sms

            settingsViewModel.postReplacementESim { isSuccessful, response ->
            }

            //navigate to the replacement process
            val action = ChangeESIMReplacementVerificationFragmentDirections.actionStartReplacementProcessFragment()
            findNavController().navigateSafe(action)
        }

        // Until the countdown finishes, this only hides the keyboard; onFinish replaces this
        // listener with one that calls resendCode.
        binding.resendTextButton.setOnClickListener {
            hideKeyboard()
        }

        settingsViewModel.msisdn.observe(viewLifecycleOwner, Observer { response ->
            if(response != null){
                // Masks all but the last four characters, so "5551234567" becomes "(***)***4567";
                // takeLast returns the whole string when it is shorter than four.
                val formattedPhoneNumber = "(***)***${response.takeLast(4)}"
                binding.esimVerificationSubtitleLabel.text = "We sent you a 6-digit code to $formattedPhoneNumber"
            }else{
                binding.esimVerificationSubtitleLabel.text = "We sent you a 6-digit code to your phone number"
            }
        })

    }

    /**
     * Timers stop here rather than in onDestroyView, so in between the countdown may fire with no
     * binding; the try blocks in its callbacks absorb the resulting exception.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::uiTimer.isInitialized) {
            uiTimer.cancel()
        }
        countDownTimer.cancel()
    }

    private fun initSmsConfirmationTextChangeListener() {

        binding.esimVerificationEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Exactly six characters enables Continue and hides the keyboard. Error styling is
                // cleared only for other lengths, so a restored six-character code keeps its error
                // look until it is edited.
                if (s.length == 6) {
                    binding.esimVerificationContinueButton.isEnabled = true

                    // hide the soft keyboard
                    hideKeyboard()
                } else {
                    //update ui
                    removeErrorUI()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged on every edit, so Continue stays disabled unless
                // the edited text has exactly six characters.
                binding.esimVerificationContinueButton.isEnabled = false
            }
        })
    }

    /**
     * Sends the request of Continue without a code, so the server texts a new one, and moves on to
     * the replacement process.
     */
    private fun resendCode(){
        val settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Because the view model is activity-scoped, clearing the code means a later onViewCreated
        // for this screen takes the branch without error styling.
        settingsViewModel.esimReplacementVerificationCode.value = null

        settingsViewModel.postReplacementESim { isSuccessful, response ->
        }

        //navigate to the replacement process
        val action = ChangeESIMReplacementVerificationFragmentDirections.actionStartReplacementProcessFragment()
        findNavController().navigateSafe(action)
    }

    /**
     * Depends on the host activity being MainActivity; the cast below throws ClassCastException
     * otherwise.
     */
    private fun hideKeyboard(){
        //remove focus from edittext
        binding.esimVerificationEditText.clearFocus()

        //hide the keyboard
        (activity as MainActivity).hideSoftKeyboard(binding.esimVerificationEditText)
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }

    // Counts down until the code can be resent, then enables the resend button
    private fun generateCountDownTimer(): CountDownTimer {
        // 59000 ms with a 1000 ms interval gives roughly one onTick per second.
        val millisecondsInFuture = 59000L
        val countDownInterval = 1000L
        return object : CountDownTimer(millisecondsInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Covers binding and requireContext, both of which throw once the view or context
                // is gone.
                try {
                    binding.resendTextButton.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    binding.resendTextButton.isClickable = false
                    binding.resendTextButton.isFocusable = false

                    val text = SpannableStringBuilder()

                    // prefix
                    text.append("Resend code in: ")

                    // remaining seconds
                    val seconds = (millisUntilFinished / 1000) + 1
                    // Rounds up by integer division plus one: with 58,400 ms left it shows "59s",
                    // and with 400 ms left it shows "1s" rather than "0s".
                    val active = SpannableString("${seconds}s")
                    // Both spans cover only the seconds text, so the "Resend code in: " prefix
                    // keeps the button's own styling.
                    active.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        active.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // NORMAL | BOLD | ITALIC | BOLD_ITALIC
                    active.setSpan(
                        ForegroundColorSpan(
                            requireContext().resources.getColor(
                                R.color.text_dark_main,
                                null
                            )
                        ),
                        0,
                        active.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text.append(active)

                    // Set the text to the text view
                    binding.resendTextButton.text = text
                } catch (exception: Exception) {
                }
            }

            override fun onFinish() {
                try {
                    binding.resendTextButton.setTextColor(requireContext().getColor(R.color.orange_dialog_background_color))
                    binding.resendTextButton.isClickable = true
                    binding.resendTextButton.isFocusable = true
                    binding.resendTextButton.text = "Resend code"
                    // Replaces the keyboard-only listener set in onViewCreated; from here on, a
                    // tap calls resendCode, which also navigates away.
                    binding.resendTextButton.setOnClickListener {
                        resendCode()
                    }
                } catch (exception: Exception) {
                }
            }
        }
    }

    /**
     * Needs the view to be inflated, because binding throws before onCreateView. Besides
     * describing the toolbar, it installs binding.toolbarManagePlan as the activity's support
     * action bar with an up arrow.
     */
    override fun builder(): FragmentToolbar {
        // Create a new toolbar
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarManagePlan)
            .withTitle("Change Device")
            .build()

        // Set support action bar
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbarManagePlan)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }

    /**
     * The error look is an error background, a raised container and orange text; removeErrorUI
     * resets each of these three settings.
     */
    private fun updateErrorUI(){
        binding.esimVerificationEditTextContainer.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        binding.esimVerificationEditTextContainer.elevation = 5f
        binding.esimVerificationEditText.setTextColor(requireContext().getColor(R.color.orange_dialog_background_color))

    }

    private fun removeErrorUI(){
        binding.esimVerificationEditTextContainer.background = requireContext().getDrawable(R.drawable.rounded_group_background)
        binding.esimVerificationEditTextContainer.elevation = 0f
        binding.esimVerificationEditText.setTextColor(requireContext().getColor(R.color.text_dark_main))
    }

}
