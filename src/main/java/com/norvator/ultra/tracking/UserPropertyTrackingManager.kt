/*
 * Sets Amplitude user properties. It extends TrackingManager as a singleton object so it can call
 * the protected setUserProperties and setOnce helpers. Each setter wraps its values in a
 * UserPropertyEvent, whose map goes to Amplitude as user properties. setFirstTimeLogin instead
 * goes through setOnce, and TrackingManager calls it on every login. Firebase receives only the
 * current month of the plan.
 */
package com.norvator.ultra.tracking

import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import java.util.Date

object UserPropertyTrackingManager : TrackingManager() {
    fun setFirstTimeLogin() {
        // Runs on every login, but only the earliest date is kept, because setOnce never
        // overwrites an existing value.
        setOnce(EventProperty.firstAppLoginDate, UltraHelper.formatDate(Date()))
    }

    fun setMintUserProperties(
        msisdn: String?,
        arStatus: String?,
        subscriberStatus: String?,
        currentPlanID: String?,
        currentPlanName: String?,
        daysRemainingInCycle: Long?,
        currentMonthOfPlan: Int?,
        planDuration: Int?,
        planExpirationDate: String?,
        cycleEndDate: String?,
        nextPlanID: String?,
        nextPlanName: String?
    ) {
        setUserProperties(UserPropertyEvent(hashMapOf(
            EventProperty.msisdn to msisdn,
            EventProperty.arStatus to arStatus,
            EventProperty.subscriberStatus to subscriberStatus,
            EventProperty.currentPlanID to currentPlanID,
            EventProperty.currentPlanName to currentPlanName,
            EventProperty.daysRemainingInCycle to daysRemainingInCycle,
            EventProperty.currentMonthOfPlan to currentMonthOfPlan,
            EventProperty.planDuration to planDuration,
            EventProperty.planExpirationDate to planExpirationDate,
            EventProperty.cycleEndDate to cycleEndDate,
            EventProperty.nextPlanID to nextPlanID,
            EventProperty.nextPlanName to nextPlanName
        )))
        // Only this value is mirrored to Firebase, as a string; a null month passes null.
        firebaseAnalytics.setUserProperty("currentMonthOfPlan", currentMonthOfPlan?.toString())
    }

    /**
     * Defaults to the current moment and sends the Date object itself, not a formatted string.
     */
    fun setActivationDate(date: Date = Date()) {
        setUserProperties(UserPropertyEvent(hashMapOf(
            EventProperty.activationDate to date
        )))
    }

    fun setFirebaseExperimentId(experimentID: String?) {
        // A null id sends nothing, which leaves any earlier value of the property in place.
        if (experimentID != null) {
            setUserProperties(UserPropertyEvent(hashMapOf(
                EventProperty.firebase_experiment_id to experimentID
            )))
        }
    }

    fun setFirebaseInstallationId(installationID: String?) {
        if (installationID != null) {
            setUserProperties(UserPropertyEvent(hashMapOf(
                EventProperty.firebase_installation_id to installationID
            )))
        }
    }
}
