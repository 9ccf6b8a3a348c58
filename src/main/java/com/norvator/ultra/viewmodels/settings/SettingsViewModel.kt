/*
 * Holds the state of the settings screens as LiveData: account summary, personal details, promo
 * preferences, billing and auto-recharge, family members, call and billing history, and eSIM
 * replacement. attach stores the lifecycle owner and calls getSettingsInitials, which registers
 * forever observers on the data layer's account and on the eSIM-disabled flag; accountObserver
 * then spreads each account into the many derived fields. Most loaders set a loading flag, call a
 * DataLayerManager method and clear the flag in its callback, while save methods toggle isSaving
 * and isSaved and often post reloadAfterPurchase. getFlexFamily needs attach to have run first,
 * and onCleared must detach the forever observers and stop the eSIM status timer.
 */
package com.norvator.ultra.viewmodels.settings

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.fragments.manage_plan.isNullOrBlankOrNullStr
import com.norvator.ultra.fragments.settings.AddressSuggestionSelection
import com.norvator.ultra.keychain.UltraKeychainManager
import com.norvator.ultra.model.AccountResult
import com.norvator.ultra.model.BillingHistoryResult
import com.norvator.ultra.model.BillingResult
import com.norvator.ultra.model.CallsHistoryResult
import com.norvator.ultra.model.CheckoutResult
import com.norvator.ultra.model.CountryRate
import com.norvator.ultra.model.DiscountResult
import com.norvator.ultra.model.PersonalResult
import com.norvator.ultra.model.PreferencesResult
import com.norvator.ultra.model.PromoObject
import com.norvator.ultra.model.ShippingAddress
import com.norvator.ultra.model.regexEmail
import com.norvator.ultra.model.regexPwd
import com.norvator.ultra.viewmodels.data.DataLayerManager
import com.norvator.ultra.viewmodels.data.DiscountObject
import com.norvator.ultra.viewmodels.data.LaunchDarklyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The injected context is the application context, so the view model can keep it for string
 * lookups and system services without holding a screen.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val dataLayerManager: DataLayerManager
) : ViewModel() {

    var overridingAutoRechargeBilling: Boolean = false
    /**
     * Set only by attach; getFlexFamily observes with it, so calling getFlexFamily before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var owner: LifecycleOwner;
    /**
     * Rebuilt from each non-null account by accountObserver and read by generateReferralScript;
     * clearModelOnLogout resets it to null.
     */
    private var referral: ReferralObject? = null;
    /**
     * Private copy of the latest account. accountObserver fills it with postValue, so it can lag
     * one main-loop pass behind, while getFlexFamily sets it directly before reading it.
     */
    private var account: MutableLiveData<AccountResult> = MutableLiveData();
    val smsVerificationCodeReceived: MutableLiveData<String> = MutableLiveData();
    val name: MutableLiveData<String> = MutableLiveData();
    val msisdn: MutableLiveData<String> = MutableLiveData();
    val tenureSince: MutableLiveData<String> = MutableLiveData();
    val isSaving: MutableLiveData<Boolean> = MutableLiveData();
    val isSaved: MutableLiveData<Boolean> = MutableLiveData();
    /**
     * accountObserver only ever posts true here; it returns to false only through
     * clearModelOnLogout.
     */
    val isPayGo: MutableLiveData<Boolean> = MutableLiveData()
    val payGoWalletRechargeAmount: MutableLiveData<Int> = MutableLiveData()
    val preferencesLoading: MutableLiveData<Boolean> = MutableLiveData();
    val error: MutableLiveData<String> = MutableLiveData();
    // Call History
    val callHistoryLoading: MutableLiveData<Boolean> = MutableLiveData();
    val callHistory: MutableLiveData<CallsHistoryResult> = MutableLiveData();
    // Billing History
    val billingHistoryLoading: MutableLiveData<Boolean> = MutableLiveData();
    val billingHistory: MutableLiveData<BillingHistoryResult> = MutableLiveData();
    // Preferences
    val selectedLanguage: MutableLiveData<String> = MutableLiveData();
    val expandedLanguageDescription: MutableLiveData<Boolean> = MutableLiveData();
    val selectedUltraPromoSms: MutableLiveData<Boolean> = MutableLiveData();
    val selectedUltraPromoEmail: MutableLiveData<Boolean> = MutableLiveData();
    val selectedUltraPromoCall: MutableLiveData<Boolean> = MutableLiveData();
    val expandedUltraPromoDescription: MutableLiveData<Boolean> = MutableLiveData();
    val selectedPartnerPromoSms: MutableLiveData<Boolean> = MutableLiveData();
    val selectedPartnerPromoEmail: MutableLiveData<Boolean> = MutableLiveData();
    val selectedPartnerPromoCall: MutableLiveData<Boolean> = MutableLiveData();
    val expandedPartnerPromoDescription: MutableLiveData<Boolean> = MutableLiveData();
    // Personal
    val personalLoading: MutableLiveData<Boolean> = MutableLiveData();
    val firstName: MutableLiveData<String> = MutableLiveData();
    val lastName: MutableLiveData<String> = MutableLiveData();
    val email: MutableLiveData<String> = MutableLiveData();
    val password: MutableLiveData<String> = MutableLiveData();
    val repeatPassword: MutableLiveData<String> = MutableLiveData();
    val isFlex: MutableLiveData<Boolean> = MutableLiveData();
    val firstNameValidated: MutableLiveData<Boolean> = MutableLiveData();
    val lastNameValidated: MutableLiveData<Boolean> = MutableLiveData();
    val emailValidated: MutableLiveData<Boolean> = MutableLiveData();
    val passwordValidated: MutableLiveData<Boolean> = MutableLiveData();
    val repeatPasswordValidated: MutableLiveData<Boolean> = MutableLiveData();
    // Billing/Auto Recharge
    val isArVisible: MutableLiveData<Boolean> = MutableLiveData(false);
    val autoRecharge: MutableLiveData<Boolean> = MutableLiveData();
    val autoRechargeLoading: MutableLiveData<Boolean> = MutableLiveData();
    val billing: MutableLiveData<BillingResult> =  MutableLiveData();
    var creditCardData: MutableLiveData<String> = MutableLiveData();
    var creditCardLast4: MutableLiveData<String> = MutableLiveData();
    var creditCardExpires:MutableLiveData<String> = MutableLiveData();

    // FLEX family members
    val flexLoading: MutableLiveData<Boolean> = MutableLiveData();
    val expandedFlexFamilyDescription: MutableLiveData<Boolean> = MutableLiveData();
    val flexPayForFamily: MutableLiveData<Boolean> = MutableLiveData();
    val flexInvitesRemaining: MutableLiveData<String> = MutableLiveData();
    val flexInviteCode: MutableLiveData<String> = MutableLiveData();
    val flexIsParent: MutableLiveData<Boolean> = MutableLiveData();
    val flexFamilyMembersCount: MutableLiveData<String> = MutableLiveData();
    /**
     * Five fixed slots for the first five family members, filled through the FlexMemberSetter1..5
     * completions that getFlexFamily passes for members 0 to 4.
     */
    var flexFamilyMember1: MutableLiveData<FlexFamilyMember> = MutableLiveData();
    var flexFamilyMember2: MutableLiveData<FlexFamilyMember> = MutableLiveData();
    var flexFamilyMember3: MutableLiveData<FlexFamilyMember> = MutableLiveData();
    var flexFamilyMember4: MutableLiveData<FlexFamilyMember> = MutableLiveData();
    var flexFamilyMember5: MutableLiveData<FlexFamilyMember> = MutableLiveData();

    val rafFromDashboardTab: MutableLiveData<Boolean> = MutableLiveData();
    val autoRenewalFromSettingsTab: MutableLiveData<Boolean> = MutableLiveData();
    val paymentFromSettingsTab: MutableLiveData<Boolean> = MutableLiveData();
    val transactionsFromSettingsTab: MutableLiveData<Boolean> = MutableLiveData();
    val supportFromSettingsTab: MutableLiveData<Boolean> = MutableLiveData();
    var referralObject: MutableLiveData<ReferralObject> = MutableLiveData();
    val addressSuggestionText: MutableLiveData<String> = MutableLiveData()
    val addressSuggestionSelected: MutableLiveData<AddressSuggestionSelection> = MutableLiveData()
    val replacementSimCheckoutResult: MutableLiveData<CheckoutResult> = MutableLiveData()
    val replacementSimShippingAddress: MutableLiveData<ShippingAddress> = MutableLiveData()

    val countryRate: MutableLiveData<CountryRate> = MutableLiveData()

    // Email Subscription Status
    var isSwEmailSubscribed: MutableLiveData<Boolean> = MutableLiveData(false);
    var emailSubscriptionStatus: MutableLiveData<String> = MutableLiveData()

    var isCheckoutLoaded: MutableLiveData<Boolean> = MutableLiveData()


    val isEsim: MutableLiveData<Boolean> = MutableLiveData()
    val isEsimReplacementAllowed: MutableLiveData<Boolean> = MutableLiveData()
    val isEsimDevice: MutableLiveData<Boolean> = MutableLiveData()
    var checkoutResult:MutableLiveData<CheckoutResult> = MutableLiveData();

    /**
     * Starts at NOT_STARTED, moves to LOADING when a replacement is posted, and ends at SUCCESS or
     * ERROR from the post or the status poll.
     */
    val esimReplacementStatus: MutableLiveData<LoadingStatus> = MutableLiveData()
    val esimDetails: MutableLiveData<String> = MutableLiveData()
    val esimManualInstallation: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set true only when the server refuses the code; the code in esimReplacementVerificationCode
     * is sent with each replacement request and cleared once one completes.
     */
    val esimReplacementVerificationRequired: MutableLiveData<Boolean> = MutableLiveData()
    val esimReplacementVerificationCode: MutableLiveData<String> = MutableLiveData()

    val userDiscount: MutableLiveData<PromoObject> = MutableLiveData()
    val revampDiscount: MutableLiveData<DiscountResult?> = MutableLiveData()
    val renewalString: MutableLiveData<String?> = MutableLiveData()

    /**
     * Null while no one-time code is pending; the save methods fill it from the response body when
     * the server asks for verification and reset it to null on success.
     */
    val otpVerificationState: MutableLiveData<OtpVerificationState?> = MutableLiveData(null)

    /**
     * At most one pending status poll is kept; checkReplacementSimStatus cancels the old timer
     * before making a new one, and onCleared cancels the last.
     */
    private var simStatusTimer: Timer? = null
    /**
     * Volatile because the status callback may run off the main thread; once true, no further poll
     * is scheduled.
     */
    @Volatile private var isCleared: Boolean = false

    /**
     * removeObservers(owner) drops only the lifecycle-bound observers of the previous owner, such
     * as those added by getFlexFamily; accountObserver is registered forever and is handled in
     * getSettingsInitials.
     */
    fun attach (fragment: LifecycleOwner){
        if (this::owner.isInitialized) {
            dataLayerManager.getAccount()!!.removeObservers(owner);
        }
        owner = fragment;
        getSettingsInitials();
    }

    /**
     * Kotlin runs this block in textual order with the property initializers, so accountObserver
     * and isEsimDisabledObserver below are still unset here; clearModelOnLogout must touch only
     * properties declared above.
     */
    init {
        clearModelOnLogout()
        isEsim.value = false
        isEsimReplacementAllowed.value = false
        esimReplacementStatus.value = LoadingStatus.NOT_STARTED
        esimManualInstallation.value = false
        revampDiscount.value = null
        renewalString.value = null
    }

    /**
     * Resets promo toggles, form fields, tab flags, referral, pay-go and discount state to
     * defaults; account, phone number, name and eSIM flags are left as they are.
     */
    fun clearModelOnLogout () {
        expandedUltraPromoDescription.value = false
        expandedPartnerPromoDescription.value = false
        selectedUltraPromoSms.value = false
        selectedUltraPromoEmail.value = false
        selectedUltraPromoCall.value = false
        expandedUltraPromoDescription.value = false
        selectedPartnerPromoSms.value = false
        selectedPartnerPromoEmail.value = false
        selectedPartnerPromoCall.value = false
        expandedPartnerPromoDescription.value = false

        isArVisible.value = false
        firstName.value = null
        lastName.value = null
        email.value = null
        password.value = null
        repeatPassword.value = null
        rafFromDashboardTab.value = false
        autoRenewalFromSettingsTab.value = false
        paymentFromSettingsTab.value = false
        transactionsFromSettingsTab.value = false
        supportFromSettingsTab.value = false
        referral = null
        referralObject.value = null
        expandedFlexFamilyDescription.value = false
        isPayGo.value = false
        payGoWalletRechargeAmount.value = null
        userDiscount.value = null
        revampDiscount.value = null
    }

    /**
     * A null flag counts as not validated; the password flags are not consulted.
     */
    fun isPersonalInfoValidated():Boolean{
        return if (firstNameValidated.value == true &&
            lastNameValidated.value == true &&
            emailValidated.value == true
            ){
            true
        }else false
    }

    /**
     * Posts every emission, null included, to account, but fills the derived fields only for a
     * non-null account, so a null emission leaves them at their previous values. The derived
     * fields are set with value, which requires the main thread.
     */
    private val accountObserver = Observer<AccountResult?> { result ->
        account.postValue(result);
        result?.let {
            msisdn.value = UltraHelper.formatPhoneNumber(result.msisdn);

            result.grossAddDt?.let {
                // grossAddDt is in seconds, so it is multiplied by 1000 to get the milliseconds
                // Date expects; the month name and year use the device's default locale.
                tenureSince.value = context.getString(
                    R.string.UltraCustomersince_s,
                    SimpleDateFormat("MMMM yyyy").format( Date(it * 1000) )
                );
            }

            result.plan?.endOfCycle?.let {
                // endOfCycle is also in seconds; the renewal date uses Locale.US so the MM/dd/yyyy
                // digits do not change with device language.
                renewalString.value = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date(it * 1000));
            }

            name.value = result.fullDisplayName
            email.value = result.email
            firstName.value = result.firstName
            lastName.value = result.lastName


            // Auto-recharge is shown only for an active account that is not in a family, is the
            // family's primary, or has a multiline MRC pending; an active family member who is
            // neither primary nor pending gets false.
            isArVisible.value = (
                result.status == "active" &&
                (!result.isInFamily() || result.isInFamilyPrimary() || result.isMultilineMrcPending())
            );

            isFlex.value = result.family != null
            payGoWalletRechargeAmount.value = result.walletRechargeAmount
            if (result.plan?.subType == "PAYGO") isPayGo.postValue(true)
            referral = createReferralObject(result)

            referralObject.value = referral;

            // Only a deliveryType of exactly "ESIM" counts; any other value, null included, sets
            // false.
            if (result.deliveryType == "ESIM") {
                isEsim.value = true;
                isEsim.postValue(true);
            } else {
                isEsim.value = false;
                isEsim.postValue(false);
            }



            // Without a promo discount userDiscount keeps whatever it held before.
            if (result.hasPromoDiscount){
                val promoObject = PromoObject(
                    result.plan?.promoDiscountAmount,
                    result.plan?.promoName,
                    result.plan?.promoStatus,
                    result.plan?.promoValidationRules
                )
                // setValue throws IllegalStateException off the main thread, so the fallback posts
                // the same object instead.
                try {
                    userDiscount.value = promoObject
                } catch(e: Exception){
                    userDiscount.postValue(promoObject)
                }

            }

            checkPlansForRevampDiscount(result)
            // Last, so the fragment's autoRecharge observer reads this account's promo and revamp
            // discount, not the previous account's.
            autoRecharge.value = result.autoRecharge;

        }
    }

    /**
     * Picks the revamp discount from two sources. If the server marks the account AR-promo
     * eligible, only its discountAmount is used. Otherwise it takes the first promo of the current
     * plan, or failing that the feature-flag plan whose planId equals the account's plan id; with
     * neither, null is stored, which clears any earlier discount. Example: not eligible, current
     * plan without promos, plan id "A", and a flag entry with planId "A" gives that entry.
     */
    private fun checkPlansForRevampDiscount(result: AccountResult) {
        val discount = result.autoRechargeDiscountEligibility

        if(discount?.isARPromoEligible == true){
            val discDisp = DiscountResult(
                null,
                discount.discountAmount,
                null
            )
            revampDiscount.value = discDisp
            revampDiscount.postValue(discDisp)

        } else {
            // If no discount from response, check current plan and plan id
            val promo = result.planCurrent?.promos?.firstOrNull() ?:
            if (result.plan?.id != null) {
                // The safe cast yields null when the flag value is missing or of another type, and
                // then no plan matches.
                val plans = LaunchDarklyManager.getInstance().revampDiscounts.value as? DiscountObject?
                plans?.applicablePlans?.firstOrNull{ it.planId == result.plan?.id }
            } else null
            revampDiscount.value = promo
            revampDiscount.postValue(promo)
        }
    }

    /**
     * Replacement is allowed only on a device with an enabled eUICC and while the flag reports
     * eSIM as not disabled; a null flag value counts as not disabled. It reads isEsimDevice, which
     * getSettingsInitials sets before registering this observer.
     */
    private val isEsimDisabledObserver = Observer<Boolean> {
        if (isEsimDevice.value == true) {
            isEsimReplacementAllowed.postValue(it == false)
            isEsimReplacementAllowed.value = it == false
        } else {
            isEsimReplacementAllowed.postValue(false)
            isEsimReplacementAllowed.value = false
        }
    }

    /**
     * Forever observers are not tied to any lifecycle, so they are removed here to stop the data
     * layer and flag manager from keeping this view model alive. isCleared is set before the timer
     * is cancelled so a status callback already in flight cannot schedule another poll.
     */
    override fun onCleared() {
        super.onCleared()
        dataLayerManager.getAccount()?.removeObserver(accountObserver)
        LaunchDarklyManager.getInstance().isEsimDisabled.removeObserver(isEsimDisabledObserver)
        isCleared = true
        simStatusTimer?.cancel()
    }

    /**
     * Removing before adding keeps one registration of each observer across repeated attach calls,
     * and the fresh registration receives the current account or flag value again.
     */
    fun getSettingsInitials () {
        dataLayerManager.getAccount()?.removeObserver(accountObserver)
        dataLayerManager.getAccount()?.observeForever(accountObserver)
        // An eSIM can be installed only where the device's eUICC is enabled (EuiccManager, API 28+).
        isEsimDevice.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            context.getSystemService(EuiccManager::class.java)?.isEnabled == true
        // Must follow the isEsimDevice assignment above, because a newly added observer gets the
        // current flag value at once and reads isEsimDevice.
        LaunchDarklyManager.getInstance().isEsimDisabled.removeObserver(isEsimDisabledObserver)
        LaunchDarklyManager.getInstance().isEsimDisabled.observeForever(isEsimDisabledObserver)
    }

    /**
     * Null slots count as loaded in checkAreFlexMembersLoaded.
     */
    private fun clearFlexFamilyMembers(){
        flexFamilyMember1.value = null;
        flexFamilyMember2.value = null;
        flexFamilyMember3.value = null;
        flexFamilyMember4.value = null;
        flexFamilyMember5.value = null;
    }

    /**
     * Can trail the data layer briefly, since accountObserver fills account with postValue.
     */
    fun getAccountValue(): AccountResult?{
        return account.value
    }

    /**
     * Needs attach first. Each call adds one more observer bound to owner; on every non-null
     * account it fills the family fields and requests up to the first five members. Example:
     * familyLimit 5 with 2 members gives invites "3", count "2", and requests for members 0 and 1
     * into slots 1 and 2. flexLoading stays true until checkAreFlexMembersLoaded finds every slot
     * loaded.
     */
    fun getFlexFamily(){
        flexLoading.value = true
        clearFlexFamilyMembers()
        dataLayerManager.getAccount()!!.observe(owner, object : Observer<AccountResult?> {
            override fun onChanged(result: AccountResult?) {
                if (result != null) {
                    // Set directly, not posted, so getFamilyMember below compares ids against this
                    // same account.
                    account.value = result;

                    if (result.family != null){
                        flexPayForFamily.value = result.family!!.payForFamily;
                        flexIsParent.value = result.family!!.isParent;
                        flexInviteCode.value = result.family!!.inviteCode;
                        flexInvitesRemaining.value = (result.family!!.familyLimit - result.family!!.members.count()).toString();
                        flexFamilyMembersCount.value = result.family!!.members.count().toString();

                        if (result.family!!.members.count() > 0){
                            getFamilyMember(
                                result.family!!.members[0].customerId.toString(),
                                FlexMemberSetter1(this@SettingsViewModel)::invoke
                            );

                        }
                        if (result.family!!.members.count() > 1){
                            getFamilyMember(
                                result.family!!.members[1].customerId.toString(),
                                FlexMemberSetter2(this@SettingsViewModel)::invoke
                            );
                        }
                        if (result.family!!.members.count() > 2){
                            getFamilyMember(
                                result.family!!.members[2].customerId.toString(),
                                FlexMemberSetter3(this@SettingsViewModel)::invoke
                            );
                        }
                        if (result.family!!.members.count() > 3){
                            getFamilyMember(
                                result.family!!.members[3].customerId.toString(),
                                FlexMemberSetter4(this@SettingsViewModel)::invoke
                            )
                        }
                        if (result.family!!.members.count() > 4){
                            getFamilyMember(
                                result.family!!.members[4].customerId.toString(),
                                FlexMemberSetter5(this@SettingsViewModel)::invoke
                            );
                        }

                    }

                }
            }
        })
    }

    /**
     * An empty slot counts as loaded, so with no members flexLoading becomes false; one slot
     * holding a member with isLoaded false keeps it true.
     */
    internal fun checkAreFlexMembersLoaded(){
        val members = listOf<MutableLiveData<FlexFamilyMember>>(
            flexFamilyMember1,
            flexFamilyMember2,
            flexFamilyMember3,
            flexFamilyMember4,
            flexFamilyMember5
        );

        val areLoaded = members.all { it.value?.isLoaded ?: true};

        flexLoading.value = !areLoaded;
    }

    /**
     * Builds a member marked not loaded, with its role from comparing the id to the family's
     * parent customer id. For the signed-in user it fills the member from the current account and
     * completes once. For anyone else it asks the data layer, giving FamilyMemberLoadedHandler the
     * same member object and completion, and immediately completes with the unloaded placeholder
     * so the slot shows the role while loading.
     */
    private fun getFamilyMember(accountId: String, completion: (FlexFamilyMember) -> Unit){
        val member = FlexFamilyMember(accountId);
        member.isLoaded = false;

        if (accountId == account.value?.family?.parentCustomerId.toString()){
            member.role = context.resources.getString(R.string.Parent);
            member.isParent = true;
        } else {
            member.role = context.resources.getString(R.string.Child);
            member.isParent = false;
        }

        if (accountId == UltraKeychainManager.getInstance().getUserId()){
            // Needs a loaded account with a non-null msisdn, or the !! throws.
            member.msisnd = UltraHelper.formatPhoneNumber(account.value?.msisdn!!);
            member.status = context.resources.getString(R.string.Active);
            member.planCredits = account.value?.family?.planCredits?.toString();
            member.isLoaded = true;
            member.name = account.value?.firstName + " " + account.value?.lastName;

            completion(member);
        } else {
            dataLayerManager.getFamilyMember(accountId, FamilyMemberLoadedHandler(
                familyMember = member,
                model = this,
                completion = completion
            )::invoke);

            completion(member)
        }
    }

    /**
     * On success the slots are emptied and reloadAfterPurchase is posted; on failure the current
     * slots stay.
     */
    fun postFamilyMemberUpgrade(memberId: String){
        isSaving.value = true
        dataLayerManager.postFamilyMemberUpgrade(memberId) { success ->
            isSaving.value = false
            isSaved.value = success
            if (success){
                clearFlexFamilyMembers()
                dataLayerManager.reloadAfterPurchase.postValue(true);
            }
        }
    }

    /**
     * Same flow as postFamilyMemberUpgrade, deleting the member instead.
     */
    fun removeFamilyMember(memberId: String){
        isSaving.value = true
        dataLayerManager.deleteFamilyMember(memberId) { success ->
            isSaving.value = false
            isSaved.value = success
            if (success){
                clearFlexFamilyMembers()
                dataLayerManager.reloadAfterPurchase.postValue(true);
            }
        }
    }

    /**
     * The list is nulled before the request so observers show an empty state; a null result also
     * sets the generic load error.
     */
    fun getIntlCallHistory(){
        callHistoryLoading.value = true
        callHistory.value = null

        dataLayerManager.getCallHistory(
            null, null, null ) { result ->

            if (result == null) error.value = context.getString(R.string.Errorwhilegettingdata);
            callHistory.postValue(result)
            callHistoryLoading.value = false;

        }
    }

    /**
     * Requests the page before the oldest entry shown: its time minus 1 is passed as the bound so
     * that entry is not fetched again, for example time 5000 gives 4999. With nothing loaded the
     * bound is null.
     */
    fun updateIntlCallHistory(){
        val currentCallHistory = callHistory.value;

        val last = if (callHistory.value != null){
            callHistory.value!!.history.last().time.toLong() - 1
        } else null;

        dataLayerManager.getCallHistory(
            null, 0, last,
            IntlCallHistoryUpdateHandler(currentCallHistory, this@SettingsViewModel)::invoke
        )
    }

    /**
     * The current time in milliseconds is the upper bound of the first page.
     */
    fun loadBillingHistory(){
        billingHistoryLoading.value = true;
        billingHistory.value = null;
        val currentTimeStamp: Long = System.currentTimeMillis()
        dataLayerManager.getBillingHistory(
            null, 1, currentTimeStamp
        ) { result ->

            if (result == null) error.value = context.getString(R.string.Errorwhilegettingdata);
            billingHistory.postValue(result)
            billingHistoryLoading.value = false;
        }
    }

    /**
     * Entry dates are in seconds, so the bound is the oldest date times 1000 minus 1 milliseconds,
     * for example 1000 gives 999999, matching the millisecond bound used by loadBillingHistory.
     * With nothing loaded it passes null and starts from an empty result.
     */
    fun updateBillingHistory(){
        val currentBillingHistory = billingHistory.value ?: BillingHistoryResult()

        val last = billingHistory.value?.history?.last()?.date?.toLong()?.times(1000)?.minus(1)
        dataLayerManager.getBillingHistory(
            null, 1, last,
            BillingHistoryUpdateHandler(currentBillingHistory, this@SettingsViewModel)::invoke
        )

    }

    /**
     * Does nothing, not even set isSaving, unless first name, last name and email are all set.
     * After a successful save it signs in again with the account's msisdn and the stored password;
     * missing either of those, or a failed save, sets the personal-data error.
     */
    fun postPersonalInfoAndRelogin (verificationCode: String?) {
        if (firstName.value != null && lastName.value != null && email.value != null){
            isSaving.value = true
            val personalResult = PersonalResult(
                firstName.value!!, lastName.value!!, email.value!!, if (password.value != null) password.value!! else null
            );

            dataLayerManager.postPersonalInfo( personalResult, verificationCode) { success, _, _ ->
                isSaving.value = false;

                if (success) {
                    if (account.value != null && password.value != null) {
                        dataLayerManager.authenticateUser(
                            account.value!!.msisdn,
                            password.value!!,
                            PersonalInfoReloginHandler(this@SettingsViewModel)::invoke
                        )
                    } else error.value =
                        context.getString(R.string.Errorinsettingpersonaldata);
                } else error.value = context.getString(R.string.Errorinsettingpersonaldata) ;
            }
        }
    }

    /**
     * Language comes from any non-null result, but each toggle group is updated only when its
     * promo or party section exists; otherwise the earlier toggle values stay.
     */
    fun getPromoPreferences() {
        preferencesLoading.value = true

        expandedUltraPromoDescription.value = false
        expandedPartnerPromoDescription.value = false
        expandedLanguageDescription.value = false

        dataLayerManager.getPreferences() { result ->
            if (result != null) {
                selectedLanguage.value = result.language
                if (result.promo != null){
                    selectedUltraPromoSms.value = result.promoSms
                    selectedUltraPromoEmail.value = result.promoEmail
                    selectedUltraPromoCall.value = result.promoPhone
                }
                if (result.party != null){
                    selectedPartnerPromoSms.value = result.partySms
                    selectedPartnerPromoEmail.value = result.partyEmail
                    selectedPartnerPromoCall.value = result.partyPhone
                }
            } else error.value = context.getString(R.string.Erroringettingpreferences)

            preferencesLoading.value = false
        }
    }

    /**
     * Unset toggles are sent as false. selectedLanguage must already hold a value, normally from a
     * successful getPromoPreferences, or the !! throws.
     */
    fun postPromoPreferences(){
        isSaving.value = true;
        val promoMap = hashMapOf(
            "sms" to (selectedUltraPromoSms.value ?: false),
            "email" to (selectedUltraPromoEmail.value ?: false),
            "phone" to (selectedUltraPromoCall.value ?: false),
        );
        val partyMap = hashMapOf(
            "sms" to (selectedPartnerPromoSms.value ?: false),
            "email" to (selectedPartnerPromoEmail.value ?: false),
            "phone" to (selectedPartnerPromoCall.value ?: false)
        );

       val preferencesResult = PreferencesResult(selectedLanguage.value!!, promoMap, partyMap, null)

        dataLayerManager.postPreferences(preferencesResult) { success ->
            isSaving.value = false;
            isSaved.value = success

            if (success){ println("Success") }
            else error.value = context.getString(R.string.Errorinsettingpreferences)
        }


    }

    /**
     * Flags start true so the form shows no errors while loading. A loaded result marks each field
     * by isNullOrBlankOrNullStr, and a failed load marks every field invalid, which also makes
     * isPersonalInfoValidated return false.
     */
    fun getPersonalInfo() {
        personalLoading.value = true;

        firstNameValidated.value = true
        lastNameValidated.value = true
        emailValidated.value = true
        passwordValidated.value = true
        repeatPasswordValidated.value = true


        dataLayerManager.getPersonalInfo { result ->
            if (result != null){
                firstName.value = result.firstName
                lastName.value = result.lastName
                email.value = result.email

                firstNameValidated.value = !result.firstName.isNullOrBlankOrNullStr();
                lastNameValidated.value = !result.lastName.isNullOrBlankOrNullStr();
                emailValidated.value = !result.email.isNullOrBlankOrNullStr();

                emailSubscriptionStatus.value = result.emailSubscriptionStatus ?: ""

                // Email Subscription Status
                isSwEmailSubscribed.value = result.isEmailSubscribed


            }
            else {
                error.value = context.getString(R.string.Erroringettingpreferences)

                firstNameValidated.value = false
                lastNameValidated.value = false
                emailValidated.value = false
                passwordValidated.value = false
                repeatPasswordValidated.value = false
                // Email subscription status
                emailSubscriptionStatus.value = ""
                isSwEmailSubscribed.value = false
            }

            personalLoading.value = false;
        }
    }


    /**
     * Does nothing unless names and email are set. The callback has three outcomes: success marks
     * saved, posts reloadAfterPurchase and clears any pending code; a verification demand fills
     * otpVerificationState from the response body so the caller can retry with verificationCode;
     * anything else sets the error text.
     */
    fun postPersonalInfo(verificationCode: String? = null) {
        if (firstName.value != null && lastName.value != null && email.value != null){
            isSaving.value = true;
            val personalResult = PersonalResult(
                firstName.value!!, lastName.value!!, email.value!!, if (password.value != null) password.value!! else null,
                ""
            );

            // Email subscription
            personalResult.isEmailSubscribed = isSwEmailSubscribed.value == true

            dataLayerManager.postPersonalInfo(personalResult, verificationCode) { success, needsVerification, body ->
                isSaving.value = false;
                if (success) {
                    isSaved.value = true;
                    dataLayerManager.reloadAfterPurchase.postValue(true);
                    otpVerificationState.value = null
                } else if (needsVerification == true) {
                    otpVerificationState.value = OtpVerificationState.from(body)
                } else {
                    error.value = "Error in setting personal data";
                }
            }
        }
    }

    /**
     * Sends the stored password, possibly null, and handles the same three outcomes as
     * postPersonalInfo.
     */
    fun putPassword (verificationCode: String? = null){
        isSaving.value = true

        dataLayerManager.putPassword(
            password.value,
            verificationCode
        ) {success, needsVerification, body ->
            isSaving.value = false
            if (success) {
                isSaved.value = true;
                otpVerificationState.value = null

               dataLayerManager.reloadAfterPurchase.postValue(true);
            } else if (needsVerification == true) {
                otpVerificationState.value = OtpVerificationState.from(body)
            } else {
               error.value = "Error in setting personal data";
            }
        }
    }

    private fun isInFamily () : Boolean{
        return account.value?.isInFamily() == true
    }

    /**
     * Does nothing while no account is loaded, leaving the loading flag untouched. billing is set
     * with value first so updateCreditCardDetails reads the new result.
     */
    fun loadAutoRechargeBilling(){
        if (account.value != null) {
            autoRechargeLoading.value = true

            dataLayerManager.getBilling { billingResult ->
                billing.value = billingResult
                updateCreditCardDetails()
                autoRechargeLoading.value = false
            }

        }

    }

    /**
     * reloadAfterPurchase is posted whether or not the change succeeded, and completion receives
     * the same success flag as isSaved.
     */
    fun postAutoRecharge(
        value: Boolean,
        payGoWalletRechargeAmount: Int? = null,
        completion: ((Boolean) -> Unit)? = null
    ) {
        isSaving.value = true

        dataLayerManager.postAutoRecharge(value, payGoWalletRechargeAmount) { success ->
            isSaving.value = false
            isSaved.value = success

            dataLayerManager.reloadAfterPurchase.postValue(true)
            completion?.invoke(success)
        }
    }

    /**
     * Flips the switch before the request; autoRecharge must be non-null. Example: false becomes
     * true, true is posted, and AutoRechargeToggleHandler receives the completion and true.
     */
    fun toggleAutoRecharge(completion: ((Boolean, Boolean) -> Unit)? = null) {
        var isEnablingAutoRecharge: Boolean = autoRecharge.value!!
        autoRecharge.value = !isEnablingAutoRecharge

        autoRecharge.value?.let {
            isEnablingAutoRecharge = autoRecharge.value!!
            postAutoRecharge(isEnablingAutoRecharge) { success ->
                AutoRechargeToggleHandler(completion, it)(success)
            }
        }
    }

    fun turnOnPayGoAutoRecharge() {
        // payGoWalletRechargeAmount comes from the account's walletRechargeAmount and must be set,
        // or the !! throws.
        postAutoRecharge(true, payGoWalletRechargeAmount.value!!)
    }

    private fun postFlexPayForFamily(value: Boolean){
        isSaving.value = true
        dataLayerManager.postFamilyPayment(value) { success ->
            isSaving.value = false
            isSaved.value = success

            dataLayerManager.reloadAfterPurchase.postValue(true);

        }

    }

    fun toggleFlexPayForFamily(){
        // Flips the switch first and posts the new value; flexPayForFamily must already be set by
        // getFlexFamily.
        val wasPayingForFamily: Boolean = flexPayForFamily.value!!;
        flexPayForFamily.value = !wasPayingForFamily;

        postFlexPayForFamily(flexPayForFamily.value!!);
    }

    // New ESIM replacement functions
    fun postReplacementESim (payment: String = "cc", completion: ((Boolean, String?) -> Unit)?) {

        // Posts the stored verification code with the payment type. Only a result status of
        // "complete" counts as success; it starts the status poll and clears the verification
        // state. The completion always receives the success flag and the server message.
        esimReplacementStatus.postValue(LoadingStatus.LOADING)

        dataLayerManager.postESimReplacementRecharge(payment, esimReplacementVerificationCode.value) { result, message ->
            val completed = result?.status == "complete"
            if (completed) {
                checkReplacementSimStatus()
                esimReplacementVerificationRequired.value = false
                esimReplacementVerificationCode.value = null
            } else {
                // Only a refused code leads back to the code screen; other failures (a declined card)
                // end in the error sheet.
                esimReplacementVerificationRequired.value = message == "invalidVerificationCode"
                esimReplacementStatus.value = LoadingStatus.ERROR
                error.value = "unsuccessfulESIMswap"
            }
            completion?.invoke(completed, message)
        }
    }

    /**
     * Polls the replacement state. Synced gives SUCCESS and, when both parts are present, the
     * activation string and a reload; not synced schedules another check after 15000 ms; a null
     * status gives ERROR. Values are posted because the Timer task runs on its own thread.
     */
    fun checkReplacementSimStatus() {
        // Will likely call again in 15 seconds with timer if not synced
        dataLayerManager.checkSimReplacementStatus { statusResult, errorMessage ->
            if (statusResult != null) {
                if (statusResult.simSynced == true) {
                    esimReplacementStatus.postValue(LoadingStatus.SUCCESS);
                    // Add LPA details if exist
                    if (statusResult.SMDPAddress != null && statusResult.matchingId != null) {
                        // Joins the two parts in LPA form, for example address "A" and matching id
                        // "B" give "LPA:1$A$B".
                        val qrCode = "LPA:1\$${statusResult.SMDPAddress}\$${statusResult.matchingId}"
                        esimDetails.postValue(qrCode)
                        dataLayerManager.reloadAfterPurchase.postValue(true)
                    }
                } else {
                    // Each Timer owns a thread, so the old one is cancelled before a new one is
                    // made, and none is made once the view model is cleared.
                    simStatusTimer?.cancel()
                    if (!isCleared) {
                        simStatusTimer = Timer("Check sim status").apply {
                            schedule(ReplacementSimStatusTimerTask(this@SettingsViewModel), 15000)
                        }
                    }
                }
            } else {
                esimReplacementStatus.postValue(LoadingStatus.ERROR);
            }
        }
    }


    /**
     * isCheckoutLoaded turns true on both paths and means only that the request finished; on
     * failure the data layer's current error text is copied into error.
     */
    fun loadEsimCheckoutData(){
        checkoutResult.value = null;
        isCheckoutLoaded.value = false;

        dataLayerManager.getESimReplacementRecharge { checkResult ->
            if (checkResult != null) {
                checkoutResult.postValue(checkResult!!);
                isCheckoutLoaded.postValue(true);
            } else {
                error.postValue(dataLayerManager.error.value);
                isCheckoutLoaded.postValue(true);
            }

        }
    }
