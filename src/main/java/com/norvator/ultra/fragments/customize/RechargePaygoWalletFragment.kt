/*
 * Lets the user type a PIN card number, check it and then recharge from it, working through the
 * activity-scoped CustomizePlanViewModel. When the view is created it clears the view model's PIN
 * fields and adds a space after every four typed characters. Observers on payGoPinCardValidated
 * toggle the error styling and the check button, and an observer on payGoPinValidationResult swaps
 * the entry layout for a card summary with the balance. Check sends the text with its whitespace
 * removed and calls validatePayGoPin, recharge calls loadPayGoPin, and reset clears the fields so
 * that the entry layout returns. The binding exists only between onCreateView and onDestroyView.
 */
package com.norvator.ultra.fragments.customize

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.databinding.FragmentRechargePaygoWalletBinding
import com.norvator.ultra.model.PayGoValidatePinResult
import com.norvator.ultra.viewmodels.customize_plan.AddOnType
import com.norvator.ultra.viewmodels.customize_plan.CustomizePlanViewModel

import java.util.Timer

class RechargePaygoWalletFragment : UltraBaseToolbarFragment() {

    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentRechargePaygoWalletBinding
        get() {
            return _binding ?: throw IllegalStateException(getString(R.string.errorBinding))
        }
    private val scrollView: LinearLayout
        get() = binding.scrollView
    private val cardText: TextView
        get() = binding.cardText
    private val checkCardButton: View
        get() = binding.checkCardButton
    private val pinCardNumber: TextView
        get() = binding.pinCardNumber
    private val pinCardBalance: TextView
        get() = binding.pinCardBalance
    private val checkedCardLayout: View
        get() = binding.checkedCardLayout
    private val buttons: View
        get() = binding.buttons
    private val cardLayout: View
        get() = binding.cardLayout
    private val rechargeCardButton: View
        get() = binding.rechargeCardButton
    private val resetCardButton: View
        get() = binding.resetCardButton
    private val toolbarAddPayment: Toolbar
        get() = binding.toolbarAddPayment

    /**
     * Declared nullable, so the error helpers reach it with safe calls.
     */
    private val errorText: TextView?
        get() = binding.errorText
    private var _binding: FragmentRechargePaygoWalletBinding? = null
    private var type: AddOnType? = null
    /**
     * Created together with the view and cancelled in onDestroyView, so that its background thread
     * does not outlive the view.
     */
    private var uiTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRechargePaygoWalletBinding.inflate(inflater, container, false)
        // Lets data-binding expressions on the model follow LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)

        uiTimer = Timer()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uiTimer?.cancel()
        uiTimer = null
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = AddTopUpFragmentArgs.fromBundle(requireArguments())
        this.type = AddOnType.fromInt(args.type)

        scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Scoped to the activity, so its PIN state outlives this fragment and is shared with other
        // screens of the same activity.
        val customizationViewModel =
            ViewModelProvider(requireActivity()).get(CustomizePlanViewModel::class.java)
        customizationViewModel.attach(this)
        binding.model = customizationViewModel

        // Clears values left from an earlier visit before the observers below attach; otherwise
        // those observers would at once show the old result.
        customizationViewModel.run {
            payGoPinCard.value = null
            payGoPinCardValidated.value = null
            payGoPinValidationResult.value = null
        }

        cardText.text = null


