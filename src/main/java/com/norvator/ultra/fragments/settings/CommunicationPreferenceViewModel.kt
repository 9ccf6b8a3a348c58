/*
 * Holds the communication-preferences screen state as LiveData. load fetches personal info through
 * DataLayerManager, derives the email error text and button label from it, and then chains
 * loadPreferences to fill the language and marketing switches. save writes the switch and language
 * values back into the fetched PreferencesResult, posts it, and may then repost personal info;
 * savePerson posts personal info with an optional verification code. Both save paths report a
 * required OTP step through otpVerificationState, and isSaving is raised around each request. The
 * push choice is stored locally in default SharedPreferences, and whether it exists decides
 * isPushOptionVisible.
 */
package com.norvator.ultra.fragments.settings

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.model.PersonalResult
import com.norvator.ultra.model.PreferencesResult
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.settings.OtpVerificationState

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CommunicationPreferenceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataLayerManager: DataLayerManager
) : ViewModel() {
    /**
     * These are the last fetched models, which save and savePerson mutate and repost; until load's
     * callbacks fill them, save does nothing and savePerson reports false.
     */
    private var preferenceModel: PreferencesResult? = null
    private var personModel: PersonalResult? = null

    val isTitleDescVisible = MutableLiveData(false)
    val isEmailDescVisible = MutableLiveData(false)
    val isTextDescVisible = MutableLiveData(false)
    val isPushDescVisible = MutableLiveData(false)
    /**
     * Has no initial value; only load and setPushNotificationChoice set it.
     */
    val isPushOptionVisible = MutableLiveData<Boolean>()
    val languageSelection = MutableLiveData(LanguageSelection.EN)
    val email = MutableLiveData("")
    val phone = MutableLiveData("")

    val isSwEmailEnabled = MutableLiveData(false)
    val isSwEmailChecked = MutableLiveData(false)
    val isSwTextChecked = MutableLiveData(false)
    val isSwPushChecked = MutableLiveData(false)
    val isEmailUnsubscribed = MutableLiveData(false)

    /**
     * An empty string means no error after load, while a successful savePerson sets null.
     */
    val emailErrorText = MutableLiveData<String?>("")
    val hasEmailError = MutableLiveData(false)
    val isMissingEmail = MutableLiveData(false)
    val emailButtonLabel = MutableLiveData("")
    val isSaving = MutableLiveData(false)
    val isSaved = MutableLiveData(false)
    val otpVerificationState = MutableLiveData<OtpVerificationState?>(null)

    /**
     * The key of the locally stored push choice in the default shared preferences.
     */
    private val kPushNotificationChoice: String = "kPushNotificationChoice"

    /**
     * Preferences are requested only inside the personal-info callback, so isSaving may go false
     * and then true again. The phone and push visibility are set right after the request is made,
     * without waiting for its callback.
     */
    fun load() {
        isSaving.value = true
        dataLayerManager.getPersonalInfo { result ->
            isSaving.value = false
            personModel = result
            result?.let {
                email.value = it.email
                // A missing email takes priority: for example, an empty email that is also
                // unsubscribed still shows the missing text and the add label.
                val missingEmail = email.value.isNullOrEmpty()
                isMissingEmail.value = missingEmail
                isEmailUnsubscribed.value = !it.isEmailSubscribed
                isEmailUnsubscribed.value = !it.isEmailSubscribed
                // The email switch is enabled only while the email is subscribed.
                isSwEmailEnabled.value = !isEmailUnsubscribed.value!!
                val isInvalidEmail = it.isEmailInvalid
                emailErrorText.value =
                    if (missingEmail) {
                        context.getString(R.string.email_is_missing_)
                    } else if (isEmailUnsubscribed.value!!) {
                        context.getString(R.string.It_looks_like_s_has_been_unsubscribed_, email.value)
                    } else if (isInvalidEmail) {
                        context.getString(R.string.Looks_like_we_cant_deliver_emails_, email.value)
                    } else {
                        ""
                    }
                // This is true exactly when one of the three messages above was chosen.
                hasEmailError.value = missingEmail || isEmailUnsubscribed.value!! || isInvalidEmail
                // Being unsubscribed alone does not change the label; only a missing or invalid
                // email asks the user to add or update it.
                emailButtonLabel.value =
                    if (missingEmail) {
                        context.getString(R.string.add_email)
                    } else if (isInvalidEmail) {
                        context.getString(R.string.update_email)
                    } else {
                        context.getString(R.string.empty_str)
                    }
            }
            // This runs even when result is null, so preferences still load.
            loadPreferences()
        }
        dataLayerManager.getAccountValue()?.msisdn?.let {
            phone.value = UltraHelper.formatPhoneNumber(it)
        }
        isPushOptionVisible.value = getPushNotificationChoice() != null
    }

    private fun loadPreferences() {
        isSaving.value = true
        dataLayerManager.getPreferences { result ->
            Log.d(">>dataLayerManager", result.toString())
            isSaving.value = false
            preferenceModel = result
            result?.let {
                // Any code other than en or es, including an unknown one, maps to ZH.
                when (it.language) {
                    "en" -> languageSelection.value = LanguageSelection.EN
                    "es" -> languageSelection.value = LanguageSelection.ES
                    else -> languageSelection.value = LanguageSelection.ZH
                }
                isSwEmailChecked.value = it.marketingEmail
                isSwTextChecked.value = it.marketingSms
                isSwPushChecked.value = it.marketingPush
            }
        }
    }

    /**
     * Marks the fetched person as subscribed and posts it with the code, if any. Success clears
     * every email error field, and a response that needs OTP publishes its state for the UI.
     */
    fun savePerson(verificationCode: String?, onComplete: ((Boolean) -> Unit)? = null) {
        isSaving.value = true
        personModel?.let {
            it.isEmailSubscribed = true
            dataLayerManager.postPersonalInfo(it, verificationCode) { ok, needsOtpVerification, verificationState ->
                isSaving.value = false
                if (ok) {
                    isEmailUnsubscribed.value = false
                    emailErrorText.value = null
                    hasEmailError.value = false
                    isSwEmailEnabled.value = true
                } else if (needsOtpVerification == true) {
                    otpVerificationState.value = OtpVerificationState.from(verificationState)
                }
                onComplete?.invoke(ok)
            }
            // Returning here means the fallback below runs only when personModel is null.
            return
        }
        isSaving.value = false
        onComplete?.invoke(false)
    }

    /**
     * Copies the switch values and language code into the fetched preferences, turning null
     * switches into false and a null language into EN. If no preferences are loaded, nothing
     * happens and onComplete is never called.
     */
    fun save(onComplete: ((Boolean) -> Unit)? = null) {
        preferenceModel?.let { pModel ->
            pModel.marketingEmail = isSwEmailChecked.value ?: false
            pModel.marketingSms = isSwTextChecked.value ?: false
            pModel.marketingPush = isSwPushChecked.value ?: false
            pModel.language = languageSelection.value?.getCode() ?: LanguageSelection.EN.getCode()

            isSaving.value = true
            dataLayerManager.postPreferences(pModel) { ok ->
                isSaving.value = false
                if (ok) {
                    val person = personModel
                    if (person != null) {
                        // Personal info is posted again only when the model says unsubscribed
                        // while isEmailUnsubscribed is false.
                        if (!person.isEmailSubscribed && isEmailUnsubscribed.value == false) {
                            person.isEmailSubscribed = true
                            isSaving.value = true
                            dataLayerManager.postPersonalInfo(person, null) { updated, needsOtpVerification, verificationState ->
                                isSaving.value = false
                                // When OTP is needed, onComplete is not called, and the flow
                                // continues through otpVerificationState.
                                if (needsOtpVerification == true) {
                                    otpVerificationState.value = OtpVerificationState.from(verificationState)
                                } else {
                                    onComplete?.invoke(updated)
                                }
                            }
                        } else {
                            onComplete?.invoke(true)
                        }
                    } else {
                        // The preferences were saved but there is no personal model, so this is
                        // reported as a failure.
                        onComplete?.invoke(false)
                    }
                } else onComplete?.invoke(false)
            }
        }
    }

    /**
     * Returns null when no choice was ever stored, which tells that case apart from a stored
     * false.
     */
    fun getPushNotificationChoice(): Boolean? {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return if (sharedPreferences.contains(kPushNotificationChoice)) {
            sharedPreferences.getBoolean(kPushNotificationChoice, false)
        } else {
            null
        }
    }

    fun setPushNotificationChoice(isYes: Boolean) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putBoolean(kPushNotificationChoice, isYes)
        // apply writes asynchronously, so the LiveData updates below do not wait for it.
        editor.apply()
        // Once any choice is stored, the option stays visible, which matches the non-null check in
        // load.
        isPushOptionVisible.value = true
        isSwPushChecked.value = isYes
    }
}
