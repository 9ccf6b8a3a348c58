/*
 * Reuses the inherited password-editing screen for the step after SMS verification, sharing the
 * activity-scoped SettingsViewModel. It hides the main navigation and blocks the back key. It
 * submits personal info and re-logs in either when a verification code arrives or when the toggle
 * menu item is chosen. When isSaved becomes true, it resets the flag and pops back.
 */
package com.norvator.ultra.fragments.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.viewmodels.settings.SettingsViewModel

class EditPasswordAfterSMSFragment : EditPasswordFragment() {



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        (activity as MainActivity).navigation.visibility = View.GONE
        // The flag is reset before popping, so the shared model does not report a stale save to
        // the next observer.
        model.isSaved.observe(viewLifecycleOwner, Observer { isSaved ->
            if(isSaved == true){
                model.isSaved.postValue(false)
                findNavController().popBackStack()
            }
        })
        // The code is consumed by setting the value to null first, so the same code is not
        // submitted again if the observer fires again.
        model.smsVerificationCodeReceived.observe(viewLifecycleOwner, Observer { code ->
            code?.let{
                model.smsVerificationCodeReceived.value = null
                model.postPersonalInfoAndRelogin(code)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable in touch mode and focused to receive key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Swallow the back key so the user cannot leave without saving
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the back key's ACTION_UP is consumed; every other key event is passed on.
                return event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val model = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // Hints, focus and the soft keyboard are cleared for every item, whether or not it
        // triggers a submit.
        passwordText?.hint = null
        repeatPasswordText?.hint = null
        passwordText?.clearFocus()
        repeatPasswordText?.clearFocus()
        (activity as MainActivity).hideSoftKeyboard(passwordText as View)
        (activity as MainActivity).hideSoftKeyboard(repeatPasswordText as View)

        if (item.itemId == R.id.toggle) {
            // Passes null instead of a received SMS code.
            model.postPersonalInfoAndRelogin(null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder()
            .withId(R.id.toolbarSettings)
            .withTitle(getString(R.string.SaveNewPassword))
            .build()
        (activity as AppCompatActivity).setSupportActionBar(toolbarSettings)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        return toolbar
    }


}