// END ESIM REPLACEMENT FUNCTIONS


    fun validateFirstName(inputStr: String?): Boolean {
        // The validators store input only when it passes, so each field keeps its last valid
        // value; an empty string fails here.
        if (inputStr.isNullOrEmpty()) return false
        else firstName.value = inputStr
        return true
    }
    fun validateLastName(inputStr: String?): Boolean {
        if (inputStr.isNullOrEmpty()) return false
        else lastName.value = inputStr
        return true
    }

    fun validateEmail(inputStr: String?): Boolean {
        // matches requires the whole string to fit regexEmail, not just a part of it.
        val emailPattern = Regex(regexEmail)
        if (inputStr == null) return false
        if (!inputStr.matches(emailPattern)) return false
        else email.value = inputStr
        return true
    }

    fun validatePassword(inputStr: String?): Boolean {
        // A rejected input leaves the previous password in place, which validateRepeatPassword
        // then compares against.
        val passwordPattern = Regex(regexPwd)
        if (inputStr == null) return false
        if (!inputStr.matches(passwordPattern)) return false
        else password.value = inputStr
        return true
    }

    fun validateRepeatPassword(inputStr: String?): Boolean {
        // The repeat must equal the stored password, which is only the last value validatePassword
        // accepted; with none stored it fails.
        if (inputStr == null) return false
        if (password.value != null  && password.value == inputStr) {
            repeatPassword.value = inputStr
            return true
        } else return false
    }

    /**
     * Three cases: a card shows "x" plus the last four digits and the expiry, so lastFour 1234
     * gives "x1234"; another payment method shows its email or an empty string; no billing result
     * shows the no-card text. A null isCreditCard counts as not a card, and a card needs a
     * non-null exp.
     */
    fun updateCreditCardDetails() {
        val cardResult: BillingResult? = billing.value

        cardResult?.let {
            if (it.isCreditCard() == true){
                    creditCardLast4.postValue("x" + it.lastFour)
                    val expiresString = context.resources.getString(R.string.Expires)
                    creditCardExpires.postValue(
                        "$expiresString ${it.exp!!.month}/${it.exp!!.year}"
                    )
                    creditCardData.postValue(
                        "x" + it.lastFour + "     ${expiresString} ${it.exp!!.month}/${it.exp!!.year}"
                    )

            } else {
                creditCardData.postValue(it.email ?: "");
            }

        } ?: run {
            creditCardData.postValue(
                context.resources.getString(R.string.No_Credit_card_on_file)
            );
        }
    }

    /**
     * Returns a JavaScript snippet that dispatches a message event carrying the referral string to
     * the document, or null when there is no referral or it cannot be stringified.
     */
    fun generateReferralScript(): String? {
        referral?.let {
            val refStr = it.stringify() ?: return null
            // Escape for embedding inside a single-quoted JavaScript string literal
            val escapedRefStr = refStr.replace("\\", "\\\\").replace("'", "\\'")
            return "(function() { var event = new MessageEvent('message', {'data': '$escapedRefStr'}); document.dispatchEvent(event); })();";
        }
        return null
    }

    private fun createReferralObject(result: AccountResult): ReferralObject? {
        // Without a stored user id no referral is built, so accountObserver clears the previous
        // one.
        val customerId: String = UltraKeychainManager.getInstance().getUserId() ?: return null;

        return ReferralObject().apply {
            firstName = result.firstName;
            lastName = result.lastName;
            emailAddress = result.email;
            this.customerId = customerId;
        }
    }


}
