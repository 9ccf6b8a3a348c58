/*
 * Stores the member in flexFamilyMember4 before calling checkAreFlexMembersLoaded, so the check
 * sees it.
 */
package com.norvator.ultra.viewmodels.settings

class FlexMemberSetter4(private val model: SettingsViewModel) {

    operator fun invoke(member: FlexFamilyMember) {
        model.flexFamilyMember4.value = member
        model.checkAreFlexMembersLoaded()
    }
}
