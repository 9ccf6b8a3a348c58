/*
 * Runs the login screen: it formats the phone number as the user types, enables the login button
 * and restyles the two fields as their content and focus change, and sends the credentials to an
 * activity-scoped MainActivityViewModel. LiveData from that shared model decides what the screen
 * shows: the loader in place of the button, error and notification text, the password hint and
 * navigation to the store locator. A separate LaunchDarklyManager LiveData picks an optional
 * Lottie animation. All view access goes through the binding, which is valid only between
 * onCreateView and onDestroyView, so every listener and observer is tied to the view lifecycle.
 */
package com.norvator.ultra.fragments.login

import com.norvator.ultra.baseFiles.UltraBaseFragment
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieDrawable
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.databinding.FragmentLoginBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.viewmodels.LoginState
import com.norvator.ultra.viewmodels.MainActivityViewModel
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import com.norvator.ultra.viewmodels.data.LoginAnimation

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection entry point; the argument names UltraBaseFragment as the base that the
 * Hilt_LoginFragment superclass builds on.
 */
@AndroidEntryPoint(UltraBaseFragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Backing field that is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws IllegalStateException, with the errorBinding text as its message, when a callback
     * reaches the views outside that window.
     */
    private val binding get() = _binding ?: throw IllegalStateException(
        getString(R.string.errorBinding)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding on to a destroyed view hierarchy while
        // it stays on the back stack.
        _binding = null
    }

    /**
     * These accessors read through binding on every call, so after onDestroyView they throw like
     * binding does; caching the views in fields would lose that check.
     */
    private val msisdnText get() = binding.msisdnText
    private val passwordText get() = binding.passwordText
    private val errorMessage get() = binding.errorMessage
    private val loaderButton get() = binding.loaderButton
    private val buttonLogin get() = binding.buttonLogin
    private val errorTitle get() = binding.errorTitle
    private val notificationText get() = binding.notificationText
    private val passwordLayout get() = binding.passwordLayout
    private val contentView get() = binding.contentView
    private val passwordButton get() = binding.passwordButton
    private val dataText get() = binding.dataText
    private val msisdnLayout get() = binding.msisdnLayout
    private val btnStoreLocator get() = binding.btnStoreLocator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both flags are separate bit fields, so adding them works like a bitwise or: the keyboard
        // starts hidden and the window resizes when it opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN + WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setDarkStatusBarColor()

        // The error stays hidden until the loadingFailed observer below gets a value.
        errorMessage.visibility = View.INVISIBLE

        // Scoping the model to the activity shares its LiveData with other fragments, so values
        // such as passwordReset and loginStatus outlive this view.
        val model = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        // Shared by both fields, so any edit to either one re-runs checkInputs.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                checkInputs()
            }
        }

        // The click only raises the flag; the showStoreLocator observer below navigates and lowers
        // it again.
        btnStoreLocator.setUltraSafeOnClickListener {
            model.showStoreLocator.value = true
        }

            // Every callback of the platform watcher is overridden without calling super, so its
            // own US formatting never runs and only the hand-written "(XXX) XXX-XXXX" formatting
            // below applies.
            msisdnText.addTextChangedListener(
            object : PhoneNumberFormattingTextWatcher(getString(R.string.US)) {

                // backspacingFlag marks a deleting edit; editedFlag guards against re-entry from
                // setText; cursorComplement is the cursor's distance from the end of the text.
                private var backspacingFlag = false
                private var editedFlag = false
                private var cursorComplement = 0

                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // Measured before the edit, so the cursor can be put back at the same distance
                    // from the end once the text has been reformatted.
                    cursorComplement = p0.length - msisdnText.selectionStart
                    // Fewer characters replacing more (p2 > p3) means a deletion, and formatting
                    // is skipped so the user can remove brackets and dashes.
                    backspacingFlag = p2 > p3
                }

                override fun afterTextChanged(editable: Editable) {

                    val number = editable.toString()
                    // Only digits are kept, so the parts below are cut from the raw number and
                    // earlier formatting is discarded.
                    val text = number.replace("[^\\d]".toRegex(), "")

                    if (!editedFlag) {
                        // Example: the digits 5551234 give "(555) 123-4". Exactly six digits give
                        // "(555) 123-" because part3 is then empty.
                        if (text.length >= 6 && !backspacingFlag) {
                            // Set before setText because setText calls afterTextChanged again on
                            // this same watcher; that nested call then takes the else branch.
                            editedFlag = true
                            val part1 = text.substring(0, 3)
                            val part2 = text.substring(3, 6)
                            val part3 = text.substring(6, text.length)
                            val formattedNumber = "($part1) $part2-$part3"
                            msisdnText.setText(formattedNumber)
                            // The check stops a negative index; with cursorComplement 0 (typing at
                            // the end) the cursor goes to the end.
                            if (msisdnText.text!!.length >= cursorComplement) {
                                msisdnText.setSelection(msisdnText.text!!.length - cursorComplement)
                            }
                        } else if (text.length >= 3 && !backspacingFlag) {
                            editedFlag = true
                            val part1 = text.substring(0, 3)
                            val part2 = text.substring(3, text.length)
                            val formattedNumber = "($part1) $part2"
                            msisdnText.setText(formattedNumber)
                            if (msisdnText.text!!.length >= cursorComplement) {
                                msisdnText.setSelection(msisdnText.text!!.length - cursorComplement)
                            }
                        }

                    } else {
                        // Reached by the nested call from setText. Resetting the flag here lets
                        // the next real edit be formatted again.
                        editedFlag = false
                    }
                }

                // Formatting is done in afterTextChanged; the default formatting is skipped
                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            })

        // Hints are cleared on the text fields, which leaves passwordLayout.hint, set by the
        // passwordReset observer, as the label shown.
        msisdnText.hint = null
        // Gaining focus clears any login failure; both gaining and losing focus restyle the
        // field's frame.
        msisdnText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                model.loadingFailed.postValue(false)
            }
            setMsisdnTextLayout()
        }
        passwordText.hint = null
        passwordText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                model.loadingFailed.postValue(false)
            }
            setPasswordTextLayout()
        }

        // A null value is treated the same as false, so the login button shows whenever loading is
        // not known to be in progress.
        model.isLoading.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(isLoading: Boolean?) {
                if (isLoading == true) {
                    loaderButton.visibility = View.VISIBLE
                    buttonLogin.visibility = View.GONE

                } else {
                    loaderButton.visibility = View.GONE
                    buttonLogin.visibility = View.VISIBLE

                }
            }
        })
        // Once a failure clears, the title turns INVISIBLE and keeps its space in the layout,
        // while the message turns GONE and frees its space.
        model.loadingFailed.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(failed: Boolean?) {
                if (failed == true) {
                    errorMessage.visibility = View.VISIBLE
                    errorTitle.visibility = View.VISIBLE
                    notificationText.visibility = View.GONE

                } else {
                    errorMessage.visibility = View.GONE
                    errorTitle.visibility = View.INVISIBLE
                    notificationText.visibility = View.GONE
                }
            }
        })
        // A non-null rc picks the message by status code. The elvis branch runs only when rc is
        // null, and also when state itself is null, which lands in the final else.
        model.loginStatus.observe(viewLifecycleOwner, object : Observer<LoginState?> {
            override fun onChanged(state: LoginState?) {
                state?.rc?.let { rc ->
                    when (rc) {
                        // Provide a specific message depending on the status code
                        401 -> errorMessage.text = (if (getString(R.string.Warningmessage) ==
                            state.message
                        ) {
                            // A 401 whose message equals the Warningmessage string gets
                            // loginError401; a 401 with any other message gets the too-many
                            // variant.
                            getString(R.string.loginError401)
                        } else {
                            getString(R.string.loginError401TooMany)
                        })

                        // 403, 423 and 429 each map to a fixed message; any other code shows
                        // errorGeneric.
                        403 -> errorMessage.text = getString(R.string.loginError403)
                        423 -> errorMessage.text = getString(R.string.loginError423)
                        429 -> errorMessage.text = getString(R.string.loginError429)
                        else -> errorMessage.text = getString(R.string.errorGeneric)
                    }
                }
                    ?: when (state) {
                        is LoginState.ERROR -> {
                            // With no code, the LoginState subtype picks the text; CLEAR, any
                            // other subtype and null all show incorrect_username.
                            errorMessage.text =
                                getString(R.string.SorryYouhavesubmittedtoomanyunsuccessfulloginattempts__)
                        }

                        is LoginState.WARNING -> {
                            errorMessage.text =
                                getString(R.string.Ifyoufailtoomanyattempts_youraccountwillbelockedfor__)
                        }

                        is LoginState.CLEAR -> {
                            errorMessage.text =
                                requireContext().getString(R.string.incorrect_username)
                        }

                        else -> {
                            errorMessage.text =
                                requireContext().getString(R.string.incorrect_username)
                        }
                    }
            }
        })
        // Observed without any UI reaction
        model.isResettingPassword.observe(viewLifecycleOwner, Observer<Boolean> { })

        // A successful reset shows the notification and the case-sensitive password hint; false or
        // null restores the plain hint. In both cases the error views are hidden.
        model.passwordReset.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(resetSuccessful: Boolean?) {
                if (resetSuccessful == true) {
                    notificationText.visibility = View.VISIBLE
                    errorTitle.visibility = View.INVISIBLE
                    errorMessage.visibility = View.GONE
                    passwordLayout.hint = getString(R.string.Password_CaseSensitive)
                } else {
                    notificationText.visibility = View.GONE
                    errorTitle.visibility = View.INVISIBLE
                    errorMessage.visibility = View.GONE
                    passwordLayout.hint = getString(R.string.password)
                }
            }
        })

        // Works as a one-shot event. Setting the value back to false after navigating stops this
        // observer from navigating again when the view is recreated and re-observes the shared
        // model.
        model.showStoreLocator.observe(viewLifecycleOwner) { showStoreLocator ->
            showStoreLocator?.let {
                if (showStoreLocator) {
                    findNavController().navigateSafe(
                        LoginFragmentDirections.actionToStorelocator(false)
                    )
                    model.showStoreLocator.value = false
                }
            }
        }

        // A URL takes priority over a named animation. isLoop != false makes a null loop setting
        // mean looping. An unknown name or a null value hides the view.
        LaunchDarklyManager.getInstance().loginAnimation.observe(
            viewLifecycleOwner,
            object : Observer<LoginAnimation?> {
                override fun onChanged(loginAnimation: LoginAnimation?) {
                    loginAnimation?.let {
                        if (loginAnimation.animationURL != null) {
                            binding.animationView.setAnimationFromUrl(loginAnimation.animationURL)
                            prepareAnimation(loginAnimation.isLoop != false)
                        } else {
                            when (loginAnimation.animation) {
                                "christmas" -> {
                                    // Loads a bundled Lottie JSON by name from the app's assets.
                                    binding.animationView.setAnimation("UltraAppHoliday_Christmas.json")
                                    prepareAnimation(loginAnimation.isLoop != false)
                                }

                                "ny" -> {
                                    binding.animationView.setAnimation("UltraAppHoliday_NY.json")
                                    prepareAnimation(loginAnimation.isLoop != false)
                                }

                                else -> {
                                    binding.animationView.visibility = View.GONE
                                }
                            }
                        }

                    } ?: run {
                        binding.animationView.visibility = View.GONE
                    }
                }
            }
        )

        msisdnText.addTextChangedListener(watcher)
        passwordText.addTextChangedListener(watcher)
        contentView.setOnClickListener {
            hideKeyboard()
        }

        // Authenticate reads both fields before the password is cleared. Clearing it fires the
        // shared watcher, so checkInputs then disables the button until a password is typed again.
        buttonLogin.setUltraSafeOnClickListener {
            hideKeyboard()
            model.authenticate(msisdnText.text.toString(), passwordText.text.toString())
            // Resetting passwordReset sends that observer back to the plain password hint and
            // hides the reset notification.
            model.passwordReset.value = false
            passwordText.text = null // Remove the password text upon login
        }

        // Clears the failure flag on the shared model so the error is not still showing when the
        // user returns from the update-password screen.
        passwordButton.setUltraSafeOnClickListener {
            model.loadingFailed.postValue(false)
            val action = LoginFragmentDirections.actionLoginUpdatePassword()
            findNavController().navigate(action)
        }
        // LinkMovementMethod is needed for the ClickableSpan links to get taps; the transparent
        // highlight removes the colored background on press.
        dataText.text = setClickableText()
        dataText.movementMethod = LinkMovementMethod.getInstance()
        dataText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Sets the repeat count from the flag: INFINITE loops without end, 0 plays once. Starting only
     * when nothing is running keeps a LiveData re-emission from restarting a running animation.
     */
    private fun prepareAnimation(isLoop: Boolean) {
        binding.animationView.repeatCount = if (isLoop) {
            LottieDrawable.INFINITE
        } else {
            0
        }
        if (!binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        }
        binding.animationView.visibility = View.VISIBLE
    }

    /**
     * Builds the consent sentence as prefix, privacy policy, the "and" text, then terms. Each link
     * is clickable, bold, white and not underlined, and each span covers the whole inserted
     * string.
     */
    private fun setClickableText(): SpannableStringBuilder {
        val dataUsage = SpannableStringBuilder(getString(R.string.ByusingUltraMobilesAppyouagreetothe_))
        val eula = SpannableString(resources.getString(R.string.terms))
        eula.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                (activity as MainActivity).openEulaTerms()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling, and the next line then removes the
                // underline it adds.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, eula.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        eula.setSpan(StyleSpan(Typeface.BOLD), 0, eula.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        eula.setSpan(
            ForegroundColorSpan(
                requireContext().resources.getColor(
                    R.color.White,
                    null
                )
            ), 0, eula.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Styled the same way as the terms link, but a tap opens the privacy policy instead.
        val privacyPolicy = SpannableString(resources.getString(R.string.privacy_policy))
        privacyPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                (activity as MainActivity).openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyPolicy.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacyPolicy.setSpan(
            ForegroundColorSpan(
                requireContext().resources.getColor(
                    R.color.White,
                    null
                )
            ), 0, privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Appending SpannableStrings to a SpannableStringBuilder keeps their spans, so the links
        // stay clickable in the result.
        dataUsage.append(privacyPolicy)
        dataUsage.append(getString(R.string._and_))
        dataUsage.append(eula)
        return dataUsage
    }

    /**
     * A field that has focus or holds text gets the rounded background with no icon. An empty,
     * unfocused field gets the input background with star_bullet at its end. The method returns
     * early once the fragment is detached.
     */
    private fun setMsisdnTextLayout() {
        if (isDetached) return

        if (msisdnText.hasFocus()) {
            msisdnLayout.background =
                requireContext().getDrawable(R.drawable.rounded_group_background)
            msisdnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            if (msisdnText.length() > 0) {
                msisdnLayout.background =
                    requireContext().getDrawable(R.drawable.rounded_group_background)
                msisdnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                msisdnLayout.background =
                    requireContext().getDrawable(R.drawable.login_textinput_background)
                msisdnText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    requireContext()
                        .getDrawable(R.drawable.star_bullet),
                    null
                )
            }

        }
    }

    /**
     * Uses the same three cases as setMsisdnTextLayout, applied to the password field.
     */
    private fun setPasswordTextLayout() {
        if (passwordText.hasFocus()) {
            passwordLayout.background =
                requireContext().getDrawable(R.drawable.rounded_group_background)
            passwordText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            if (passwordText.length() > 0) {
                passwordLayout.background =
                    requireContext().getDrawable(R.drawable.rounded_group_background)
                passwordText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                passwordLayout.background =
                    requireContext().getDrawable(R.drawable.login_textinput_background)
                passwordText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    requireContext()
                        .getDrawable(R.drawable.star_bullet),
                    null
                )
            }
        }
    }

    private fun checkInputs() {
        // Length counts the formatting characters too, so a msisdn field holding only "(" still
        // counts as filled.
        buttonLogin.isEnabled = msisdnText.length() > 0 && passwordText.length() > 0
        setMsisdnTextLayout()
        setPasswordTextLayout()
    }

    private fun hideKeyboard() {
        // Clearing focus fires the focus listeners, which restyle both fields in their unfocused
        // state before the keyboard is hidden.
        msisdnText.clearFocus()
        passwordText.clearFocus()
        (activity as MainActivity).hideSoftKeyboard(msisdnText)
        (activity as MainActivity).hideSoftKeyboard(passwordText)
    }

    /**
     * Empty override; the login screen has nothing to reload.
     */
    override fun reloadData() {
        // Mandatory Implementation
    }
}
