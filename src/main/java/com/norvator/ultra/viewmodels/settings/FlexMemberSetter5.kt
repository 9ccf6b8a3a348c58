/*
 * Stores the member in flexFamilyMember5 before calling checkAreFlexMembersLoaded, so the check
 * sees it.
 */
package com.norvator.ultra.viewmodels.settings

class FlexMemberSetter5(private val model: SettingsViewModel) {

    operator fun invoke(member: FlexFamilyMember) {
        model.flexFamilyMember5.value = member
        model.checkAreFlexMembersLoaded()
    }
}
