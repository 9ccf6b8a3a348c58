/*
 * Fills a FlexFamilyMember from a loaded result, or with "-" placeholders and the localized
 * Inactive status when the result is null. It then marks the member loaded and passes it to the
 * completion.
 */
package com.norvator.ultra.viewmodels.settings

import com.norvator.ultra.R
import com.norvator.ultra.baseFiles.ui_utils.UltraHelper
import com.norvator.ultra.model.FlexFamilyMemberResult

class FamilyMemberLoadedHandler(
    private val familyMember: FlexFamilyMember,
    private val model: SettingsViewModel,
    private val completion: (FlexFamilyMember) -> Unit
) {

    operator fun invoke(result: FlexFamilyMemberResult?) {
        if (result != null) {
            // The phone number is stored formatted, and planCredits is stored as text via
            // toString.
            familyMember.msisnd = UltraHelper.formatPhoneNumber(result.msisdn)
            familyMember.status = result.status
            familyMember.planCredits = result.planCredits.toString()
            familyMember.name = "${result.firstName} ${result.lastName}"
        } else {
            familyMember.msisnd = "-"
            familyMember.status = model.context.getString(R.string.Inactive)
            familyMember.planCredits = "-"
            familyMember.name = "-"
        }

        // This is set on both paths, so a failed lookup also leaves the member in the loaded state
        // before the completion runs.
        familyMember.isLoaded = true

        completion(familyMember)
    }
}
