/*
 * Lists the analytics property keys. Each constant carries the exact key string that
 * GenericStringKeyValueEvent writes into an event's JSON properties. Renaming a constant leaves
 * the output unchanged, but editing its string changes the reported key.
 */
package com.norvator.ultra.tracking

enum class EventProperty(val key: String) {
    type("type"),
    /**
     * Strings are emitted verbatim, spaces and case included, so "product ID" and "productID"
     * would be reported as different keys.
     */
    productID("product ID"),
    productName("product name"),
    activationId("activation ID"),
    userId("user ID"),
    msisdn("MSISDN"),
    masterAgentId("master agent ID"),
    distributorId("distributor ID"),
    orderId("order ID"),
    subtotal("subtotal"),
    taxesAndFees("taxes and fees"),
    accountCredit("account credit"),
    totalPrice("total price"),
    paymentMethod("payment method"),
    lastLoginDate("last login date"),
    shipping("shipping"),
    status("status"),
    errorMessage("error message"),
    errorOrigin("error origin"),
    // === additional properties ===
    destination("destination"),
    origin("origin"),
    arStatus("AR status"),
    currentPlan("current plan"),
    nextPlan("next plan"),
    daysLeft("days left"),
    itemUpdated("item updated"),
    success("success"),
    action("action"),
    familyId ("family ID"),
    familyMemberType("family member type"),
    currentPlanID("current plan ID"),
    currentPlanName("current plan name"),
    nextPlanID("next plan ID"),
    nextPlanName("next plan name"),
    subscriberStatus("subscriber status"),
    daysRemainingInCycle("days remaining in cycle"),
    currentMonthOfPlan("current month of plan"),
    planDuration("plan duration"),
    planExpirationDate("plan expiration date"),
    cycleEndDate("cycle end date"),
    firstAppLoginDate("date of first app login"),
    activationDate("activation date"),

    cause("cause"),
    /**
     * Unlike most keys here, this string is written in camel case with no space.
     */
    statusCode("statusCode"),


    firebase_installation_id("firebase installation ID"),
    firebase_experiment_id("firebase experiment ID"),
    /**
     * These keys carry a literal "[debug]" prefix in the reported name.
     */
    debug_user_brand("[debug] device brand"),
    debug_user_model("[debug] device model")
}
