/*
 * Lists analytics event kinds. GenericStringKeyValueEvent reports eventName as its name, so the
 * event name in the output comes from here and not from the constant identifier.
 */
package com.norvator.ultra.tracking

enum class EventType(val eventName: String) {
    purchase("Purchase"),
    login("Login"),
    logout("Logout"),
    clickTabBarNavigation("Click Tab Bar Navigation"),
    clickNavigationItem("Click Navigation Item"),
    expandChat("Expand Chat"),
    closeChat("Close Chat"),
    clickFAQs("Click FAQs"),
    setAutoRenewal("Set Auto Renewal"),
    ctaInteraction("CTA Interaction"),
    selectChangePlan("Select Change Plan"),
    setNextPlan("Set Next Plan"),
    updateAccountDetails("Update Account Details"),
    shareReferralLink("Share Referral Link"),

    updatePayment("Update Payment"),
    switchPlanImmediately("Switch Plan Immediately"),
    dashboardRefresh("Dashboard Refresh"),


    forgotPassword("Forgot password"),
    apiError("Api Error"),
    nil("");

}
