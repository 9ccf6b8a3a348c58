/*
 * Mutable holder of plan-confirmation values kept as nullable strings, with flags for whether
 * credit and globe add-ons are included and a separate group of fields for the AAL recharge case.
 */
package com.norvator.ultra.viewmodels.manage_plan

class ConfirmPlanModel {
    var planName: String? = null
    var planPrice: String? = null
    var creditAddOnSet = false
    var creditAddOnName: String? = null
    var creditAddOnPrice: String? = null
    var globeAddOnSet = false
    var globeAddOnName: String? = null
    var globeAddOnPrice: String? = null
    var uTalkAddOnPrice: String? = null
    var renewalBalance: String? = null
    var renewalAmount: String? = null
    var rechargeDate: String? = null
    var canSwitchImmediately = false

    var isAalRecharge = false
    var aalRenewalBalance: String? = null
    var aalRenewalAmount: String? = null
    var aalPaymentHeader: String? = null
    var aalPaymentDesc: String? = null
    /**
     * Unlike the other flags here, this one starts as true.
     */
    var isAalPrimary: Boolean = true
}
