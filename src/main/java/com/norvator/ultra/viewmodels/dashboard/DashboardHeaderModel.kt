/*
 * Mutable holder for the dashboard header: account identity, plan and renewal details, promo
 * values and many availability flags. Four identity strings and ildLimited are lateinit, and the
 * rest start as null or false. isFullyLoaded reports whether the required subset is present.
 */
package com.norvator.ultra.viewmodels.dashboard

import android.text.SpannableStringBuilder

class DashboardHeaderModel {

    /**
     * True only when name, msisdn, status and zip have been assigned and planName, planData,
     * planRechargeDate and planRechargeCost are non-null and non-empty. For example, setting
     * planData to an empty string makes this false even when every other field is filled.
     * ildLimited is not checked.
     */
    fun isFullyLoaded(): Boolean {
        return this::name.isInitialized &&
                this::msisdn.isInitialized &&
                this::status.isInitialized &&
                this::zip.isInitialized &&
                !this.planName.isNullOrEmpty() &&
                !this.planData.isNullOrEmpty() &&
                !this.planRechargeDate.isNullOrEmpty() &&
                !this.planRechargeCost.isNullOrEmpty()
    }
    lateinit var name: String
    lateinit var msisdn: String
    lateinit var status: String
    var isSuspended = false
    lateinit var zip: String
    var planName: SpannableStringBuilder? = null
    var planData: String? = null
    var planRechargeDate: String? = null
    var renewalAmount: String? = null
    var planRechargeStatus: String? = null
    var isMultiMonth = false
    var numOfMonth: String? = null
    var pricePerMo: String? = null
    var planRechargeCost: String? = null
    var buttonsAvailable = false
    var promoDiscountAmount: String? = null
    var promoDiscountName: String? = null
    var isPromoDiscountViewVisible = false
    /**
     * Lateinit and not covered by isFullyLoaded, so reading it before assignment throws even when
     * isFullyLoaded returns true.
     */
    lateinit var ildLimited: Number

    var renewalBalance: String? = null
    var autoRecharge = false
    var isPause = false
    var tou = false
    var isFlex = false
    var isDataAvailable = false
    var isWalletAvailable = false
    var isRoamAvailable = false
    var isCreditAvailable = false
    var canRecharge = false
    var hasNextPlan = false
    var nextPlanName: String? = null
    var isNextPlanGrandfather = false
    var isGlobeAvailable = false
    var isPayGo = false
    var isPayGoWalletAvailable = false
    var isPayGoVoicePassAvailable = false
    var unlimited = false
    var amountDue: String? = null


    //MARK:- Talk & Text Feature
    var hasActiveUTalkFeature = false

    //MARK:- Mobile Hotspot Feature
    var hasMobileHotspot = false
}
