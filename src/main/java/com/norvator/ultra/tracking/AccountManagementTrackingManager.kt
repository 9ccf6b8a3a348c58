/*
 * A singleton that turns account-management user actions into analytics events. Each method builds
 * a GenericStringKeyValueEvent from an EventType constant and a map from EventProperty keys to
 * values, then passes it to the inherited logEvent. EventPropertyValue arguments are reduced to
 * their value strings. A null argument leaves a null entry in the map, and the event's properties
 * getter drops it, so that key is left out of the output. The object keeps no state of its own.
 */
package com.norvator.ultra.tracking

object AccountManagementTrackingManager : TrackingManager() {
    fun clickTabBarNavigation(destination: EventPropertyValue?){
        logEvent(GenericStringKeyValueEvent(EventType.clickTabBarNavigation, hashMapOf(EventProperty.destination to destination?.value)))
    }

    fun clickNavigationItem(destination: EventPropertyValue?, origin: EventPropertyValue?){
        logEvent(GenericStringKeyValueEvent(EventType.clickNavigationItem, hashMapOf(EventProperty.destination to destination?.value, EventProperty.origin to origin?.value)))
    }

    fun expandChat(){
        // An empty map produces an event whose properties object has no keys.
        logEvent(GenericStringKeyValueEvent(EventType.expandChat, HashMap()))
    }

    fun closeChat(){
        logEvent(GenericStringKeyValueEvent(EventType.closeChat, HashMap()))
    }

    fun clickFAQs(){
        logEvent(GenericStringKeyValueEvent(EventType.clickFAQs, HashMap()))
    }

    fun setAutoRenewal(arStatus: EventPropertyValue?, origin: EventPropertyValue?){
        logEvent(GenericStringKeyValueEvent(EventType.setAutoRenewal, hashMapOf(EventProperty.arStatus to arStatus?.value, EventProperty.origin to origin?.value)))
    }

    fun ctaInteraction(destination: EventPropertyValue?, origin: EventPropertyValue?){
        // Forwards to the string overload, and its product ID and product name default to null, so
        // those keys are left out.
        ctaInteraction(destination?.value, origin?.value)
    }

    fun ctaInteraction(destination: String?, origin: String?, productId: String? = null, productName: String? = null){
        logEvent(GenericStringKeyValueEvent(EventType.ctaInteraction, hashMapOf(EventProperty.destination to destination, EventProperty.origin to origin, EventProperty.productID to productId, EventProperty.productName to productName)))
    }

    fun selectChangePlan(currentPlan: String?, daysLeft: Int?){
        // daysLeft stays an Int, so it goes into the JSON as a number rather than a string.
        logEvent(GenericStringKeyValueEvent(EventType.selectChangePlan, hashMapOf(EventProperty.currentPlan to currentPlan, EventProperty.daysLeft to daysLeft)))
    }

    fun setNextPlan(nextPlan: String?, currentPlan: String?, daysLeft: Int?){
        logEvent(GenericStringKeyValueEvent(EventType.setNextPlan, hashMapOf(EventProperty.nextPlan to nextPlan, EventProperty.currentPlan to currentPlan, EventProperty.daysLeft to daysLeft)))
    }

    fun updateAccountDetails(itemUpdated: EventPropertyValue?){
        logEvent(GenericStringKeyValueEvent(EventType.updateAccountDetails, hashMapOf(EventProperty.itemUpdated to itemUpdated?.value)))
    }

    fun dashboardRefresh(){
        logEvent(GenericStringKeyValueEvent(EventType.dashboardRefresh, HashMap()))
    }

    fun switchPlanImmediately(fromPlan: String?, toPlan: String?){
        // The plans are reported under the same current plan and next plan keys that setNextPlan
        // uses.
        logEvent(GenericStringKeyValueEvent(EventType.switchPlanImmediately, hashMapOf(EventProperty.currentPlan to fromPlan, EventProperty.nextPlan to toPlan)))
    }

    fun updatePayment(action: EventPropertyValue){
        // action is non-nullable here, so the action key is always present in the output.
        logEvent(GenericStringKeyValueEvent(EventType.updatePayment, hashMapOf(EventProperty.action to action.value)))
    }

    fun forgotPassword(){
        logEvent(GenericStringKeyValueEvent(EventType.forgotPassword, HashMap()))
    }
}
