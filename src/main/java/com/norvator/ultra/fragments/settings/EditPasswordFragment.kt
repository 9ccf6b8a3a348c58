/*
 * Lets the user type a new password twice, checks each field when it loses focus, and shows or
 * clears an error style from the results. The fragment shares an activity-scoped SettingsViewModel
 * with other screens, so it resets that model's isSaved and isSaving flags each time its view is
 * created. A save starts from the toolbar menu through putPassword. When the model posts an OTP
 * verification state, the fragment opens OTP verification. When a verification code arrives, the
 * fragment keeps it and calls putPassword again with it. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.databinding.FragmentEditPasswordBinding
import com.norvator.ultra.viewmodels.settings.SettingsViewModel
import java.util.Timer
import java.util.TimerTask

open class EditPasswordFragment : UltraBaseToolbarFragment() {

    private var _binding: FragmentEditPasswordBinding? = null
    /**
     * Reading binding outside that window throws IllegalStateException with a localized message
     * instead of returning null.
     */
    private val binding get() = _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
    /**
     * Keeps the last SMS code so it can go into the OtpVerification caller. It is reset in
     * onViewCreated so a code from an earlier visit is not carried over.
     */
    private var smsVerificationCodeReceived: String? = null

    /**
     * These getters read through binding, so they throw if called after onDestroyView.
     */
    val passwordText: TextView get() = binding.passwordText
    val repeatPasswordText: TextView get() = binding.repeatPasswordText
    val passwordLayout: View get() = binding.passwordLayout
    val repeatPasswordLayout: View get() = binding.repeatPasswordLayout
    val toolbarSettings: Toolbar get() = binding.toolbarSettings

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEditPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        smsVerificationCodeReceived = null
        // The model outlives this view, so stale flags from a previous save would show here unless
        // reset.
        val model = ViewModelProvider(requireActivity())[SettingsViewModel::class.java].apply {
            isSaved.value = false
            isSaving.value = false
        }

        binding.model = model

        // Reset the "saved" flag two seconds after a successful save
        model.isSaved.observe(viewLifecycleOwner){
            if (it != null && it){
                // The TimerTask runs off the main thread, which is why postValue is used. The
                // timer cancels itself after its single run.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        model.isSaved.postValue(false)
                        timer.cancel()
                    }
                }, 2000)
            }
        }

        model.otpVerificationState.observe(viewLifecycleOwner){
            if (it != null){
                // Setting the value to null consumes the event, so the observer does not navigate
                // again when it re-fires, for example on return to this screen. The null check
                // skips that cleared value.
                model.otpVerificationState.value = null
                val action =
                    EditPersonalFragmentDirections.actionOtpVerification()
                action.caller =
                    OtpVerification(SmsVerificationPurpose.PostPersonalInfo, smsVerificationCodeReceived, it)
                findNavController().navigate(action)
            }
        }

        model.smsVerificationCodeReceived.observe(viewLifecycleOwner){
            if (it != null){
                // The code is stored and then consumed before the save is retried with it, so each
                // code triggers putPassword only once.
                smsVerificationCodeReceived = it
                model.smsVerificationCodeReceived.value = null
                model.putPassword(it)
            }
        }

        // An invalid field shows its error message in plain text. On focus gain that message is
        // wiped, recolored and masked so the user can type again. On focus loss the text is
        // validated, and the stored result fires the observer below.
        passwordText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                if (model.passwordValidated.value == false) {
                    passwordText.setText("")
                    passwordText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    passwordText.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                }
            } else
                model.passwordValidated.value = model.validatePassword(passwordText.text!!.toString())
        }

        repeatPasswordText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (model.repeatPasswordValidated.value == false) {
                    repeatPasswordText.setText("")
                    repeatPasswordText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    repeatPasswordText.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                }
            } else
                model.repeatPasswordValidated.value = model.validateRepeatPassword(repeatPasswordText.text!!.toString())
        }

        // A null value means the field has not been checked yet, so neither style is applied.
        model.passwordValidated.observe(viewLifecycleOwner){
            if (it != null)
                if (it)
                    removeErrorUIPassword()
                else
                    updateErrorUIPassword()
        }

        model.repeatPasswordValidated.observe(viewLifecycleOwner){
            if (it != null)
                if (it)
                    removeErrorUIRepeatPassword()
                else
                    updateErrorUIRepeatPassword()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val model = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        // Clearing focus fires the focus listeners, so both fields are validated before a save is
        // started.
        passwordText.hint = null
        repeatPasswordText.hint = null
        passwordText.clearFocus()
        repeatPasswordText.clearFocus()
        val ultra = activity as MainActivity
        ultra.hideSoftKeyboard(passwordText)
        ultra.hideSoftKeyboard(repeatPasswordText)
        when(item.itemId) {
            // Only the toggle item starts a save. Any other item is just passed on to the
            // superclass.
            R.id.toggle -> {
                model.putPassword()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Besides building the toolbar config, this installs toolbarSettings as the support action bar
     * with Up enabled. It needs a live binding, because toolbarSettings reads through binding.
     */
    override fun builder(): FragmentToolbar {
        val builder = FragmentToolbar.Builder().withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.EditPassword))
            .build()
        val appCompatActivity:AppCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbarSettings)
        val actionBar: ActionBar = appCompatActivity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        return builder
    }

    /**
     * The error replaces the field's text with a message, and HideReturnsTransformationMethod
     * shows that message unmasked. The typed password is gone, which is why regaining focus clears
     * the field.
     */
    private fun updateErrorUIPassword(){
        passwordLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        passwordLayout.elevation = 5F
        passwordText.setTextColor(requireContext().getColor(R.color.ultraOrange))
        passwordText.setText(getString(R.string.InvalidPassword))
        passwordText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    /**
     * Masking and color are restored, but the field's current text is left as it is.
     */
    private fun removeErrorUIPassword(){
        passwordLayout.background = null
        passwordLayout.elevation = 0F
        passwordText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        passwordText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun updateErrorUIRepeatPassword(){
        repeatPasswordLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        repeatPasswordLayout.elevation = 5F
        repeatPasswordText.setTextColor(requireContext().getColor(R.color.ultraOrange))
        repeatPasswordText.setText(getString(R.string.Passwordsdonotmatch))
        repeatPasswordText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    private fun removeErrorUIRepeatPassword(){
        repeatPasswordLayout.background = null
        repeatPasswordLayout.elevation = 0F
        repeatPasswordText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        repeatPasswordText.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Has no body, so a reload request does nothing on this screen.
     */
    override fun reloadData() {
    }
}