        val watcher = object : TextWatcher {
            private var lock = false
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit removes the error styling.
                removeErrorUICreditCard()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                //lock here, the inserts below re-trigger this callback
                if (lock || s.length > 16) {
                    // Both re-entrant calls caused by the inserts below and text longer than 16
                    // characters skip formatting, and both post true to payGoPinCardValidated.
                    customizationViewModel.payGoPinCardValidated.postValue(true);
                    return
                }
                lock = true

                // The index starts at 4 and steps by 5, so that positions 4, 9 and 14 hold spaces;
                // for example "12345" becomes "1234 5" because '5' sits at index 4. The loop
                // rereads the length, since each insert lengthens s.
                var i = 5 - 1
                while (i < s.length) {
                    if (s.toString()[i] != ' ') {
                        s.insert(i, " ")
                    }
                    i += 5
                }

                //unlock again
                lock = false
            }
        }
        cardText.addTextChangedListener(watcher)

        cardText.hint = null
        cardText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // After a failed check, focusing the field again clears it and restores the normal
                // text colour.
                if (customizationViewModel.payGoPinCardValidated.value == false) {
                    cardText.text = ""
                    cardText.setTextColor(requireContext().getColor(R.color.text_dark_main))
                    removeErrorUICreditCard()
                }
            }
        }




        customizationViewModel.payGoPinCardValidated.observe(
            viewLifecycleOwner,
            object : Observer<Boolean?> {

                override fun onChanged(aBoolean: Boolean?) {
                    // A null value leaves the UI as it is, and opening or resetting the screen
                    // sets exactly that.
                    if (aBoolean != null)
                        if (aBoolean) {
                            removeErrorUICreditCard()
                            checkCardButton.isEnabled = true
                        } else {
                            updateErrorUICreditCard()
                            checkCardButton.isEnabled = false
                        }
                }
            })

        customizationViewModel.payGoPinValidationResult.observe(viewLifecycleOwner, object :
            Observer<PayGoValidatePinResult?> {
            override fun onChanged(result: PayGoValidatePinResult?) {
                // A result switches to the card summary; null, set on opening and on reset, brings
                // back the entry layout.
                if (result != null) {
                    // Shows the number as typed, including the inserted spaces.
                    pinCardNumber.text = cardText.text?.toString()
                    // The text is a dollar sign followed by the output of centsToDollars for
                    // result.value.
                    pinCardBalance.text = "$" + UltraHelper.centsToDollars(result.value)

                    checkCardButton.visibility = View.GONE

                    checkedCardLayout.visibility = View.VISIBLE
                    buttons.visibility = View.VISIBLE
                    cardLayout.visibility = View.GONE
                } else {
                    cardLayout.visibility = View.VISIBLE

                    checkCardButton.visibility = View.VISIBLE

                    checkedCardLayout.visibility = View.GONE
                    buttons.visibility = View.GONE
                }
            }
        })

        checkCardButton.setOnClickListener {
            // Removes whitespace, including the spaces added by the watcher, before validation;
            // the outcome reaches the UI through the observers above.
            customizationViewModel.payGoPinCard.value =
                cardText.text?.replace("\\s".toRegex(), "")
            customizationViewModel.validatePayGoPin()
        }

        rechargeCardButton.setOnClickListener {
            customizationViewModel.loadPayGoPin()
        }

        resetCardButton.setOnClickListener {
            // Clears the same three fields as on opening, so the observers switch back to the
            // entry layout.
            customizationViewModel.run {
                payGoPinCard.value = null
                payGoPinCardValidated.value = null
                payGoPinValidationResult.value = null
            }
            cardText.text = null
        }
    }

    override fun reloadData() {
        /* nothing */
    }

    /**
     * Sets the title and makes toolbarAddPayment the support action bar, with the up arrow shown.
     */
    override fun builder(): FragmentToolbar {
        val toolbar = FragmentToolbar.Builder().withId(R.id.toolbarAddPayment)
            .withTitle(getString(R.string.LoadyourPINCard)).build()

        // Throws ClassCastException if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbarAddPayment)
        val actionBar = activity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        return toolbar
    }

    private fun updateErrorUICreditCard() {
        // Marks the card field with the error background and a raised elevation, and shows the
        // invalid-PIN message.
        cardLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
        cardLayout.elevation = 5f

        errorText?.text = getString(R.string.InvalidPIN_pleasetryagain)
        errorText?.visibility = View.VISIBLE
    }

    private fun removeErrorUICreditCard() {
        // Undoes updateErrorUICreditCard by dropping the background and the elevation and hiding
        // the message.
        cardLayout.background = null
        cardLayout.elevation = 0f

        errorText?.visibility = View.GONE
    }
}
