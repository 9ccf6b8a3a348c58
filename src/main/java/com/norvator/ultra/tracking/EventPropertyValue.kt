/*
 * Lists the string values that tracking calls report for a property. Callers pass a constant, and
 * AccountManagementTrackingManager reads its value into the event map, so only the string reaches
 * the analytics output. The constants fall into groups: outcome and action words, then screen
 * names used as destination or origin, then settings, account fields and create, update and delete
 * actions.
 */
package com.norvator.ultra.tracking

enum class EventPropertyValue(val value: String) {
    automatic("Automatic"),
    manual("Manual"),
    complete("Complete"),
    inComplete("Incomplete"),
    arrived("Arrived"),
    notArrived("Not arrived"),
    creditCard("Credit Card"),
    resubmit("Resubmit"),
    updateDetails("Update Details"),
    newNumber("New Number"),
    accept("Accept"),
    deny("Deny"),
    confirm("Confirm"),
    dismiss("Dismiss"),
    payNow("Pay Now"),
    decline("Decline"),
    // destination and origin screens
    dashboard("Dashboard"),
    /**
     * A constant name and its string can differ: myPlan reports "Plan" and autoRecharge reports
     * "Auto Renew". What gets logged is the string.
     */
    myPlan("Plan"),
    balances("Balances"),
    account("Account"),
    autoRecharge("Auto Renew"),
    paymentMethod("Payment Method"),
    manageFamily("Manage Family"),
    personalInformation("Personal Information"),
    wifiCallingAndText("Wi-Fi Calling & Text"),
    languagePreference("Language Preference"),
    communicationPreference("Communication Preference"),
    colorTheme("Color Theme"),
    promotionalNotifications("Promotional Notifications"),
    transactionHistory("Transaction History"),
    intlCalllHistory("INTL Call History"),
    referral("Refer A Friend"),
    rateChecker("Rate Checker"),
    storeLocator("Store Locator"),
    privacyPolicy("Privacy Policy"),
    logout("Logout"),
    orderSim("Order Replacement SIM"),
    activateSim("Activate Replacement SIM"),
    support("Support"),
    dataBalance("Data Balance"),

    /**
     * The constants from here on are not only screens. They also cover states such as enabled and
     * disabled, the account fields first name, last name and email, and the actions new, update
     * and delete.
     */
    autoRenewSetting("Auto Renew Setting"),
    confirmAndPurchase("Confirm and Purchase"),
    uTalkBalancePage("uTalk Balance Page"),
    loadYourPinCard("Load your PIN card"),
    lastInternationalCall("Last International Call"),
    termsConditionsPage("Plan Terms & Conditions Page"),
    addPaymentMethod("Add Payment Method"),
    enabled("Enabled"),
    disabled("Disabled"),
    firstName("First Name"),
    lastName("Last Name"),
    email("Email"),
    new("New"),
    update("Update"),
    delete("Delete"),
    unknown("")

}
