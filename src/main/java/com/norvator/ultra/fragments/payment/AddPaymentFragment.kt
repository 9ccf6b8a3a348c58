/*
 * Drives a screen for entering or editing a card payment method, with card number, expiration, CVV
 * and ZIP fields bound to an activity-scoped PaymentViewModel. onViewCreated registers LiveData
 * observers that turn the model's validation flags into per-field styling, where the error message
 * is written into the field itself. Focus listeners close the loop: losing focus runs the model's
 * validator and stores the result, and regaining focus after a failure clears the message. The
 * toolbar toggle item saves or switches edit mode, and a Timer pops the screen two seconds after a
 * successful save.
 */
package com.norvator.ultra.fragments.payment

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.norvator.ultra.MainActivity
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.UltraBaseToolbarFragment
import com.norvator.ultra.baseFiles.listeners.setUltraSafeOnClickListener
import com.norvator.ultra.baseFiles.toolbars.FragmentToolbar
import com.norvator.ultra.baseFiles.ui_utils.CreditCardExpirationFormattingTextWatcher
import com.norvator.ultra.baseFiles.ui_utils.CreditCardNumberFormattingTextWatcher
import com.norvator.ultra.baseFiles.ui_utils.CreditCardType
import com.norvator.ultra.databinding.FragmentAddPaymentMethodBinding
import com.norvator.ultra.fragments.manage_plan.navigateSafe
import com.norvator.ultra.tracking.AccountManagementTrackingManager
import com.norvator.ultra.tracking.EventPropertyValue
import com.norvator.ultra.tracking.TrackingManager
import com.norvator.ultra.viewmodels.payment.PaymentViewModel
import java.util.Timer
import java.util.TimerTask

/** Fragment that represents a page to add new payment method */
class AddPaymentFragment : UltraBaseToolbarFragment() {
  /**
   * Non-null only between onCreateView and onDestroyView, so the binding never outlives the view
   * it inflated.
   */
  private var _binding: FragmentAddPaymentMethodBinding? = null
  private val binding
    get() =
      checkNotNull(_binding) {
        // checkNotNull throws IllegalStateException with this message when the binding is read
        // outside the view lifecycle; getString itself needs the fragment to be attached.
        getString(R.string.errorBinding)
      }

