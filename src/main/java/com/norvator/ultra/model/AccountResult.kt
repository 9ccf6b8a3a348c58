/*
 * Models a subscriber account read from JSON with Moshi, along with derived flags for features,
 * promos, names, tenure and family-plan membership. The generated adapter fills the constructor
 * fields. create then parses the nested plan, its bolt-ons and the optional family object into the
 * mutable properties. The computed properties read the fields on each access, so later assignments
 * to plan or multilinePrimary change their results.
 */
package com.norvator.ultra.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.norvator.ultra.fragments.manage_plan.isNullOrBlankOrNullStr
import com.norvator.ultra.model.multiline.Invitation
import com.norvator.ultra.model.multiline.InvitationStatus
import com.norvator.ultra.model.multiline.MultilinePrimaryResult
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

@JsonClass(generateAdapter = true)
class AccountResult(

        val accountNumber: Long?,
        var autoRecharge: Boolean,
        val canRecharge: Boolean,
        val dataSpeed: Int,
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val globe: Boolean,
        val intl: Int,
        val ildLimited: Int,
        val language: String?,
        val masterAgent: String?,
        val msisdn: String,
        var status: String,
        val tou: Boolean,
        val wallet: Double,
        val zipCode: String,
        val planCredits: Int?,
        val walletRechargeAmount: Int?,
        val multiLine: Multiline?,
        val deliveryType: String?,
        val grossAddDt: Long?,
        val hasPendingDriveByPort: Boolean?,
        var autoRechargeDiscountEligibility: AutoRechargeDiscountEligibility? = null
) {
    /**
     * Filled by create from the JSON "plan" object; the promo properties below read it and fall
     * back to false or null when it is unset.
     */
    var plan: AccountPlan? = null
    var planCurrent: AccountCurrentPlan? = null
    var boltOns: Array<String>? = null
    var family: AccountFamily? = null
    var multilinePrimary: MultilinePrimaryResult? = null

    val hasActiveUTalkFeature get() = ildLimited > 0

    val hasActiveGlobeFeature get() = globe

    val hasPromoDiscount get() = (plan?.promoDiscountAmount ?: 0) > 0

    /**
     * Divides by 100, so an amount of 500 gives "$5"; null when there is no plan or no amount.
     */
    val promoDiscountText
        get() = plan?.promoDiscountAmount?.let {
            "$${it/100}"
        }

    val hasNoPlanChangeValidationRule
        get() = plan?.promoValidationRules?.contains(PromoValidationRule.NO_PLAN_CHANGE.rawValue) ?: false

    val hasAutoRenewalRequiredValidationRule
        get() = plan?.promoValidationRules?.let {
            it.contains(PromoValidationRule.AUTO_RENEWAL_REQUIRED.rawValue) ||
                    it.contains(PromoValidationRule.AUTO_RENEWAL_REQUIRED_DATE.rawValue)
        } ?: false

    val fullDisplayName: String
        get() {
            var name = ""
             // When only lastName is usable, the result starts with a space, as in " Smith".
             if (!firstName.isNullOrBlankOrNullStr()) name = "$name$firstName"
             if (!lastName.isNullOrBlankOrNullStr()) name = "$name $lastName"
            return name
        }

    fun isPersonInfoIncomplete() = firstName.isNullOrBlankOrNullStr() || lastName.isNullOrBlankOrNullStr() || email.isNullOrBlankOrNullStr()

    // grossAddDt is in epoch seconds; the elapsed time is read as a date after 1970 to get whole years
    val yearSinceTenure: Int?
        get() {
            if (grossAddDt != null) {
                // For example, 800 days of elapsed time lands in March 1972, so the result is 1972
                // - 1970 = 2.
                val d = Date(Date().time - (grossAddDt * 1000))
                val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                cal.time = d
                return cal[Calendar.YEAR] - 1970
            }
            return null
        }

    companion object {
        fun create(json: JSONObject): AccountResult? {
            var account: AccountResult? = null
            try {
                val moshi = Moshi.Builder().build()
                // If fromJson returns null, the !! throws and the catch leaves account null.
                account = moshi.adapter(AccountResult::class.java).fromJson(json.toString())
                // Any exception from here on is caught after account is already set, so a partly
                // filled account is returned.
                account!!.plan = moshi.adapter(AccountPlan::class.java).fromJson(json.getJSONObject("plan").toString())
                // Bolt-ons come from the array inside the plan object, not from the top level.
                account.boltOns = moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java)).fromJson(json.getJSONObject("plan").getJSONArray("boltOns").toString())!!.toTypedArray()
                // Skips family when the key is absent or holds JSON null.
                if (!json.isNull("family"))
                    account.family = moshi.adapter(AccountFamily::class.java).fromJson(json.getJSONObject("family").toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return account
        }
    }

    fun isInFamily(): Boolean {
        // A null multiLine makes both checks false.
        return this.multiLine?.isPrimary == true ||
                (this.multiLine?.isPending == false && this.multiLine?.isPendingMRC == false)
    }

    fun isInFamilyPrimary() = this.multiLine?.isPrimary ?: false

    /**
     * True for a member that counts as in a family and is not the primary.
     */
    fun isFamilyActiveSecondary() =  isInFamily() && !isInFamilyPrimary()

    fun isMultilineMrcPending() = this.multiLine?.isPendingMRC ?: false

    fun getMultilineInviteBy(status: InvitationStatus): List<Invitation>? {
        // Null when multilinePrimary or its invites is null; otherwise the list may be empty.
        return multilinePrimary?.invites?.let { invites ->
            invites.filter {
                // Matches the stored status string against the enum's rawValue.
                it.status != null && it.status == status.rawValue
            }
        }
    }
}

/**
 * "#.00" always shows two decimals but may drop the leading zero, so 0.5 formats as ".50".
 */
internal val dfSharp = DecimalFormat("#.00")
