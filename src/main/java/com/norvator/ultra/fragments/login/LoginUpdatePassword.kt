/*
 * Shows a full-screen dialog where the user enters a phone number to request a password reset,
 * formatting the number US-style while it is typed. The number goes to the view model that is
 * shared with the activity, and this dialog observes that model's loading, failure, login-status
 * and reset flags. Those flags swap the button for a loader, show an error or lockout message, and
 * close the dialog once the reset succeeds. Every view accessor reads through the binding, so they
 * may only be used between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.login

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.databinding.FragmentLoginUpdatePasswordBinding
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.viewmodels.LoginState
import com.norvator.ultra.viewmodels.MainActivityViewModel

class LoginUpdatePassword : DialogFragment() {
    private var _binding: FragmentLoginUpdatePasswordBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because it must be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full width and height. This runs in onStart because the
        // window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Throws if used before onCreateView or after onDestroyView, for example from a callback that
     * arrives late.
     */
    private val binding
        get() = _binding
            ?: throw IllegalStateException(getString(R.string.errorBinding))

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views with the view lifecycle, so any later accessor call throws instead of
        // touching detached views.
        _binding = null
    }

    private val msisdnText
        get() = binding.msisdnText

    private val msisdnLayout
        get() = binding.msisdnLayout

    private val loaderButton
        get() = binding.loaderButton

    private val buttonLogin
        get() = binding.buttonLogin

    private val errorText
        get() = binding.errorText

    private val warningText
        get() = binding.warningText

    private val contentView
        get() = binding.contentView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).setDarkStatusBarColor()
        _binding = FragmentLoginUpdatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so these LiveData values are shared with other screens of
        // MainActivity.
        val viewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        // Cleared before observing, because LiveData replays its current value and a leftover true
        // would close the dialog at once.
        viewModel.passwordReset.value = false

        // Enables the button whenever the field is not empty.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkInputs()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }

        // None of these overrides call super, so all formatting comes from the code below.
        msisdnText.addTextChangedListener(object : PhoneNumberFormattingTextWatcher(getString(R.string.US)) {
            // Distance of the cursor from the end of the text before the change
            private var cursorComplement: Int = 0

            // Boolean flag to detect if a backspace
            // operation is being performed
            private var backspacingFlag: Boolean = false

            // Boolean flag to detect if a change to
            // the phone text has been made (to avoid an infinite loop
            // for formatting)
            private var editedFlag: Boolean = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // For example, text "(555) 12" with the cursor at the end gives 8 - 8 = 0.
                cursorComplement = s.length - msisdnText.selectionStart

                // Checking if a backspace
                // operation is being performed
                backspacingFlag = count > after
            }

            override fun afterTextChanged(s: Editable) {
                // Only the digits are kept for formatting
                var string = s.toString()
                // Drops parentheses, spaces, dashes and any other non-digit, so "(555) 123"
                // becomes "555123".
                string = string.replace("[^\\d]".toRegex(), "")

                // The change was made by this watcher itself, so it is not formatted again
                if (editedFlag) {
                    // setText below fires this listener again before returning, and this flag
                    // makes that nested call do nothing.
                    editedFlag = false
                    return
                }

                // With at least six digits, formats as "(xxx) yyy-zzzz"
                // unless a backspace operation is being performed
                if (string.length >= 6 && !backspacingFlag) {
                    editedFlag = true
                    // Digits "5551234" give "(555) 123-4". With exactly six digits, three is empty
                    // and the result is "(555) 123-".
                    val one = string.substring(0, 3)
                    val two = string.substring(3, 6)
                    val three = string.substring(6)

                    var string = "($one) $two-$three"
                    // This setText also fires the plain watcher, so checkInputs runs again.
                    msisdnText.setText(string)

                    // Keeps the cursor at the same distance from the end of the text
                    msisdnText.setSelection(msisdnText.text!!.length - cursorComplement)

                // Else, with at least three digits, wraps the area code as "(xxx) "
                } else if (string.length >= 3 && !backspacingFlag) {
                    editedFlag = true
                    var one = string.substring(0, 3)
                    // Digits "5551" give "(555) 1". Exactly three digits give "(555) " with an
                    // empty second part.
                    var two = string.substring(3)

                    string = "($one) $two"

                    // Deleting is never reformatted, so the text stays as typed until a later
                    // insertion.
                    msisdnText.setText(string)

                    // Keeps the cursor at the same distance from the end of the text
                    msisdnText.setSelection(msisdnText.text!!.length - cursorComplement)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // The hint is removed so that only the placeholder handling below applies.
        msisdnText.hint = null

        // When the field is focused or holds text, it uses the group background and no icon. When
        // it is empty and unfocused, it uses the input background and a star bullet at the end.
        msisdnText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                msisdnLayout.background = requireContext().getDrawable(R.drawable.rounded_group_background)
                msisdnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                if (msisdnText.text!!.length > 0) {
                    msisdnLayout.background = requireContext().getDrawable(R.drawable.rounded_group_background)
                    msisdnText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    msisdnLayout.background = requireContext().getDrawable(R.drawable.login_textinput_background)
                    msisdnText.setCompoundDrawablesWithIntrinsicBounds(null, null, requireContext().getDrawable(
                        R.drawable.star_bullet), null)
                }
            }
        }

        msisdnText.addTextChangedListener(textWatcher)

        viewModel.isLoading.observe(viewLifecycleOwner, object: Observer<Boolean?> {
            override fun onChanged(isLoading: Boolean?) {
                // A null value counts as not loading, so the button stays visible.
                if (isLoading == true) {
                    loaderButton.visibility = View.VISIBLE
                    buttonLogin.visibility = View.GONE
                } else {
                    loaderButton.visibility = View.GONE
                    buttonLogin.visibility = View.VISIBLE
                }
            }
        })

        viewModel.loadingFailed.observe(viewLifecycleOwner, object: Observer<Boolean?> {
            override fun onChanged(failed: Boolean?) {
                if (failed == true) {
                    errorText.visibility = View.VISIBLE
                } else {
                    errorText.visibility = View.GONE
                }
            }
        })

        viewModel.loginStatus.observe(viewLifecycleOwner, object: Observer<LoginState?> {
            override fun onChanged(status: LoginState?) {
                // Any ERROR state shows the lockout message, whatever that state contains.
                if (status is LoginState.ERROR) {
                    warningText.text = getString(R.string.Youraccounthasbeenlockedduetotoomanyfailedloginattempts__)
                    warningText.visibility = View.VISIBLE
                } else {
                    warningText.visibility = View.GONE
                }
            }
        })

        viewModel.passwordReset.observe(viewLifecycleOwner, object: Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    // A true value closes this dialog by popping the navigation back stack.
                    findNavController().popBackStack()
                }
            }
        })

        buttonLogin.setOnClickListener {
            msisdnText.clearFocus()
            (activity as MainActivity).hideSoftKeyboard(msisdnText)
            // While the login status is ERROR, no request is sent. The tracking event below is
            // still recorded on every tap.
            if (viewModel.loginStatus.value !is LoginState.ERROR) {
                // The number is sent as it is displayed, including parentheses, space and dash.
                val msisdn = msisdnText.text.toString()
                viewModel.forgotPassword(msisdn)
            }
            AccountManagementTrackingManager.forgotPassword()
        }

        contentView.setOnClickListener {
            hideKeyboard()
        }
    }

    private fun checkInputs() {
        // The button is disabled only when the field is empty. The number's length and digits are
        // not checked.
        buttonLogin.isEnabled = msisdnText.text!!.length > 0
    }

    private fun hideKeyboard() {
        // Removing focus also runs the focus listener, which restores the empty-field look if
        // nothing was typed.
        msisdnText.clearFocus()
        (activity as MainActivity).hideSoftKeyboard(msisdnText)
    }
}