  /**
   * Cancelling the timer here stops a pending post-save pop-back task from running against a view
   * that no longer exists.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    uiTimer.cancel()
    _binding = null
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentAddPaymentMethodBinding.inflate(inflater, container, false)
    // Lets layout binding expressions observe the model's LiveData only while the view lifecycle
    // is active.
    binding.lifecycleOwner = viewLifecycleOwner
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
    // fragment.
    setHasOptionsMenu(true)
    // A new Timer for every view, because onDestroyView cancels it and a cancelled Timer cannot
    // schedule again.
    uiTimer = Timer()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    scrollView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    toolbarAddPayment.inflateMenu(R.menu.add_payment_menu)
    // Scoped to the activity, so onOptionsItemSelected gets this same instance. attach and
    // resetFields run before the model is bound and any observer is registered.
    val paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
    paymentViewModel.attach(this)
    paymentViewModel.resetFields()

    binding.model = paymentViewModel
    paymentViewModel.askForBillingInfo()

    // Only a true value shows the dialog, and it has an empty title. Confirming it navigates to
    // the personal-information edit action.
    paymentViewModel.isPersonalInfoIncomplete.observe(viewLifecycleOwner) {
      if (it == true)
        (mainActivity).showSimpleAlertDialog(
          "",
          getString(R.string.errorMissingContactInfo),
          resources.getString(R.string.OK), {
          // User confirmed, navigate to edit personal information
          val direction = AddPaymentFragmentDirections.editPersonalAction()
          findNavController().navigateSafe(direction)
        })
    }
    // The number watcher also publishes the detected card type, which is observed below. The
    // expiration watcher is attached without any observer.
    val cardNumberWatcher = CreditCardNumberFormattingTextWatcher()
    cardText.addTextChangedListener(cardNumberWatcher)
    expirationText.addTextChangedListener(CreditCardExpirationFormattingTextWatcher())

    // Each known type swaps the right-hand icon. A null value falls to the else branch and leaves
    // the current icon unchanged.
    cardNumberWatcher.cardType.observe(viewLifecycleOwner) {
      when (it) {
        CreditCardType.VISA -> {
          cardText.setEndDrawable(R.drawable.card_resized_visa)
        }
        CreditCardType.AMEX -> {
          cardText.setEndDrawable(R.drawable.card_resized_amex)
        }
        CreditCardType.DISCOVER -> {
          cardText.setEndDrawable(R.drawable.card_resized_discover)
        }
        CreditCardType.MASTERCARD -> {
          cardText.setEndDrawable(R.drawable.card_resized_master)
        }
        CreditCardType.OTHER -> {
          cardText.setEndDrawable(R.drawable.card_resized_blank)
        }
        else -> {}
      }
    }

    // On true, the tick icon shows, and after 2000 ms the task runs on the Timer's background
    // thread. It therefore resets isSaved with postValue and hops to the UI thread to navigate
    // back. An IllegalStateException from navigation is reported to tracking instead of crashing.
    paymentViewModel.isSaved.observe(viewLifecycleOwner) {
      if (it == true) {
        cardText.setEndDrawable(R.drawable.button_tick_resized)
        uiTimer.schedule(
          object : TimerTask() {
            override fun run() {
              paymentViewModel.isSaved.postValue(false)
              (activity as MainActivity).runOnUiThread {
                try {
                  findNavController().popBackStack()
                } catch (e: IllegalStateException) {
                  TrackingManager.getInstance().trackUncaughtExceptionCrash(e)
                }
              }
            }
          },
          2000
        )
      }
    }

    paymentViewModel.isLoading.observe(viewLifecycleOwner) {
      if (it == true) this@AddPaymentFragment.showLoader() else this@AddPaymentFragment.removeLoader()
    }

    // Null billing info means nothing is on file, so the title reads Add_Payment_Method. Non-null,
    // non-PayPal info switches the title, clears the icons on all four fields and picks card_blank
    // when it is a credit card. PayPal info leaves the title as it was.
    paymentViewModel.billingInfo.observe(viewLifecycleOwner) {
          if (it != null){
      if (!it.isPaypal()) {
        toolbarAddPayment.title = resources.getString(R.string.payment_method)

        //Reset Validations
        cardText.removeEndDrawable()
        expirationText.removeEndDrawable()
        zipText.removeEndDrawable()
        cvvText.removeEndDrawable()

        ivPaymentOnFileIcon.setImageDrawable(resources.getDrawable(if (it.isCreditCard()) R.drawable.card_blank else R.drawable.paypal_mini,null))
      }
          }
        else {
          toolbarAddPayment.title = resources.getString(R.string.Add_Payment_Method)
        }
    }

    paymentViewModel.isEditing.observe(viewLifecycleOwner) {
      it?.let {
        // Assumes the toggle is the first item of the toolbar menu. Entering edit mode empties all
        // four fields, and leaving it only relabels the item.
        val toggle = toolbarAddPayment.menu.getItem(0)
        if (it) {
          toggle.title = resources.getString(R.string.Done)
          cardText.setText(null)
          expirationText.setText(null)
          cvvText.setText(null)
          zipText.setText(null)
        } else {
          toggle.title = resources.getString(R.string.Edit)
        }
      }
    }
    // An error string that is null or empty hides the error. Any other string shows it.
    paymentViewModel.error.observe(viewLifecycleOwner) { error ->
      if (error == null || error.isEmpty()) removeError() else showError()
    }

    // A false flag writes the error message into the field, so the field is never empty
    // afterwards. The star bullet marking a required field therefore shows only when validation
    // ran on blank input. Unlike the other three fields, this one keeps its current icon when text
    // is present.
    paymentViewModel.creditCardValidated.observe(viewLifecycleOwner) {
      it?.let {
        if (it) {
          this.removeErrorUICreditCard()
        } else {
          this.updateErrorUICreditCard()
        }

        if(cardText.text!!.isEmpty()){
          cardText.setEndDrawable(R.drawable.star_bullet)
        }
      }
    }

    // Same pattern as the card field, except non-empty text clears the end icon and empty text
    // shows the required star.
    paymentViewModel.expirationValidated.observe(viewLifecycleOwner) {
      it?.let {
        if (it) {
          this.removeErrorUIExpiration()
        } else {
          this.updateErrorUIExpiration()
        }

        if(expirationText.text!!.isNotEmpty()){
          expirationText.removeEndDrawable()
        }
        else{
          expirationText.setEndDrawable(R.drawable.star_bullet)
        }
      }
    }

    paymentViewModel.cvvValidated.observe(viewLifecycleOwner) {
      it?.let {
        if (it) {
          this.removeErrorUICvv()
        } else {
          this.updateErrorUICvv()
        }

        if(cvvText.text!!.isNotEmpty()){
          cvvText.removeEndDrawable()
        }
        else{
          cvvText.setEndDrawable(R.drawable.star_bullet)
        }
      }
    }

    paymentViewModel.zipValidated.observe(viewLifecycleOwner) {
      it?.let {
        if (it) {
          this.removeErrorUIZip()
        } else {
          this.updateErrorUIZip()
        }

        if(zipText.text!!.isNotEmpty()){
          zipText.removeEndDrawable()
        }
        else{
          zipText.setEndDrawable(R.drawable.star_bullet)
        }
      }
    }

    // Any non-null PayPal token is forwarded to the model, together with this fragment.
    paymentViewModel.payPalToken.observe(viewLifecycleOwner) { token ->
      if (token != null) {
        paymentViewModel.sendBraintreeToken(this, token)
      }
    }

    cardText.hint = null
    expirationText.hint = null
    cvvText.hint = null
    zipText.hint = null

    // Example: an invalid number is typed and focus leaves, so validateCreditCard returns false.
    // The observer then replaces the text with the orange message and drops the length limit.
    // Refocusing sees the false flag, restores the 19-character limit, empties the text and resets
    // the colour so the user can type again.
    cardText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        if(paymentViewModel.creditCardValidated.value == false){
          cardText.updateLengthFilters(19)

          cardText.setText("")
          cardText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        }
        cardText.removeEndDrawable()
      } else {
        paymentViewModel.creditCardValidated.value = paymentViewModel.validateCreditCard(cardText.text!!.toString())
      }
    }

    // Same flow as the card field, with a 5-character limit while typing.
    expirationText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        if(paymentViewModel.expirationValidated.value == false){
          expirationText.updateLengthFilters(5)
          expirationText.setText("")
          expirationText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        }
        expirationText.removeEndDrawable()
      } else {
        paymentViewModel.expirationValidated.value = paymentViewModel.validateExpiration(expirationText.text!!.toString())
      }
    }

    // Same flow, with a 5-character limit. Here the text is cleared before the filter is restored,
    // which is harmless because the field is empty by then.
    zipText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        if(paymentViewModel.zipValidated.value == false) {
          zipText.setText("")
          zipText.updateLengthFilters(5)
          zipText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        }
        zipText.removeEndDrawable()
      } else {
        paymentViewModel.zipValidated.value = paymentViewModel.validateZip(zipText.text!!.toString())
      }
    }

    // Same flow, with a 4-character limit.
    cvvText.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        if(paymentViewModel.cvvValidated.value == false) {
          cvvText.updateLengthFilters(4)

          cvvText.setText("")
          cvvText.setTextColor(requireContext().getColor(R.color.text_dark_main))
        }
        cvvText.removeEndDrawable()
      } else {
        paymentViewModel.cvvValidated.value = paymentViewModel.validateCvv(cvvText.text!!.toString())
      }
    }

    deletePaymentButton.setUltraSafeOnClickListener {
      (activity as MainActivity).showRemovePaymentDialog()
    }
    // Tapping the background clears focus from every field, which fires the focus listeners and
    // validates each one.
    scrollView.setOnClickListener {
      hideKeyboard()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    uiTimer.cancel()
  }

  /**
   * Reads toolbarAddPayment through the binding, so it must run while the view exists. It also
   * makes that toolbar the support action bar and shows the up arrow.
   */
  override fun builder(): FragmentToolbar {
    val toolbar =
      FragmentToolbar.Builder()
        .withId(R.id.toolbarAddPayment)
        .withTitle(resources.getString(R.string.Add_Payment_Method))
        .build()

    (requireActivity() as AppCompatActivity).setSupportActionBar(toolbarAddPayment)
    (requireActivity() as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    return toolbar
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.add_payment_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Clearing focus first fires each field's validator before the save decision. Saving needs
    // isEditing to be true and isSaving to be exactly false; a null isSaving goes to
    // updatePayment. isEditing must be non-null here, or !! throws. The tracked action is update
    // when billing info already exists and new otherwise.
    when (item.itemId) {
      R.id.toggle -> {
        val paymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        val isEditing = paymentViewModel.isEditing.value
        cardText.clearFocus()
        cvvText.clearFocus()
        expirationText.clearFocus()
        zipText.clearFocus()
        (activity as MainActivity).hideSoftKeyboard(cardText)
        (activity as MainActivity).hideSoftKeyboard(cvvText)
        (activity as MainActivity).hideSoftKeyboard(expirationText)
        (activity as MainActivity).hideSoftKeyboard(zipText)
        if (isEditing!! && paymentViewModel.isSaving.value == false) {
          hideKeyboard()
          if (paymentViewModel.isEntered()) {
            paymentViewModel.savePayment(this)

            // Update Tracking for Update/Add Payment
            val paymentAction: EventPropertyValue =
              if (paymentViewModel.billingInfo.value != null) {
                EventPropertyValue.update
              } else {
                EventPropertyValue.new
              }
            AccountManagementTrackingManager.updatePayment(paymentAction)
          } else {
            (activity as MainActivity).showSimpleAlertDialog(
              resources.getString(R.string.Error),
              resources.getString(R.string.Please_enter_all_required_fields),
              resources.getString(R.string.OK)
            )
          }
        } else {
          paymentViewModel.updatePayment()
        }
      }
      else -> return super.onOptionsItemSelected(item)
    }
    // The handled toggle case also returns the superclass result rather than true.
    return super.onOptionsItemSelected(item)
  }

  /**
   * A reload only hides the error display and does not refetch or reset any fields.
   */
  override fun reloadData() {
    removeError()
  }

  private fun TextInputEditText.removeEndDrawable(){
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
  }

  /**
   * The icon goes in the right-hand compound slot, sized to the drawable's intrinsic bounds.
   */
  private fun TextInputEditText.setEndDrawable(image: Int){
    setCompoundDrawablesWithIntrinsicBounds(
      null,
      null,
      requireContext().getDrawable(image),
      null,
    )
  }

  /**
   * Removes every existing LengthFilter and keeps all other filters, then adds a new limit unless
   * value is 0. Example: [LengthFilter(19), X] with value 5 becomes [X, LengthFilter(5)]. A value
   * of 0 leaves no limit at all.
   */
  private fun TextInputEditText.updateLengthFilters(value: Int = 0) {
    filters = filters.filter { filter -> filter !is InputFilter.LengthFilter }.toMutableList().apply {
      if (value != 0) add(InputFilter.LengthFilter(value))
    }.toTypedArray()
  }

  /**
   * The limit is dropped first because input filters also apply to setText, so a 19-character cap
   * would cut off the longer message. The layout gains an error background and elevation 5.
   */
  private fun updateErrorUICreditCard() {
    cardLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
    cardLayout.elevation = 5.0f

    cardText.updateLengthFilters()
    cardText.setTextColor(requireContext().getColor(R.color.ultraOrange))
    cardText.setText(resources.getString(R.string.Invalid_Credit_Card_Number))
  }

  /**
   * Restores the 19-character limit and normal colour but leaves the text alone. Clearing the
   * leftover message happens in the focus listener.
   */
  private fun removeErrorUICreditCard() {
    cardLayout.background = null
    cardLayout.elevation = 0.0f

    cardText.updateLengthFilters(19)
    cardText.setTextColor(requireContext().getColor(R.color.text_dark_main))
  }

  /**
   * Same as the card error view; the expiration limit is dropped so the full message fits.
   */
  private fun updateErrorUIExpiration() {
    expirationLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
    expirationLayout.elevation = 5.0f

    expirationText.updateLengthFilters()
    expirationText.setTextColor(requireContext().getColor(R.color.ultraOrange))
    expirationText.setText(
      this.getString(R.string.Invalid_Expiration_Date)
    )
  }

  /**
   * Restores the 5-character expiration limit.
   */
  private fun removeErrorUIExpiration() {
    expirationLayout.background = null
    expirationLayout.elevation = 0.0f

    expirationText.updateLengthFilters(5)
    expirationText.setTextColor(requireContext().getColor(R.color.text_dark_main))
  }

  /**
   * Same as the card error view, applied to the CVV field.
   */
  private fun updateErrorUICvv() {
    cvvLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
    cvvLayout.elevation = 5.0f

    cvvText.updateLengthFilters()
    cvvText.setTextColor(requireContext().getColor(R.color.ultraOrange))
    cvvText.setText(this.getString(R.string.InvalidSecurityCode))
  }

  private fun removeErrorUICvv() {
    cvvLayout.background = null
    cvvLayout.elevation = 0.0f

    // Restores the 4-character CVV limit.
    cvvText.updateLengthFilters(4)
    cvvText.setTextColor(requireContext().getColor(R.color.text_dark_main))
  }

  /**
   * Same as the card error view, applied to the ZIP field.
   */
  private fun updateErrorUIZip() {
    zipLayout.background = requireContext().getDrawable(R.drawable.rounded_error_background)
    zipLayout.elevation = 5.0f

    zipText.updateLengthFilters()
    zipText.setTextColor(requireContext().getColor(R.color.ultraOrange))
    zipText.setText(
      this.getString(R.string.InvalidZIP)
    )
  }

  private fun removeErrorUIZip() {
    zipLayout.background = null
    zipLayout.elevation = 0.0f

    // Restores the 5-character ZIP limit.
    zipText.updateLengthFilters(5)
    zipText.setTextColor(requireContext().getColor(R.color.text_dark_main))
  }

  /**
   * Clears focus before hiding the keyboard, so every field runs its validation as a side effect.
   */
  private fun hideKeyboard(){
    cardText.clearFocus()
    expirationText.clearFocus()
    zipText.clearFocus()
    cvvText.clearFocus()
    (activity as MainActivity).hideSoftKeyboard(cardText)
    (activity as MainActivity).hideSoftKeyboard(expirationText)
    (activity as MainActivity).hideSoftKeyboard(zipText)
    (activity as MainActivity).hideSoftKeyboard(cvvText)
  }
  /**
   * Binding Properties for UI XML Access
   */
  private val scrollView: LinearLayout
    get() = binding.scrollView
  /**
   * Each accessor reads through binding, so any of them throws once onDestroyView has cleared
   * _binding, including from late callbacks.
   */
  private val toolbarAddPayment: Toolbar
    get() = binding.toolbarAddPayment
  private val cardText: TextInputEditText
    get() = binding.cardText
  private val expirationText: TextInputEditText
    get() = binding.expirationText
  private val zipText: TextInputEditText
    get() = binding.zipText
  private val cvvText: TextInputEditText
    get() = binding.cvvText
  private val deletePaymentButton: View
    get() = binding.deletePaymentButton
  private val cardLayout: View
    get() = binding.cardLayout
  private val expirationLayout: View
    get() = binding.expirationLayout
  private val cvvLayout: View
    get() = binding.cvvLayout
  private val zipLayout: View
    get() = binding.zipLayout
  private val ivPaymentOnFileIcon: ImageView
    get() = binding.ivPaymentOnFileIcon

  /**
   * Replaced in every onCreateView and cancelled in onDestroyView and onDestroy. Its scheduled
   * tasks run on a single background thread.
   */
  private lateinit var uiTimer: Timer
}
