/*
 * Holds the state of a payment screen: it loads the account and the stored billing method from
 * DataLayerManager into LiveData, checks card fields as they are typed, and saves or deletes
 * billing info through Braintree and the data layer. attach must run before askForBillingInfo,
 * because the account observer is bound to the attached owner. The validate methods store cleaned
 * values in the private edited fields, and the four validated flags read by isValidated are
 * written from outside this class. Saving takes two steps: savePayment fetches a client token into
 * payPalToken, then sendBraintreeToken uses such a token to turn the card into a nonce, builds a
 * BillingInfo and posts it. Progress and outcome are reported through isSaving, isSaved and error.
 */
package com.norvator.ultra.viewmodels.payment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.DataCollector
import com.norvator.ultra.MainApplication
import com.norvator.ultra.R
import com.norvator.ultra.fragments.payment.AddPaymentFragment
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.BillingInfo
import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.Expiration
import com.norvator.ultra.model.regexCc
import com.norvator.ultra.model.regexExp
import com.norvator.ultra.viewmodels.data.DataLayerManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager,
) : ViewModel() {
    /**
     * Lifecycle owner that the account observer is bound to; it is lateinit, so askForBillingInfo
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var owner: LifecycleOwner

    //rendering
    var isLoading = MutableLiveData<Boolean>()
    var isEditing = MutableLiveData<Boolean>()
    var isEmpty = MutableLiveData<Boolean>()
    val billingInfo = MutableLiveData<BillingResult?>()
    val billingModel = MutableLiveData<BillingModel?>()

    //adding and updating
    private val editedCreditCard = MutableLiveData<String>()
    private val editedExpirationMonth = MutableLiveData<String>()
    private val editedExpirationYear = MutableLiveData<String>()
    private val editedZip = MutableLiveData<String>()
    private val editedCvv = MutableLiveData<String>()

    /**
     * This class only reads these flags in isValidated and clears them in resetFields; they are
     * never set to true here.
     */
    val creditCardValidated = MutableLiveData<Boolean>()
    val expirationValidated = MutableLiveData<Boolean>()
    val zipValidated = MutableLiveData<Boolean>()
    val cvvValidated = MutableLiveData<Boolean>()
    var isPersonalInfoIncomplete = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val isSaving = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()

    //user data for the billing info
    private var account = MutableLiveData<AccountResult?>()
    /**
     * Client token from tokenizeBraintreeCreditCard; savePayment clears it before the request and
     * sendBraintreeToken clears it again after starting tokenization.
     */
    var payPalToken = MutableLiveData<String?>(null)
    val payPalDeviceData = MutableLiveData<String?>()
    val isPaypalOnFile = MutableLiveData(false)

    /**
     * Starts in display mode; askForBillingInfo switches to edit mode when no billing is on file.
     */
    init {
        isEditing.value = false
    }

    /**
     * Removes the account observers tied to the previous owner, so re-attaching a fragment does
     * not leave an old observer writing into this view model.
     */
    fun attach(fragment: AddPaymentFragment) {
        if (::owner.isInitialized) {
            dataLayerManager.getAccount()!!
                .removeObservers(owner)
        }
        owner = fragment
    }

    /**
     * Clears form and status state only; billingInfo, billingModel, account, payPalToken and
     * isPaypalOnFile keep their values, so loaded billing data survives a reset.
     */
    fun resetFields() {
        isEditing.value = false
        isLoading.value = false
        isSaved.value = false
        isSaving.value = false
        isPersonalInfoIncomplete.value = false
        editedCreditCard.value = null
        editedExpirationMonth.value = null
        editedExpirationYear.value = null
        editedZip.value = null
        editedCvv.value = null
        creditCardValidated.value = null
        expirationValidated.value = null
        zipValidated.value = null
        cvvValidated.value = null
        payPalDeviceData.value = null
        error.value = null
    }

    /**
     * Starts two independent loads, the account through an observer on owner and the billing
     * record through a callback; isLoading tracks only the billing call.
     */
    fun askForBillingInfo() {
        isLoading.value = true

        dataLayerManager.getAccount()!!
            .observe(owner, object : Observer<AccountResult?> {
                override fun onChanged(response: AccountResult?) {
                    // Posted rather than set, so account.value, which fillBraintreeBillingInfo
                    // reads for the name, updates only after the main-thread dispatch.
                    account.postValue(response)
                    if (response != null) {
                        account.postValue(response)
                        val isMissing = response.isPersonInfoIncomplete()
                        // setValue notifies observers even for an equal value, so the comparison
                        // avoids repeated notifications each time the account emits.
                        if (isMissing != isPersonalInfoIncomplete.value) {
                            isPersonalInfoIncomplete.value = isMissing
                        }
                    }
                }
            })

        // A null response means no billing method on file, so the screen opens empty and already
        // in edit mode.
        dataLayerManager.getBilling { response: BillingResult? ->
            if (response != null) {
                isPaypalOnFile.value = response.isPaypal()
                billingInfo.postValue(response)
                billingModel.postValue(createFormResult(response))
                isEditing.postValue(false)
                isEmpty.postValue(false)
            } else {
                billingModel.postValue(null)
                billingInfo.postValue(null)
                isEditing.postValue(true)
                isEmpty.postValue(true)
            }
            // Cleared on both branches, so the loading indicator ends whether or not billing
            // exists.
            isLoading.value = false
        }
    }

    /**
     * Builds masked display strings; for a card with lastFour "1234" and expiration month 3, year
     * 27 this gives "**** **** **** 1234" and "3/27" (no zero padding), and PayPal records get
     * only the email.
     */
    private fun createFormResult(result: BillingResult): BillingModel {
        val billingModel = BillingModel()
        if (result.isPaypal()) {
            billingModel.emailString = result.email
        } else {
            billingModel.cvvString = "***"
            billingModel.lastFourString = "**** **** **** ${result.lastFour}"
            billingModel.zipString =  "${result.ccZip}"
            val exp = result.exp
            billingModel.expirationString = if (exp == null) {
                "unknown expiration ???"
            } else {
                "${exp.month}/${exp.year}"
            }
        }
        return billingModel
    }

    /**
     * Combines the account name, the edited card fields and the nonce into the record sent by
     * postBilling; fields whose source is null keep the constructor defaults.
     */
    private fun fillBraintreeBillingInfo(cardNonce: CardNonce): BillingInfo {
        val billingInfo = BillingInfo(null, null, null, null, null, "", "", "", null)
        account.value?.firstName?.let {
            billingInfo.firstName = it
        }
        account.value?.lastName?.let {
            billingInfo.lastName = it
        }
        billingInfo.processorId = "braintree"

        editedZip.value?.let {
            billingInfo.zip = it
        }

        billingInfo.cvv = editedCvv.value
        if (editedExpirationMonth.value != null && editedExpirationYear.value != null) {
            // toInt parses the month and year strings stored by validateExpiration, so "03"
            // becomes 3.
            val month = editedExpirationMonth.value!!.toInt()
            val year = editedExpirationYear.value!!.toInt()
            val expiration = Expiration(
                month,
                year
            )
            billingInfo.exp = expiration
        }
        // Whitespace is stripped before slicing, so "4111 1111 1111 1234" gives bin "411111" and
        // lastFour "1234"; validateCreditCard has already removed spaces and hyphens.
        editedCreditCard.value?.let {
            billingInfo.bin = it.replace("\\s".toRegex(), "").take(6)
            billingInfo.lastFour = it.replace("\\s".toRegex(), "").takeLast(4)
        }

        // The Braintree nonce string travels in the paypageRegistrationId field.
        billingInfo.paypageRegistrationId = cardNonce.getString()

        return billingInfo
    }


    /**
     * Enters edit mode and drops the entered values, so isEntered is false until every field is
     * entered again.
     */
    fun updatePayment() {
        isEditing.postValue(true)
        editedCreditCard.value = null
        editedExpirationMonth.value = null
        editedExpirationYear.value = null
        editedCvv.value = null
        editedZip.value = null
    }

    /**
     * A null flag counts as not validated; all four must be exactly true.
     */
    private fun isValidated(): Boolean {
        return creditCardValidated.value != null && creditCardValidated.value!! &&
            cvvValidated.value != null && cvvValidated.value!! &&
            zipValidated.value != null && zipValidated.value!! &&
            expirationValidated.value != null && expirationValidated.value!!
    }

    /**
     * Checks only that each field has a stored value, not whether it is currently valid.
     */
    fun isEntered(): Boolean {
        return editedCreditCard.value != null &&
            editedCvv.value != null &&
            editedExpirationMonth.value != null &&
            editedExpirationYear.value != null &&
            editedZip.value != null
    }

    /**
     * Does nothing when fragment is null; otherwise it fetches a token, builds a Braintree client
     * and collects device data into payPalDeviceData. Exceptions are caught and ignored, so a
     * failure leaves the previous value.
     */
    fun getDeviceData(fragment: Fragment? = null) {
        if (fragment != null) {
            try {
                dataLayerManager.tokenizeBraintreeCreditCard { token ->
                    if (token != null) {
                        try {
                            val client = BraintreeClient(
                                MainApplication.applicationContext(),
                                token
                            )
                            val dataCollector = DataCollector(client)
                            dataCollector.collectDeviceData(
                                MainApplication.applicationContext()
                            ) { deviceData: String?, _: Exception? ->
                                if (deviceData != null) {
                                    Timber.w("^^ braintree device data: $deviceData")
                                    payPalDeviceData.postValue(deviceData)
                                    payPalDeviceData.value = deviceData
                                }
                            }
                        } catch (_: IllegalStateException) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * First step of saving: it runs only when isValidated is true. A non-null token is just stored
     * in payPalToken, where sendBraintreeToken can use it; a null token ends the save with an
     * error.
     */
    fun savePayment(fragment: Fragment? = null) {
        if (isValidated()) {
            isSaving.value = true
            payPalToken.value = null
            dataLayerManager.tokenizeBraintreeCreditCard { token ->
                payPalToken.value = token
                if (token == null) {
                    isSaving.value = false
                    isSaved.value = false
                    error.value = "Error in tokenizing credit card"
                }
            }
        }
    }

    /**
     * Tokenizes the entered card with Braintree through the official SDK and saves the billing info
     */
    fun sendBraintreeToken(fragment: Fragment, paypalToken: String) {
        // Card number and CVV are required; otherwise the save ends with the same tokenizing error
        // as the other failures.
        if (editedCreditCard.value != null && editedCvv.value != null) {

            val month = editedExpirationMonth.value
            val year = editedExpirationYear.value
            // Forms the four-digit-year date Braintree expects; month "03" and year "27" give
            // "03/2027".
            val exp = "$month/20$year"

            // Only the last four digits are logged; the full number goes solely into the Card
            // object.
            Timber.w("*** BT tokenization card: **** ${editedCreditCard.value!!.takeLast(4)}")
            Timber.w("*** BT tokenization exp: $exp")
            val card = Card()
            card.number = editedCreditCard.value!!
            card.expirationDate = exp
            card.cvv = editedCvv.value!!
            card.merchantAccountId = BRAINTREE_MERCHANT_ID
            try {
                val client =
                    BraintreeClient(MainApplication.applicationContext(), paypalToken)
                val cardClient = CardClient(client)
                // Tokenization is asynchronous; the lambda runs later, and a null nonce, with the
                // exception ignored, ends the save as a failure.
                cardClient.tokenize(
                    card
                ) { cardNonce: CardNonce?, _: Exception? ->
                    Timber.w("*** BT tokenization success")
                    if (cardNonce != null) {
                        Timber.w("*** BT tokenization nonce: $cardNonce")

                        val billingInfo: BillingInfo =
                            fillBraintreeBillingInfo(cardNonce)

                        dataLayerManager.postBilling(
                            billingInfo,
                            completion = { result: Boolean ->
                                if (!result) {
                                    error.value =
                                        "Error in saving credit card"
                                } else {
                                    // On success the shown billing is rebuilt locally from the
                                    // submitted values, so the screen updates without reloading; a
                                    // missing zip becomes 0 and a missing last four becomes empty.
                                    val billingResult = BillingResult(
                                        billingInfo.zip?.toLong() ?: 0L,
                                        billingInfo.lastFour ?: "",
                                       "braintree",

                                        )
                                    billingResult.exp = billingInfo.exp

                                    this.billingInfo.value = billingResult
                                }
                                isSaving.value = false
                                isSaved.value = result
                            })
                    } else {
                        isSaving.value = false
                        isSaved.value = false
                        error.value =
                            "Error in tokenizing credit card"
                    }
                }
                // Logged once the request is dispatched, before the tokenize callback has run.
                Timber.w("*** BT tokenization sent")
            } catch (_: IllegalStateException) {
                isSaving.value = false
                isSaved.value = false
                error.value =
                    "Error in tokenizing credit card"
            }
        } else {
            isSaving.value = false
            isSaved.value = false
            error.value = "Error in tokenizing credit card"
        }
        // Runs on every path, right after tokenization starts and before its callback, so each
        // token serves one attempt.
        payPalToken.value = null
    }

    /**
     * Deletes the stored method; success clears billingInfo and the PayPal flag, and failure sets
     * a localized error while keeping the current data.
     */
    fun removeBillingInfo() {
        isSaving.value = true
        dataLayerManager.deleteBilling(
            completion = { result: Boolean ->
                isSaving.value = false
                isSaved.value = result
                if (!result) {
                    error.value =
                        context.getString(R.string.Errorinsavingcreditcard)
                } else {
                    billingInfo.value = null
                    isPaypalOnFile.value = false
                }
            }
        )
    }

    /**
     * A failed check returns false and keeps any previously stored number.
     */
    fun validateCreditCard(creditCard: String?): Boolean {
        if (creditCard != null && Pattern.matches(regexCc, creditCard)) {
            // Matches number groups split by an optional hyphen or space, then stores the number
            // with whitespace and hyphens removed.
            editedCreditCard.value = creditCard.replace("[\\s-]".toRegex(), "")
            return true
        }
        return false
    }

    fun validateZip(zip: String?): Boolean {
        // Exactly five digits: "02139" passes, while "2139" and "02139-1234" fail.
        val regex = "^[0-9]{5}\$"
        if (zip != null && Pattern.matches(regex, zip)) {
            editedZip.value = zip
            return true
        }
        return false
    }

    fun validateCvv(cvv: String?): Boolean {
        // Three or four digits, so "123" and "1234" pass and "12" fails.
        val regex = "^([0-9]{3,4})\$"
        if (cvv != null && Pattern.matches(regex, cvv)) {
            editedCvv.value = cvv
            return true
        }
        return false
    }

    /**
     * Splits on the slash, so an input such as "03/27" that matches regexExp stores month "03" and
     * year "27"; a failed check keeps the old values.
     */
    fun validateExpiration(expiration: String?): Boolean {
        if (expiration != null && Pattern.matches(regexExp, expiration)) {
            val result = expiration.split("/".toRegex()).toTypedArray()

            editedExpirationMonth.value = result[0]
            editedExpirationYear.value = result[1]

            return true
        }
        return false
    }
}
